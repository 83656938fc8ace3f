/*
 * Drives the two cost books through the app under Robolectric. Each test seeds plans, waybills,
 * cars or vehicle costs with helper calls, opens a book from the admin's work menu, works its list
 * and entry screens, and checks both the screens and the records the backend keeps. Saves, edits
 * and deletes all go through the recordCost endpoint, so each step that sends one waits for its
 * answer before stored rows are read. Stored records are read back with Backend.dump, where a
 * removed row stays in the table with deleteFlag -1.
 */
package com.bralador.logistics.jobs;

import android.view.View;

import com.bralador.logistics.R;
import com.bralador.logistics.activity.AccountBookListActivity;
import com.bralador.logistics.activity.AddAccBookActivity;
import com.bralador.logistics.activity.ChargeAccountActivity;
import com.bralador.logistics.activity.ChargeAccountListActivity;
import com.bralador.logistics.testing.AppFlow;
import com.bralador.logistics.testing.AppTestBase;
import com.bralador.logistics.testing.Backend;
import com.bralador.logistics.testing.Rows;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.bralador.logistics.testing.Rows.awaitNoRow;
import static com.bralador.logistics.testing.Rows.awaitRow;
import static com.bralador.logistics.jobs.HTestSupport.carAndDriver;
import static com.bralador.logistics.testing.Rows.click;
import static com.bralador.logistics.jobs.HTestSupport.dispatch;
import static com.bralador.logistics.jobs.HTestSupport.id;
import static com.bralador.logistics.jobs.HTestSupport.map;
import static com.bralador.logistics.jobs.HTestSupport.plan;
import static com.bralador.logistics.testing.Rows.rows;
import static com.bralador.logistics.testing.Rows.search;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 27–30: the waybill cost book (menu 71) and the costs of a waybill, the vehicle cost book (menu 72) and
 * a vehicle's upkeep / repair / other costs.
 */
public class CostJobsTest extends AppTestBase {
    /**
     * In these tests one endpoint answers saving, editing and deleting costs, so awaiting it
     * covers all three; vehicleCost posts to the same path directly.
     */
    private static final String RECORD = "app/v1/waybill/recordCost";

    /** job 27: the waybills of the cost book, searched by plate; a row opens the cost entry of its waybill */
    @Test
    public void waybillCostBook_searchAndOpenEntry() {
        // Two waybills on one plan give the book two rows, so the search has one to filter out;
        // only the second waybill is kept for the entry check.
        int plan = plan(1);
        dispatch(plan, "晋A18001", false);
        Map<String, Object> waybill = dispatch(plan, "晋A18002", false);
        ChargeAccountListActivity book = AppFlow.openWorkMenu(AppFlow.loginAsAdmin(), 71, ChargeAccountListActivity.class);
        awaitRow(book.mRecyclerView, "A18001");
        assertEquals(2, rows(book.mRecyclerView).size());
        search(book.searchEditext, "A18002", "app/v1/module/doSearch");
        assertEquals(1, rows(book.mRecyclerView).size());

        click(awaitRow(book.mRecyclerView, "A18002"), R.id.tv_edit_order);
        ChargeAccountActivity entry = AppFlow.next(book, ChargeAccountActivity.class);
        // The header carries that waybill's bill code, which shows the row opened its own
        // waybill's entry and not the other one.
        assertEquals("运单编号：" + waybill.get("billCode"), entry.tvPlanNumber.getText().toString());
    }

    /** job 28: record costs of a waybill; opened again they show, a cleared one is removed, the book shows the sum */
    @Test
    public void recordWaybillCosts_thenRemoveOne() {
        Map<String, Object> waybill = dispatch(plan(1), "晋A19001", false);
        ChargeAccountListActivity book = AppFlow.openWorkMenu(AppFlow.loginAsAdmin(), 71, ChargeAccountListActivity.class);
        ChargeAccountActivity entry = openEntry(book, "A19001");
        AppFlow.type(entry.eavView1.getEditView(), "200");
        AppFlow.type(entry.eavView3.getEditView(), "50.5");
        // The save is awaited before checking, and the entry closes itself once it succeeds.
        Backend.awaitAnswer(RECORD, () -> entry.tvSure.performClick());
        assertTrue(entry.isFinishing());
        // Stored amounts are numbers, so the typed 200 comes back as 200.0 while 50.5 stays 50.5.
        assertEquals(List.of("油费 200.0", "停车费 50.5"), lines(id(waybill)));

        ChargeAccountActivity again = openEntry(book, "A19001");
        // The entry fills in recorded costs after it opens, so the test waits for the second
        // field; the screen shows amounts with two decimals, 50.5 as 50.50.
        Backend.waitUntil("the recorded costs", () -> again.eavView3.getEditView().getText().toString().equals("50.50"));
        assertEquals("200.00", again.eavView1.getEditView().getText().toString());
        // Clearing a field and saving flags that cost line removed, leaving only the 200.0 line
        // unflagged.
        AppFlow.type(again.eavView3.getEditView(), "");
        Backend.awaitAnswer(RECORD, () -> again.tvSure.performClick());
        assertEquals(List.of("油费 200.0"), lines(id(waybill)));

        // After a refresh the row shows the sum of the lines left: 200.0 once the 50.5 line is
        // gone.
        book.mRefreshLayout.autoRefresh();
        awaitRow(book.mRecyclerView, "A19001", "合计：¥200.0");
    }

