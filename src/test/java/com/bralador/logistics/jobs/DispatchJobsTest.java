/*
 * Exercises the plan dispatch screen under Robolectric, signed in as admin before each test. A
 * plan list opens from a work menu, and a button on the plan's row opens SendCarActivity2 either
 * for choosing a car or for showing a QR code. Plans and cars are seeded with helper calls, and
 * each server request is awaited before its result is checked. Outcomes are read from the screen,
 * toasts, dialogs and stored records, and the QR tests decode the shown image with ZXing instead
 * of reading a label.
 */
package com.bralador.logistics.jobs;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import com.bralador.logistics.R;
import com.bralador.logistics.activity.MainActivity;
import com.bralador.logistics.activity.PlanListActivity;
import com.bralador.logistics.activity.SendCarActivity2;
import com.bralador.logistics.testing.AppFlow;
import com.bralador.logistics.testing.AppTestBase;
import com.bralador.logistics.testing.Backend;
import com.bralador.logistics.text.TextCarryActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.dialog.CommentDialog;
import app.dialog.ShareDialog;

import static com.bralador.logistics.jobs.PTestSupport.*;
import static com.bralador.logistics.testing.Rows.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 35, 36, 45: dispatching a car for a plan (work menu 37), QR-code dispatch (menu 38), the old dispatch
 * entry of the test menu.
 */
public class DispatchJobsTest extends AppTestBase {
    /**
     * Set by signIn before each test; openDispatch and the test menu both start from it.
     */
    private MainActivity main;

    @Before
    public void signIn() {
        main = AppFlow.loginAsAdmin();
    }

    /** the dispatch screen of the plan, from its row button (补录发运, menu 37 / 确认发运, menu 38) */
    private SendCarActivity2 openDispatch(String code, int menuId, int button) {
        // The plan row is found by its label and plan code; the button passed in picks which
        // dispatch screen that row opens.
        PlanListActivity list = AppFlow.openWorkMenu(main, menuId, PlanListActivity.class);
        click(awaitRow(list.mRecyclerView, "计划号：" + code), button);
        return AppFlow.next(list, SendCarActivity2.class);
    }

    /** job 35: the plan's price is proposed, a free car and then its driver are chosen; the waybill is created and the stock shrinks */
    @Test
    public void carIsDispatchedForAPlan() {
        createPlan("JH-35", PURCHASE_CONTRACT, 100);
        carWithDriver("晋A12345", "张三", "13500000001");
        SendCarActivity2 send = openDispatch("JH-35", 37, R.id.tv_send_plan);
        assertEquals("计划派车", send.toolbar.title.getText().toString());
        assertEquals("采购计划", send.tvPlanStyle.getText().toString());
        // The plan's full stock of 100 shows as 100.00 before any car is sent.
        assertEquals("100.00", send.tvAllWeight.getText().toString());
        assertEquals("80.00", send.trvSendPrice.getValueView().getText().toString());
        assertEquals(View.VISIBLE, send.rlOrderAuto.getVisibility());

        choose(send.tcvSendCar2, "晋A12345");
        // the car's only bound driver is filled in
        Backend.waitUntil("the car's driver", () -> send.tcvSendDriver2.getCheckTag() != null);
        assertEquals("张三 - 13500000001", send.tcvSendDriver2.getTvValue().getText().toString());
        // Preloading 30 of the 100 leaves 70, both on the screen and in the plan's stored
        // totalStock after the save.
        fill(send.trvPreLoadNums, "30");
        // With the auto-order box checked, the save also stores an autorule record for this car
        // and plan, checked below.
        send.cbOrderAuto.setChecked(true);
        Backend.awaitAnswer("app/v1/form/upSertEntity", () -> AppFlow.click(send.tvSure));

        CommentDialog done = AppFlow.dialog(CommentDialog.class);
        assertEquals("运单派送成功！", ((TextView) done.findViewById(R.id.tv_title_comment)).getText().toString());
        assertEquals("70.00", send.tvAllWeight.getText().toString());
        assertEquals(70.0, number(plan("JH-35").get("totalStock")), 0.001);
        // find returns the stored waybill matching the truck code; the preload is kept as the
        // typed text 30, not as a number.
        Map<String, Object> waybill = find("waybill", "truckCode", "晋A12345");
        assertEquals("张三", waybill.get("driverName"));
        assertEquals("30", waybill.get("preloadNums"));
        assertEquals("JH-35", waybill.get("orderCode"));
        assertEquals("JH-35", find("autorule", "truckCode", "晋A12345").get("orderCode"));

        // 继续派单 keeps the screen with the car and driver cleared
        AppFlow.click(done.findViewById(R.id.but_sure_dialog_comment));
        assertEquals("", send.tcvSendCar2.getTvValue().getText().toString());
        assertFalse(send.isFinishing());
    }

