/*
 * Robolectric tests for the life of a waybill on the work tab's list screens. Each test creates a
 * plan and dispatches a waybill, moves it with advance to the stage whose menu it opens, then
 * opens the step screen through the row's action button with step. It fills the form, saves, and
 * checks both that the row leaves the list and the stored billStatus and fields; each step raises
 * billStatus by one. The helpers dateRange and pickPhoto drive the list's date drawer and the
 * photo chooser, since Robolectric shows no real pickers. The car-and-driver change starts its
 * edit screen directly from the form data the backend returns.
 */
package com.bralador.logistics.jobs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.bralador.logistics.R;
import com.bralador.logistics.activity.MainActivity;
import com.bralador.logistics.activity.OrderDetailActivity;
import com.bralador.logistics.activity.OrderEditActivity;
import com.bralador.logistics.activity.OrderListActivity;
import com.bralador.logistics.activity.PickUpActivity;
import com.bralador.logistics.activity.SignActivity;
import com.bralador.logistics.activity.TickOrderActivity;
import com.bralador.logistics.testing.AppFlow;
import com.bralador.logistics.text.TextCarryActivity;
import com.bralador.logistics.testing.AppTestBase;
import com.bralador.logistics.testing.Backend;
import com.bralador.logistics.testing.Rows;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import static com.bralador.logistics.jobs.HTestSupport.advance;
import static com.bralador.logistics.testing.Rows.awaitNoRow;
import static com.bralador.logistics.testing.Rows.awaitRow;
import static com.bralador.logistics.testing.Rows.fill;
import static com.bralador.logistics.jobs.HTestSupport.dispatch;
import static com.bralador.logistics.jobs.HTestSupport.id;
import static com.bralador.logistics.jobs.HTestSupport.map;
import static com.bralador.logistics.jobs.HTestSupport.plan;
import static com.bralador.logistics.testing.Rows.rows;
import static com.bralador.logistics.testing.Rows.search;
import static com.bralador.logistics.jobs.HTestSupport.waybill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.bralador.logistics.testing.Rows.choose;
import static com.bralador.logistics.testing.Rows.tabTitle;

/**
 * Jobs 15–21 and 31: the waybill list of the work tab (menus 39–43, 66) and the steps of a waybill's life:
 * accept, load, unload, sign, change car and driver, delete; the waybill detail.
 */
public class WaybillJobsTest extends AppTestBase {
    /**
     * The endpoint that reloads the list on tab switches, searches and date filters.
     */
    private static final String SEARCH = "app/v1/module/doSearch";
    /**
     * The save endpoint of the accept, load and unload steps; signing, editing and deleting use
     * other endpoints.
     */
    private static final String SAVE = "app/v1/form/upSertEntity";

    /** job 15: tabs with the total of their status, search, date range; another tab loads its own waybills */
    @Test
    public void waybillList_tabTotalSearchAndDateRange() {
        int plan = plan(1);
        dispatch(plan, "晋A40001", false);
        dispatch(plan, "晋A40002", false);
        OrderListActivity list = AppFlow.openWorkMenu(AppFlow.loginAsAdmin(), 39, OrderListActivity.class);
        awaitRow(list.mRecyclerView, "A40001");
        assertEquals(2, rows(list.mRecyclerView).size());
        // The first tab's title carries the number of waybills at that status: 接单(2) before the
        // search.
        assertEquals("接单(2)", tabTitle(list.tabLayout, 0));

        search(list.searchEditext, "A40002", SEARCH);
        assertEquals(1, rows(list.mRecyclerView).size());
        // The search also updates the tab total, so the title drops to 接单(1).
        assertEquals("接单(1)", tabTitle(list.tabLayout, 0));

        // the date drawer: a range without waybills, then today
        list.toolbar.getBtnRight().performClick();
        // The date range is applied on top of the plate search: a past month has no waybills.
        dateRange(list, "2020-01-01", "2020-01-31");
        assertEquals(0, rows(list.mRecyclerView).size());
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        dateRange(list, today, today);
        // Today shows 1 row, not 2, because the plate search from above still applies.
        assertEquals(1, rows(list.mRecyclerView).size());

        Backend.awaitAnswer(SEARCH, () -> list.tabLayout.getTabAt(1).view.performClick());
        assertEquals(0, rows(list.mRecyclerView).size());
        // Neither waybill has been advanced, so the next tab is empty and counts 0.
        assertEquals("装货(0)", tabTitle(list.tabLayout, 1));
    }