    /** job 29: the vehicle cost book by plate; deleting an entry after confirming */
    @Test
    public void vehicleCostBook_searchAndDelete() {
        // The car's id is the first value carAndDriver returns; the two trucks get entries of 300
        // and 120.
        int truck1 = carAndDriver("晋A20101")[0];
        int truck2 = carAndDriver("晋A20102")[0];
        vehicleCost(truck1, 300);
        vehicleCost(truck2, 120);
        AccountBookListActivity book = AppFlow.openWorkMenu(AppFlow.loginAsAdmin(), 72, AccountBookListActivity.class);
        awaitRow(book.mRecyclerView, "A20101", "合计：¥300.00");
        assertEquals(2, rows(book.mRecyclerView).size());
        search(book.searchEditext, "A20102", "app/v1/waybill/recordCostList");
        assertEquals(1, rows(book.mRecyclerView).size());

        click(awaitRow(book.mRecyclerView, "A20102", "合计：¥120.00"), R.id.iv_delete_order);
        // The delete icon opens a confirmation first; the request is awaited only after its sure
        // button is pressed.
        assertTrue(book.deleteDialog.isShowing());
        Backend.awaitAnswer(RECORD, () -> book.deleteDialog.sureButton.performClick());
        awaitNoRow(book.mRecyclerView, "A20102");
        for (Map<String, Object> cost : Backend.dump("cost")) {
            // Only truck2's entry may carry -1 after the delete, and truck1's must keep 0.
            assertEquals(((Number) cost.get("truckId")).intValue() == truck2 ? -1 : 0, HTestSupport.intOf(cost, "deleteFlag"));
        }
    }

    /** job 30: add a vehicle's costs (car required), then edit them from the book */
    @Test
    public void addVehicleCosts_thenEdit() {
        carAndDriver("晋A21001");
        AccountBookListActivity book = AppFlow.openWorkMenu(AppFlow.loginAsAdmin(), 72, AccountBookListActivity.class);
        book.toolbar.getBtnRight().performClick();
        AddAccBookActivity add = AppFlow.next(book, AddAccBookActivity.class);
        AppFlow.type(add.eavUpkeepView.getEditView(), "300");
        // The answer count is taken first, so an unchanged count after the tap proves the missing
        // car stopped the form before any request.
        int saves = Backend.answered(RECORD);
        add.tvSure.performClick();
        assertEquals("请选择车辆", ShadowToast.getTextOfLatestToast());
        assertEquals(saves, Backend.answered(RECORD));

        // With the car chosen, upkeep 300 plus repair 80 gives the row total of 380.00.
        Rows.choose(add.tcvSelectCar, "晋A21001");
        AppFlow.type(add.eavRepairView.getEditView(), "80");
        Backend.awaitAnswer(RECORD, () -> add.tvSure.performClick());
        assertTrue(add.isFinishing());
        View row = awaitRow(book.mRecyclerView, "A21001", "合计：¥380.00");

        click(row, R.id.iv_edit_order);
        AddAccBookActivity edit = AppFlow.next(book, AddAccBookActivity.class);
        // The edit screen fills in after opening, so both the repair amount and the chosen car are
        // awaited before typing.
        Backend.waitUntil("the recorded costs and car", () -> edit.eavRepairView.getEditView().getText().toString().equals("80.00")
                && edit.tcvSelectCar.valueView.getText().toString().equals("晋A21001"));
        // Upkeep goes from 300 to 350 with repair still 80, giving 430.00; one stored cost
        // afterwards shows the edit updated the entry instead of adding one.
        AppFlow.type(edit.eavUpkeepView.getEditView(), "350");
        Backend.awaitAnswer(RECORD, () -> edit.tvSure.performClick());
        awaitRow(book.mRecyclerView, "A21001", "合计：¥430.00");
        assertEquals(1, Backend.dump("cost").size());
    }

    /**
     * Opens the cost entry from a waybill row's edit button and lets the backend settle before the
     * caller reads or types into the screen.
     */
    private static ChargeAccountActivity openEntry(ChargeAccountListActivity book, String plate) {
        click(awaitRow(book.mRecyclerView, plate), R.id.tv_edit_order);
        ChargeAccountActivity entry = AppFlow.next(book, ChargeAccountActivity.class);
        Backend.settle();
        return entry;
    }

    /** the waybill's cost lines the server keeps (not removed): name and amount */
    private static List<String> lines(int waybillId) {
        List<String> lines = new ArrayList<>();
        for (Map<String, Object> line : Backend.dump("costline")) {
            // Ids are read through Number because stored numbers come back as doubles; lines
            // flagged -1 are left out.
            if (((Number) line.get("wayBillId")).intValue() == waybillId && HTestSupport.intOf(line, "deleteFlag") != -1) {
                lines.add(line.get("costName") + " " + line.get("costAmount"));
            }
        }
        return lines;
    }

    /** a vehicle's upkeep cost, saved as the vehicle cost entry saves it */
    private static void vehicleCost(int truckId, int amount) {
        List<Object> costs = new ArrayList<>();
        // Each cost line is a map of amount, name, invoice and cost type id; here one line of type
        // 8 with an empty invoice.
        costs.add(map("costAmount", amount, "costName", "保养费", "costInvoice", "", "costtypeId", 8));
        Backend.app("app/v1/waybill/recordCost", map("truckId", truckId, "costlist", costs));
    }
}