    /** job 35's rules: no car or driver, or an empty quantity, stops with its hint; the server refuses more than the plan's stock */
    @Test
    public void dispatchNeedsCarDriverAndStock() {
        createPlan("JH-35R", SALE_CONTRACT, 20);
        carWithDriver("晋B22222", "李四", "13500000002");
        SendCarActivity2 send = openDispatch("JH-35R", 37, R.id.tv_send_plan);
        assertEquals("销售计划", send.tvPlanStyle.getText().toString());
        // With nothing filled, the quantity is checked first and its own hint comes back as the
        // toast; only once it is filled does the missing car stop the save.
        AppFlow.click(send.tvSure);
        assertEquals(send.trvPreLoadNums.getValueView().getHint().toString(), ShadowToast.getTextOfLatestToast());
        fill(send.trvPreLoadNums, "30");
        AppFlow.click(send.tvSure);
        assertEquals("请选择车辆", ShadowToast.getTextOfLatestToast());

        choose(send.tcvSendCar2, "晋B22222");
        Backend.waitUntil("the car's driver", () -> send.tcvSendDriver2.getCheckTag() != null);
        // The screen lets 30 through, but the plan holds only 20, so the server refuses the save,
        // names the 20 left and stores no waybill.
        Backend.awaitAnswer("app/v1/form/upSertEntity", () -> AppFlow.click(send.tvSure));
        assertEquals("计划余量不足，剩余20", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Backend.dump("waybill").size());
    }

    /** job 36: QR-code dispatch (menu 38) shows the plan's QR code, refreshes it, and offers to save it or to text the driver */
    @Test
    public void planQrCodeIsShownRefreshedAndSaved() throws Exception {
        createPlan("JH-36", PURCHASE_CONTRACT, 100);
        SendCarActivity2 send = openDispatch("JH-36", 38, R.id.tv_qrsend_plan);
        assertEquals("二维码派车", send.toolbar.title.getText().toString());
        assertEquals(View.VISIBLE, send.rlQrLayout.getVisibility());
        assertEquals(View.GONE, send.rlCarLayout.getVisibility());
        // Before any refresh the QR code carries the plan code itself.
        assertEquals("JH-36", qrText(send));

        // Refreshing asks the server for a new code; the image then carries the plan's stored
        // qrCode, which is JH-36-1 here.
        Backend.awaitAnswer("app/v1/order/generateOrderQrCode", () -> AppFlow.click(send.tvQrRefresh));
        assertEquals(plan("JH-36").get("qrCode"), qrText(send));
        assertEquals("JH-36-1", qrText(send));

        assertEquals("分享二维码", send.tvSure.getText().toString());
        AppFlow.click(send.tvSure);
        ShareDialog share = AppFlow.dialog(ShareDialog.class);
        assertEquals("二维码派车", share.titleView.getText().toString());
        assertEquals("可以选择保存二维码 或 短信通知司机！", share.messageView.getText().toString());
        assertEquals(View.VISIBLE, share.qrButton.getVisibility());
        assertEquals(View.VISIBLE, share.smsButton.getVisibility());
        // the WeChat button of the dialog stays hidden in both of its modes
        assertEquals(View.GONE, share.weixinButton.getVisibility());

        AppFlow.click(share.qrButton);
        String toast = ShadowToast.getTextOfLatestToast();
        // The toast gives the saved file's path after its prefix; the path is cut out, and the
        // file must exist with some content.
        assertTrue(toast, toast.startsWith("图片保存至 ") && toast.endsWith("Wl_order_JH-36.jpg"));
        assertTrue(new java.io.File(toast.substring("图片保存至 ".length())).length() > 0);

        AppFlow.click(send.tvSure);
        AppFlow.click(AppFlow.dialog(ShareDialog.class).smsButton);
        // The SMS button starts a SENDTO intent to the bare smsto: scheme, so no recipient number
        // is filled in.
        Intent sms = shadowOf(send).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:", sms.getData().toString());
    }

    /** the text of the QR code the screen shows */
    private static String qrText(SendCarActivity2 send) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) send.ivQrcoodCood.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /** job 45: the test menu's 计划派车 (the old SendCarActivity) opens the dispatch screen without a plan */
    @Test
    public void oldDispatchEntryOpensWithoutAPlan() {
        TextCarryActivity menu = AppFlow.openTestMenu(main);
        rows(menu.mRecyclerView);
        AppFlow.click(findText(menu.mRecyclerView, "计划派车"));
        SendCarActivity2 send = AppFlow.next(menu, SendCarActivity2.class);
        // The entry may open either mode, depending on the isQrSend extra on its intent, so both
        // outcomes are checked. QR mode must show its two error toasts, and car mode must show the
        // sale plan type with the auto-order row hidden.
        if (send.getIntent().getBooleanExtra("isQrSend", false)) {
            assertEquals("二维码派车", send.toolbar.title.getText().toString());
            assertEquals("二维码生成有误，请退出重试！", ShadowToast.getTextOfLatestToast());
            AppFlow.click(send.tvQrRefresh);
            assertEquals("计划信息有误，请返回重试！", ShadowToast.getTextOfLatestToast());
        } else {
            assertEquals("计划派车", send.toolbar.title.getText().toString());
            assertEquals("销售计划", send.tvPlanStyle.getText().toString());
            assertEquals(View.GONE, send.rlOrderAuto.getVisibility());
        }
    }
}