    /** job 16: accept a dispatched waybill with a remark; the list drops it from 接单 */
    @Test
    public void acceptWaybill_withRemark() {
        Map<String, Object> waybill = dispatch(plan(1), "晋A50001", false);
        OrderListActivity list = AppFlow.openWorkMenu(AppFlow.loginAsAdmin(), 39, OrderListActivity.class);
        TickOrderActivity tick = step(list, "A50001", "接单", TickOrderActivity.class);
        // The first character of the plate is dropped before comparing, so only the rest of the
        // shown plate must match.
        assertEquals("A50001", tick.tvCarcood.getText().toString().substring(1));
        AppFlow.type(tick.trvDescContract.getValueView(), "明早装车");
        Backend.awaitAnswer(SAVE, () -> tick.tvSure.performClick());

        assertTrue(tick.isFinishing());
        awaitNoRow(list.mRecyclerView, "A50001");
        Map<String, Object> stored = waybill(id(waybill));
        // Accepting sets billStatus to 1 and saves the remark as dispatchDesc.
        assertEquals(1, HTestSupport.intOf(stored, "billStatus"));
        assertEquals("明早装车", stored.get("dispatchDesc"));
    }

    /** job 17: loading — pound no., net/gross/tare and the pound photo; the waybill goes to 卸货 */
    @Test
    public void recordLoading_withPoundPhoto() throws IOException {
        Map<String, Object> waybill = advance(dispatch(plan(1), "晋A60001", false), 1);
        OrderListActivity list = AppFlow.openWorkMenu(AppFlow.loginAsAdmin(), 40, OrderListActivity.class);
        PickUpActivity pickUp = step(list, "A60001", "装货", PickUpActivity.class);
        // The loading form is prefilled with the plan's weight of 30.0.
        assertEquals("30.0", pickUp.rvPickNum.getValueView().getText().toString());
        fill(pickUp.rvPuckNumber, "BD-8801");
        // The three weights agree: gross 46.2 minus tare 15 gives the net 31.2.
        fill(pickUp.rvPickNum, "31.2");
        fill(pickUp.rvMaoNum, "46.2");
        fill(pickUp.rvPiNum, "15");
        String photo = pickPhoto(pickUp, pickUp.ivImageUser);
        // pickPhoto returns the uploaded URL, which must be an https URL with a /files/ path.
        assertTrue(photo, photo.startsWith("https://") && photo.contains("/files/"));
        Backend.awaitAnswer(SAVE, () -> pickUp.tvSure.performClick());

        assertTrue(pickUp.isFinishing());
        Map<String, Object> stored = waybill(id(waybill));
        // Loading moves the waybill to billStatus 2 and stores the pound number, loaded weight and
        // photo URL.
        assertEquals(2, HTestSupport.intOf(stored, "billStatus"));
        assertEquals("BD-8801", stored.get("loadPound"));
        assertEquals("31.2", String.valueOf(stored.get("loadNums")));
        assertEquals(photo, stored.get("loadPoundImg"));
        awaitNoRow(list.mRecyclerView, "A60001");
    }

    /** the loading form stops at the first empty required field and shows its hint */
    @Test
    public void loadingForm_emptyFieldShowsItsHint() {
        advance(dispatch(plan(1), "晋A60002", false), 1);
        OrderListActivity list = AppFlow.openWorkMenu(AppFlow.loginAsAdmin(), 40, OrderListActivity.class);
        PickUpActivity pickUp = step(list, "A60002", "装货", PickUpActivity.class);
        fill(pickUp.rvMaoNum, "46");
        fill(pickUp.rvPiNum, "15");
        // The save count is taken before the click, so an unchanged count shows that no save
        // request was sent.
        int saves = Backend.answered(SAVE);
        // The click is not wrapped in awaitAnswer because no request is expected; settle lets the
        // click's work finish instead.
        pickUp.tvSure.performClick();
        Backend.settle();
        // The pound number is left empty, and the toast repeats that field's own hint text.
        assertEquals(pickUp.rvPuckNumber.getValueView().getHint().toString(), ShadowToast.getTextOfLatestToast());
        assertEquals(saves, Backend.answered(SAVE));
        assertFalse(pickUp.isFinishing());
    }

