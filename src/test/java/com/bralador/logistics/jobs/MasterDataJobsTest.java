/*
 * Robolectric tests that drive the customer, supplier, sub-company and material screens as the
 * signed-in admin, and check both what the lists show and what the backend stores. Each test opens
 * a list screen straight from `main` and reads or clicks rows through the Rows helpers. Before
 * asserting, it waits for the named endpoint to answer. Stored companies are read back by name
 * through `group`, so the form's effect is checked in the data as well as on screen. A deletion is
 * checked either as the stored flag or as the row leaving the list.
 */
package com.bralador.logistics.jobs;

import android.view.View;

import com.bralador.logistics.R;
import com.bralador.logistics.activity.ClientListActivity;
import com.bralador.logistics.activity.CreatClientActivity;
import com.bralador.logistics.activity.CreatMaterialActivity;
import com.bralador.logistics.activity.CreatSupplierActivity;
import com.bralador.logistics.activity.CreatZiCompanyActivity;
import com.bralador.logistics.activity.MainActivity;
import com.bralador.logistics.activity.MateralListActivity;
import com.bralador.logistics.activity.SupplierListActivity;
import com.bralador.logistics.activity.ZiCompanyListActivity;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.testing.AppFlow;
import com.bralador.logistics.testing.AppTestBase;
import com.bralador.logistics.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static com.bralador.logistics.testing.Rows.awaitNoRow;
import static com.bralador.logistics.testing.Rows.awaitRow;
import static com.bralador.logistics.testing.Rows.click;
import static com.bralador.logistics.testing.Rows.fill;
import static com.bralador.logistics.jobs.MTestSupport.latestDialog;
import static com.bralador.logistics.jobs.MTestSupport.open;
import static com.bralador.logistics.testing.Rows.pick;
import static com.bralador.logistics.testing.Rows.row;
import static com.bralador.logistics.testing.Rows.search;
import static com.bralador.logistics.jobs.MTestSupport.tap;
import static com.bralador.logistics.testing.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 68–75: customers, suppliers, sub-companies and materials (screens without a caller: opened from their manifest entry). */
public class MasterDataJobsTest extends AppTestBase {
    /**
     * Set by `signIn` before every test; it is the activity each `open(main, ...)` call starts its
     * screen from.
     */
    private MainActivity main;

    @Before
    public void signIn() {
        main = AppFlow.loginAsAdmin();
    }

    /**
     * Returns the first stored group whose `groupName` equals the name, or null when none matches.
     * Callers chain `.get` on the result, so a missing group fails with a NullPointerException
     * rather than an assertion message.
     */
    private static Map<String, Object> group(String name) {
        for (Map<String, Object> g : Backend.dump("group")) {
            // Calling `equals` on the argument keeps a group with no `groupName` from throwing.
            if (name.equals(g.get("groupName"))) return g;
        }
        return null;
    }

    /** job 68: the customer list shows the company's customers, searches by name and deletes after a confirm */
    @Test
    public void customerListSearchesAndDeletes() {
        ClientListActivity list = open(main, ClientListActivity.class);
        // The seeded customer must show before searching; `awaitRow` waits for the first page to
        // load.
        View row = awaitRow(list.mRecyclerView, "华北钢铁集团有限公司");
        assertTrue(text(row).contains("负责人：李明"));

        // A search that matches nothing makes `row` return null. Searching "华北" afterwards brings
        // the row back, and the test takes the new row view for the delete.
        search(list.searchEditext, "太原", "app/v1/module/doSearch");
        assertNull(row(list.mRecyclerView, "华北钢铁集团有限公司"));
        search(list.searchEditext, "华北", "app/v1/module/doSearch");
        row = awaitRow(list.mRecyclerView, "华北钢铁集团有限公司");

        // The delete button only opens a confirm dialog; the request goes out when its sure button
        // is clicked.
        click(row, R.id.tv_close_plan);
        Backend.awaitAnswer("app/v1/form/doDelete", () -> latestDialog().findViewById(R.id.but_sure_dialog_comment).performClick());
        assertEquals("删除成功!", ShadowToast.getTextOfLatestToast());
        // The deleted customer is still stored, with `deleteFlag` set to -1.0.
        assertEquals(-1.0, group("华北钢铁集团有限公司").get("deleteFlag"));
    }

