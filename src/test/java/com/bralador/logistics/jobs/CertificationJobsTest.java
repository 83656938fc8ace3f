/*
 * Drives two certification screens end to end under Robolectric. Each test logs in and reaches the
 * screen, then taps submit on an empty form to check the first validation toast. It then fills the
 * text fields and date pickers, submits, and reads back what the backend stored. The driver test
 * reaches its screen through the person tab, the mine text menu and its "司机认证" entry, while the
 * vehicle test builds CarAuthActivity directly after login. Backend answer counters and
 * awaitAnswer tie each click to the form/addData call it should or should not cause.
 */
package com.bralador.logistics.jobs;

import com.bralador.logistics.R;
import com.bralador.logistics.activity.CarAuthActivity;
import com.bralador.logistics.activity.DriverAuthActivity;
import com.bralador.logistics.activity.MainActivity;
import com.bralador.logistics.fragment.car.XingshiAuthFragment;
import com.bralador.logistics.fragment.driver.ShenFenAttestationFragment;
import com.bralador.logistics.testing.AppFlow;
import com.bralador.logistics.testing.AppTestBase;
import com.bralador.logistics.testing.Backend;
import com.bralador.logistics.text.TextCarryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static com.bralador.logistics.jobs.CarDriverJobsTest.clickText;
import static com.bralador.logistics.jobs.CarDriverJobsTest.num;
import static com.bralador.logistics.jobs.CarDriverJobsTest.one;
import static com.bralador.logistics.jobs.CarDriverJobsTest.pickToday;
import static org.junit.Assert.assertEquals;

/**
 * Jobs 52–53: driver self-certification (from the test menu's "司机认证") and vehicle certification
 * (CarAuthActivity has no caller: started from its manifest entry, which needs no extras).
 */
public class CertificationJobsTest extends AppTestBase {

    /** job 52: the ID-card tab stops at an empty field with its hint; filled, it is submitted */
    @Test
    public void driverCertification_idCard() {
        MainActivity main = AppFlow.loginAsAdmin();
        AppFlow.click(main.findViewById(R.id.tab_person));
        Backend.settle();
        AppFlow.click(main.findViewById(R.id.tv_text_mine));
        TextCarryActivity menu = AppFlow.next(main, TextCarryActivity.class);
        clickText(menu.mRecyclerView, "司机认证");
        DriverAuthActivity auth = AppFlow.next(menu, DriverAuthActivity.class);
        // The first tab's title confirms the ID-card tab is the one in front before its fragment
        // is cast and used.
        assertEquals("身份证认证", auth.tabLayout.getTabAt(0).getText().toString());
        ShenFenAttestationFragment idCard = (ShenFenAttestationFragment) auth.shenFenFragment;

        // The addData answer count taken before any submit is the baseline for showing that failed
        // validation sends nothing.
        int sent = Backend.answered("app/v1/form/addData");
        AppFlow.click(idCard.tvSure);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        AppFlow.type(idCard.tvName.getValueView(), "刘建军");
        AppFlow.type(idCard.tvIdnumber.getValueView(), "140101199001011234");
        AppFlow.type(idCard.tvAddress.getValueView(), "山西省太原市");
        AppFlow.click(idCard.tvSure);
        // With name, number and address filled, validation moves on and now stops at the missing
        // start date.
        assertEquals("有效期开始日期", ShadowToast.getTextOfLatestToast());
        // Settling first lets any request the click might have queued finish, so an unwanted
        // submit would show up in the count below.
        Backend.settle();
        assertEquals(sent, Backend.answered("app/v1/form/addData"));

        pickToday(idCard.pickerView, idCard.timeFrom);
        pickToday(idCard.pickerView, idCard.timeTo);
        // Submitting inside awaitAnswer waits for the addData reply, so the toast and the stored
        // row are read only after the round trip.
        Backend.awaitAnswer("app/v1/form/addData", () -> AppFlow.click(idCard.tvSure));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> stored = Backend.dump("driverauth");
        assertEquals(1, stored.size());
        assertEquals("刘建军", stored.get(0).get("idcardRealname"));
        assertEquals("140101199001011234", stored.get(0).get("idcardCode"));
        assertEquals("山西省太原市", stored.get(0).get("idcardAddress"));
        // The end date is checked against whatever text the picker wrote, so the test holds on any
        // day it runs.
        assertEquals(idCard.timeTo.getText().toString(), stored.get(0).get("idcardEndDate"));
    }

    /** job 53: the driving-licence tab of the vehicle certification adds the car */
    @Test
    public void vehicleCertification_drivingLicence() {
        AppFlow.loginAsAdmin();
        // The activity is built without an intent; the session comes from the login just before,
        // whose returned activity is not needed.
        CarAuthActivity auth = Robolectric.buildActivity(CarAuthActivity.class).setup().get();
        Backend.settle();
        assertEquals("行驶证认证", auth.tabLayout.getTabAt(0).getText().toString());
        XingshiAuthFragment licence = (XingshiAuthFragment) auth.licenseFragment;

        AppFlow.click(licence.tvSure);
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        AppFlow.type(licence.etNameDriver, "晋F70001");
        AppFlow.type(licence.tvCarOwner.getValueView(), "赵刚");
        AppFlow.type(licence.tvCarNature.getValueView(), "货运");
        AppFlow.type(licence.tvCarVin.getValueView(), "LZZ1BLNB0KW000001");
        AppFlow.type(licence.tvCarOffice.getValueView(), "太原市公安局交警支队");
        pickToday(licence.timePicker, licence.tvRegisterTime);
        pickToday(licence.timePicker, licence.tvSentCertificateTime);
        AppFlow.type(licence.tvCarSureWeight.getValueView(), "31");
        AppFlow.type(licence.tvCarWeight.getValueView(), "49");
        // The plate, owner, nature, VIN, office, both dates and both weights are all filled before
        // this submit.
        Backend.awaitAnswer("app/v1/form/addData", () -> AppFlow.click(licence.tvSure));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        Map<String, Object> car = one("truck", "truckCode", "晋F70001");
        assertEquals("赵刚", car.get("truckOwner"));
        assertEquals(1, num(car.get("logisticId")));
        // The typed gross mass comes back as the string "49", not a number, so it is compared as
        // text.
        assertEquals("49", car.get("truckGrossMass"));
    }
}