    /** job 18: unloading — the shortfall is computed as the unloaded weight is typed; the waybill goes to 签收 */
    @Test
    public void recordUnloading_computesTheShortfall() {
        Map<String, Object> waybill = advance(dispatch(plan(1), "晋A70001", false), 2);
        OrderListActivity list = AppFlow.openWorkMenu(AppFlow.loginAsAdmin(), 41, OrderListActivity.class);
        SignActivity unload = step(list, "A70001", "卸货", SignActivity.class);
        // The loaded weight from the earlier step is shown with two decimals.
        assertEquals("30.00", unload.tvPickupWeight.getText().toString());
        fill(unload.rvPickNum, "29.4");
        // The shortfall is recomputed as the weight is typed: 29.4 minus 30.00 gives -0.60.
        assertEquals("-0.60", unload.tvDif.getText().toString());
        fill(unload.rvPuckNumber, "XB-1002");
        fill(unload.rvMaoNum, "44.4");
        // Gross 44.4 minus tare 15 matches the unloaded weight of 29.4.
        fill(unload.rvPiNum, "15");
        Backend.awaitAnswer(SAVE, () -> unload.tvSure.performClick());

        assertTrue(unload.isFinishing());
        Map<String, Object> stored = waybill(id(waybill));
        assertEquals(3, HTestSupport.intOf(stored, "billStatus"));
        assertEquals("29.4", String.valueOf(stored.get("unloadNums")));
        // Unloading sets billStatus 3, and the shortfall is stored as the text -0.60.
        assertEquals("-0.60", String.valueOf(stored.get("deficitNum")));
    }

    /** job 19: sign off a waybill with a remark; it goes to 待结算 */
    @Test
    public void signWaybill() {
        Map<String, Object> waybill = advance(dispatch(plan(1), "晋A80001", false), 3);
        OrderListActivity list = AppFlow.openWorkMenu(AppFlow.loginAsAdmin(), 42, OrderListActivity.class);
        SignActivity sign = step(list, "A80001", "签收", SignActivity.class);
        // The signing screen shows the unloaded weight of 29.50 taken from the waybill.
        assertEquals("29.50", sign.tvSigninWeight.getText().toString());
        fill(sign.trvDescContract, "货物完好");
        Backend.awaitAnswer("app/v1/form/doUpdate", () -> sign.tvSure.performClick());

        assertTrue(sign.isFinishing());
        awaitNoRow(list.mRecyclerView, "A80001");
        Map<String, Object> stored = waybill(id(waybill));
        assertEquals(4, HTestSupport.intOf(stored, "billStatus"));
        assertEquals("货物完好", stored.get("signDesc"));
        // Signing moves the waybill to billStatus 4 and stores the remark and the signing user,
        // here the logged-in admin.
        assertEquals("admin", stored.get("signUser"));
    }

    /** job 20: change the car and driver of a waybill (the list hides its edit icon: started as WaybillActionCallback starts it) */
    @Test
    public void changeCarAndDriver() {
        int plan = plan(1);
        Map<String, Object> waybill = advance(dispatch(plan, "晋A90001", false), 1);
        // Creates a second car with a driver, so that the edit form has another car and driver to
        // choose.
        HTestSupport.carAndDriver("晋A90002");
        MainActivity main = AppFlow.loginAsAdmin();

        // the waybill form as WaybillActionCallback hands it on for the action 编辑
        Map<String, Object> detail = (Map<String, Object>) Backend.app("app/v1/form/loadFormData",
                map("operatekey", "app_waybill_detail_logistics", "license", "waybill:" + id(waybill)));
        // The form data gets the myListener key before the edit screen is started with it.
        detail.put("myListener", "waybill:" + id(waybill));
        // The edit screen is started with the form data as a JSON string, in place of clicking a
        // list icon.
        OrderEditActivity.start(main, new Gson().toJson(detail));
        OrderEditActivity edit = AppFlow.next(main, OrderEditActivity.class);
        choose(edit.tcvSendCar2, "晋A90002");
        choose(edit.tcvSendDriver2, "司机02");
        Backend.awaitAnswer("app/v1/form/doUpdate", () -> edit.tvSure.performClick());

        Map<String, Object> stored = waybill(id(waybill));
        // The change is read back from the stored waybill: its plate and driver name.
        assertEquals("晋A90002", stored.get("truckCode"));
        assertEquals("司机02", stored.get("driverName"));
    }