    /** job 69: a customer added through the form shows in the list; editing it loads the form filled and saves the change */
    @Test
    public void customerIsAddedAndEdited() {
        ClientListActivity list = open(main, ClientListActivity.class);
        list.toolbar.getBtnRight().performClick();
        // The toolbar's right button starts the empty form, and `AppFlow.next` returns that
        // started screen.
        CreatClientActivity form = AppFlow.next(list, CreatClientActivity.class);
        fill(form.rvGroupnameCompany, "太原重工股份有限公司");
        fill(form.rvChargepeopleCompany, "陈静");
        fill(form.rvChargetelCompany, "13912345678");
        Backend.awaitAnswer("app/v1/form/upSertEntity", () -> form.tvSure.performClick());
        // After a successful save the form finishes itself and hands control back to the list.
        assertTrue(form.isFinishing());
        // Customers are stored with group type 3. Suppliers are checked as 4 and sub-companies as
        // 2 below.
        assertEquals(3.0, group("太原重工股份有限公司").get("groupType"));
        View row = awaitRow(list.mRecyclerView, "太原重工股份有限公司");

        // Waiting for `loadFormData` lets the edit form open already filled, which the next
        // assertion checks.
        Backend.awaitAnswer("app/v1/form/loadFormData", () -> click(row, R.id.tv_edit_plan));
        CreatClientActivity edit = AppFlow.next(list, CreatClientActivity.class);
        assertEquals("陈静", ViewUtil.getViewString(edit.rvChargepeopleCompany));
        fill(edit.rvChargetelCompany, "13987654321");
        // An edit is sent through `doUpdate`, while a new entry goes through `upSertEntity`.
        Backend.awaitAnswer("app/v1/form/doUpdate", () -> edit.tvSure.performClick());
        awaitRow(list.mRecyclerView, "电话：13987654321");
    }