    /** job 21: delete a waybill after confirming; it leaves the list and the server voids it */
    @Test
    public void deleteWaybillAfterConfirm() {
        Map<String, Object> waybill = advance(dispatch(plan(1), "晋A11001", false), 1);
        OrderListActivity list = AppFlow.openWorkMenu(AppFlow.loginAsAdmin(), 40, OrderListActivity.class);
        View row = awaitRow(list.mRecyclerView, "A11001");
        row.findViewById(R.id.iv_delete_order).performClick();
        assertTrue(list.deleteDialog.isShowing());
        assertEquals("确认删除运单吗！", list.deleteDialog.messageView.getText().toString());
        // Deleting from this list goes through cancelBill, not the form endpoints.
        Backend.awaitAnswer("app/v1/bill/cancelBill", () -> list.deleteDialog.sureButton.performClick());

        awaitNoRow(list.mRecyclerView, "A11001");
        // The deleted waybill keeps its record, with deleteFlag -1.
        assertEquals(-1, HTestSupport.intOf(waybill(id(waybill)), "deleteFlag"));
    }

    /** job 31: the waybill detail of the test menu and its timeline (static: the times are not filled in) */
    @Test
    public void waybillDetailTimeline() {
        TextCarryActivity menu = AppFlow.openTestMenu(AppFlow.loginAsAdmin());
        // Lays the menu out so that the entry can be found by its text.
        rows(menu.mRecyclerView);
        AppFlow.click(Rows.findText(menu.mRecyclerView, "运单详情"));
        OrderDetailActivity detail = AppFlow.next(menu, OrderDetailActivity.class);

        assertEquals("运单详情", detail.toolbar.title.getText().toString());
        java.util.List<View> nodes = rows(detail.mRecyclerView);
        // The timeline has exactly two nodes, and each one is checked by its station label.
        assertEquals(2, nodes.size());
        assertEquals("【派单时间】", ((TextView) nodes.get(0).findViewById(R.id.tv_stationname_station)).getText().toString());
        assertEquals("【卸货时间】", ((TextView) nodes.get(1).findViewById(R.id.tv_stationname_station)).getText().toString());
    }

    /** opens the step of the row's button: loads the waybill form, then the step's screen */
    static <T extends Activity> T step(OrderListActivity list, String plate, String button, Class<T> screen) {
        // Finds the row by plate, checks that its action button is visible and carries the
        // expected step label, then opens that step.
        View row = awaitRow(list.mRecyclerView, plate);
        TextView action = row.findViewById(R.id.tv_edit_order);
        assertEquals(View.VISIBLE, action.getVisibility());
        assertEquals(button, action.getText().toString());
        // The button first loads the waybill form from the backend; only after that answer does
        // the step's screen start.
        Backend.awaitAnswer("app/v1/form/loadFormData", action::performClick);
        return AppFlow.next(list, screen);
    }

    /** the drawer's dates as its pickers set them, then 确定 */
    private static void dateRange(OrderListActivity list, String from, String to) {
        // The drawer's text views are set directly with the yyyy-MM-dd values the pickers would
        // write.
        list.screenDrawer.startTimeView.setText(from);
        list.screenDrawer.endTimeView.setText(to);
        // The sure button sits in the drawer's popup content view, and clicking it reloads the
        // list through SEARCH.
        Backend.awaitAnswer(SEARCH, () -> list.screenDrawer.popupWindow.getContentView().findViewById(R.id.sure_button).performClick());
    }

    /** the chooser's 从相册选择, then the picker's answer to request 100 with a JPEG file; returns the uploaded URL */
    static String pickPhoto(PickUpActivity screen, View imageButton) throws IOException {
        imageButton.performClick();
        // Clicks the chooser's second item, 从相册选择, which starts the gallery picker for a result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // The screen must ask for the photo with request code 100, the code its result handling
        // answers to.
        assertEquals(100, pick.requestCode);
        File photo = File.createTempFile("pound", ".jpg", screen.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a real 40×30 JPEG at quality 90, so that the screen has an actual image file
            // to read and upload.
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Hands the file's URI back as the picker's OK result, and waits until the upload endpoint
        // has answered.
        Backend.awaitAnswer("app/v1/upload", () -> shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo))));
        // After the upload, the screen keeps the returned URL in imagePath, and that URL is what
        // this helper returns.
        return ((PickUpActivity) screen).imagePath;
    }
}