    /** rule of job 69: the form does not send without a company name and shows the field's hint */
    @Test
    public void customerFormNeedsTheCompanyName() {
        CreatClientActivity form = open(main, CreatClientActivity.class);
        fill(form.rvChargepeopleCompany, "陈静");
        // Counting the answers before and after the tap proves that no save request was sent.
        int sent = Backend.answered("app/v1/form/upSertEntity");
        // `tap` runs the main looper, so the toast is posted before it is read.
        tap(form.tvSure);
        assertEquals("请输入客户名称", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertEquals(sent, Backend.answered("app/v1/form/upSertEntity"));
    }

    /** job 70: the supplier list shows the suppliers and deletes one after a confirm */
    @Test
    public void supplierListDeletes() {
        SupplierListActivity list = open(main, SupplierListActivity.class);
        View row = awaitRow(list.mRecyclerView, "晋中煤业有限公司");
        click(row, R.id.tv_close_plan);
        Backend.awaitAnswer("app/v1/form/doDelete", () -> latestDialog().findViewById(R.id.but_sure_dialog_comment).performClick());
        // Here the delete is checked by the row leaving the list, not by the stored flag.
        awaitNoRow(list.mRecyclerView, "晋中煤业有限公司");
    }

    /** job 71: a supplier is added (group type 4) and edited */
    @Test
    public void supplierIsAddedAndEdited() {
        SupplierListActivity list = open(main, SupplierListActivity.class);
        list.toolbar.getBtnRight().performClick();
        CreatSupplierActivity form = AppFlow.next(list, CreatSupplierActivity.class);
        fill(form.rvGroupnameCompany, "阳泉煤业集团");
        fill(form.rvChargepeopleCompany, "郭峰");
        Backend.awaitAnswer("app/v1/form/upSertEntity", () -> form.tvSure.performClick());
        // The supplier form stores group type 4 for the same kind of group row the customer form
        // writes.
        assertEquals(4.0, group("阳泉煤业集团").get("groupType"));
        View row = awaitRow(list.mRecyclerView, "阳泉煤业集团");

        Backend.awaitAnswer("app/v1/form/loadFormData", () -> click(row, R.id.tv_edit_plan));
        CreatSupplierActivity edit = AppFlow.next(list, CreatSupplierActivity.class);
        fill(edit.rvChargepeopleCompany, "郭敏");
        Backend.awaitAnswer("app/v1/form/doUpdate", () -> edit.tvSure.performClick());
        awaitRow(list.mRecyclerView, "负责人：郭敏");
    }

    /** job 72: the sub-company list searches by name and deletes */
    @Test
    public void subCompanyListSearchesAndDeletes() {
        ZiCompanyListActivity list = open(main, ZiCompanyListActivity.class);
        awaitRow(list.mRecyclerView, "宝拉多物流太原分公司");
        search(list.searchEditext, "大同", "app/v1/module/doSearch");
        assertNull(row(list.mRecyclerView, "宝拉多物流太原分公司"));
        search(list.searchEditext, "太原", "app/v1/module/doSearch");
        View row = awaitRow(list.mRecyclerView, "宝拉多物流太原分公司");
        click(row, R.id.tv_close_plan);
        Backend.awaitAnswer("app/v1/form/doDelete", () -> latestDialog().findViewById(R.id.but_sure_dialog_comment).performClick());
        // Like customers, a deleted sub-company stays stored with `deleteFlag` -1.0.
        assertEquals(-1.0, group("宝拉多物流太原分公司").get("deleteFlag"));
    }

    /** job 73: a sub-company is added (group type 2) and edited */
    @Test
    public void subCompanyIsAddedAndEdited() {
        ZiCompanyListActivity list = open(main, ZiCompanyListActivity.class);
        list.toolbar.getBtnRight().performClick();
        CreatZiCompanyActivity form = AppFlow.next(list, CreatZiCompanyActivity.class);
        fill(form.rvGroupnameCompany, "宝拉多物流大同分公司");
        fill(form.rvChargepeopleCompany, "刘洋");
        Backend.awaitAnswer("app/v1/form/upSertEntity", () -> form.tvSure.performClick());
        // Group type 2 marks a sub-company.
        assertEquals(2.0, group("宝拉多物流大同分公司").get("groupType"));
        View row = awaitRow(list.mRecyclerView, "宝拉多物流大同分公司");

        Backend.awaitAnswer("app/v1/form/loadFormData", () -> click(row, R.id.tv_edit_plan));
        CreatZiCompanyActivity edit = AppFlow.next(list, CreatZiCompanyActivity.class);
        fill(edit.rvChargepeopleCompany, "刘波");
        Backend.awaitAnswer("app/v1/form/doUpdate", () -> edit.tvSure.performClick());
        awaitRow(list.mRecyclerView, "负责人：刘波");
    }

    /** job 74: the material list searches by name, deletes after a confirm and opens a material for editing */
    @Test
    public void materialListSearchesDeletesAndEdits() {
        MateralListActivity list = open(main, MateralListActivity.class);
        awaitRow(list.mRecyclerView, "冶金焦");
        search(list.searchEditext, "动力", "app/v1/module/doSearch");
        // Searching "动力" drops "冶金焦" but keeps "动力煤".
        assertNull(row(list.mRecyclerView, "冶金焦"));
        View row = awaitRow(list.mRecyclerView, "动力煤");

        // The material edit button opens the form without the test waiting for a `loadFormData`
        // answer. The stored code M0001 still shows in the form.
        click(row, R.id.tv_edit_plan);
        CreatMaterialActivity edit = AppFlow.next(list, CreatMaterialActivity.class);
        assertEquals("M0001", ViewUtil.getViewString(edit.rvCodeMateral));

        // The same list row is used again after the edit screen was started, to delete the
        // material.
        click(row, R.id.tv_close_plan);
        Backend.awaitAnswer("app/v1/form/doDelete", () -> latestDialog().findViewById(R.id.but_sure_dialog_comment).performClick());
        assertEquals("删除成功!", ShadowToast.getTextOfLatestToast());
        awaitNoRow(list.mRecyclerView, "动力煤");
    }

    /** job 75: a material's code is the pinyin initials of its name; unit and type are picked; it shows in the list */
    @Test
    public void materialIsAddedWithItsNameInitialsAsCode() {
        MateralListActivity list = open(main, MateralListActivity.class);
        list.toolbar.getBtnRight().performClick();
        CreatMaterialActivity form = AppFlow.next(list, CreatMaterialActivity.class);
        fill(form.rvNameMateral, "精煤");
        // The code field follows the name as it is typed. For example, "精煤" gives "JM", clearing
        // the name clears the code, and "洗精煤" gives "XJM".
        assertEquals("JM", ViewUtil.getViewString(form.rvCodeMateral));
        fill(form.rvNameMateral, "");
        assertEquals("", ViewUtil.getViewString(form.rvCodeMateral));
        fill(form.rvNameMateral, "洗精煤");
        assertEquals("XJM", ViewUtil.getViewString(form.rvCodeMateral));

        // With no unit picked, the save is refused with a toast.
        tap(form.tvSure);
        assertEquals("请选择单位", ShadowToast.getTextOfLatestToast());
        // Unit and type are chosen from the bottom lists by their shown text.
        pick(form.tvcUnitMateral, "吨");
        pick(form.tvcTypeMateral, "煤炭");
        // A new material is sent through `addData`, whereas the company forms use `upSertEntity`.
        Backend.awaitAnswer("app/v1/form/addData", () -> form.tvSure.performClick());
        View row = awaitRow(list.mRecyclerView, "洗精煤");
        // The list row shows the code derived from the name and the type that was picked.
        assertTrue(text(row).contains("物料编码：XJM"));
        assertTrue(text(row).contains("煤炭"));
    }
}
