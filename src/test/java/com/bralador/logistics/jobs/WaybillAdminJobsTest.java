/*
 * Robolectric tests for the work-tab screens that act on waybills already dispatched. HTestSupport
 * creates plans and dispatched waybills in the backend and moves them along with advance. Each
 * test opens the screen by its work-menu number with AppFlow.openWorkMenu and drives tabs,
 * searches, dialogs and paging. It then checks both the rows shown and the stored backend record,
 * such as deleteFlag, loadNums or the auto-rule flags. Most list reloads are observed through the
 * shared module search endpoint.
 */
package com.bralador.logistics.jobs;

import android.view.View;

import com.bralador.logistics.R;
import com.bralador.logistics.activity.AutoListActivity;
import com.bralador.logistics.activity.CanceledOrderListActivity;
import com.bralador.logistics.activity.FreightBillListActivity;
import com.bralador.logistics.activity.StockClerkListActivity;
import com.bralador.logistics.testing.AppFlow;
import com.bralador.logistics.testing.AppTestBase;
import com.bralador.logistics.testing.Backend;
import com.bralador.logistics.testing.Rows;

import org.junit.Test;

import java.util.Map;

import static com.bralador.logistics.jobs.HTestSupport.advance;
import static com.bralador.logistics.testing.Rows.awaitNoRow;
import static com.bralador.logistics.testing.Rows.awaitRow;
import static com.bralador.logistics.testing.Rows.click;
import static com.bralador.logistics.jobs.HTestSupport.dispatch;
import static com.bralador.logistics.jobs.HTestSupport.id;
import static com.bralador.logistics.jobs.HTestSupport.plan;
import static com.bralador.logistics.testing.Rows.row;
import static com.bralador.logistics.testing.Rows.rows;
import static com.bralador.logistics.testing.Rows.search;
import static com.bralador.logistics.jobs.HTestSupport.waybill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.bralador.logistics.testing.Rows.tabTitle;

/**
 * Jobs 22–26 of the work tab: voiding loaded waybills (menu 64) and correcting their loaded weight, the yard's
 * vehicle status (69), the auto-dispatch rules (70) and the freight settlements (44).
 */
public class WaybillAdminJobsTest extends AppTestBase {
    /**
     * The list endpoint behind most of these screens; waiting on it makes tab switches, searches
     * and paging finish before the rows are read.
     */
    private static final String SEARCH = "app/v1/module/doSearch";

    /** job 22: purchase and sale waybills on their tabs (switching reloads the list); void one after confirming */
    @Test
    public void voidWaybills_purchaseAndSaleTabs() {
        // The plan-1 waybill is the only row on the first tab; the plan-2 waybill shows up only
        // after the switch to the second tab.
        advance(dispatch(plan(1), "晋A14001", false), 2);
        Map<String, Object> sale = advance(dispatch(plan(2), "晋A14002", false), 2);
        CanceledOrderListActivity list = AppFlow.openWorkMenu(AppFlow.loginAsAdmin(), 64, CanceledOrderListActivity.class);
        awaitRow(list.mRecyclerView, "A14001");
        assertEquals(1, rows(list.mRecyclerView).size());

        // Switching tabs sends a new search, so the click is wrapped in the wait for SEARCH.
        Backend.awaitAnswer(SEARCH, () -> list.tabLayout.getTabAt(1).view.performClick());
        View row = awaitRow(list.mRecyclerView, "A14002");
        assertEquals(1, rows(list.mRecyclerView).size());
        // On this second-tab row the weight-edit button is hidden, while the first-tab test below
        // uses it.
        assertEquals(View.GONE, row.findViewById(R.id.tv_weight_edit).getVisibility());
        click(row, R.id.tv_delete_order);
        assertTrue(list.cancelDialog.isShowing());
        Backend.awaitAnswer("app/v1/form/doUpdate", () -> list.cancelDialog.sureButton.performClick());

        awaitNoRow(list.mRecyclerView, "A14002");
        // A voided waybill keeps its record, with deleteFlag -1.
        assertEquals(-1, HTestSupport.intOf(waybill(id(sale)), "deleteFlag"));
    }

    /** job 22's plate search keeps its filter when the next page loads */
    @Test
    public void voidWaybills_searchKeepsItsFilterOnTheNextPage() {
        int plan = plan(1);
        // Eleven plates match A18 and one extra plate does not, so the search spans two pages.
        for (int i = 1; i <= 11; i++) advance(dispatch(plan, String.format("晋A18%03d", i), false), 2);
        advance(dispatch(plan, "晋B19001", false), 2);
        CanceledOrderListActivity list = AppFlow.openWorkMenu(AppFlow.loginAsAdmin(), 64, CanceledOrderListActivity.class);
        awaitRow(list.mRecyclerView, "B19001");
        search(list.searchEditext, "A18", SEARCH);
        // With eleven matches, the first page holds 10 rows.
        assertEquals(10, rows(list.mRecyclerView).size());

        Backend.awaitAnswer(SEARCH, () -> list.mRefreshLayout.autoLoadMore());
        // The next page adds the eleventh match, bringing the count to 11, not 12.
        Backend.waitUntil("the next page", () -> rows(list.mRecyclerView).size() == 11);
        assertEquals("A18", list.searchEditext.getEtSearch().getText().toString());
        // Every row still contains A18, which shows that the next page used the search filter and
        // did not bring in B19001.
        for (View row : rows(list.mRecyclerView)) assertTrue(Rows.text(row).contains("A18"));
    }

    /** job 23: correct the loaded weight of a purchase waybill; the list shows the new weight */
    @Test
    public void correctLoadedWeight() {
        Map<String, Object> waybill = advance(dispatch(plan(1), "晋A15001", false), 2);
        CanceledOrderListActivity list = AppFlow.openWorkMenu(AppFlow.loginAsAdmin(), 64, CanceledOrderListActivity.class);
        // The row shows the loaded weight as 30.00 before the change.
        click(awaitRow(list.mRecyclerView, "A15001", "30.00"), R.id.tv_weight_edit);
        assertTrue(list.loadNumsDialog.isShowing());
        assertEquals("晋A15001", list.loadNumsDialog.carCodeView.getText().toString());
        AppFlow.type(list.loadNumsDialog.weightEdit, "32.5");
        Backend.awaitAnswer("app/v1/bill/editLoadNums", () -> list.loadNumsDialog.sureButton.performClick());

        // After saving 32.5, the row shows the weight with two decimals as 32.50, while the record
        // stores 32.5.
        awaitRow(list.mRecyclerView, "A15001", "32.50");
        assertTrue(!list.loadNumsDialog.isShowing());
        assertEquals("32.5", String.valueOf(waybill(id(waybill)).get("loadNums")));
    }

    /** job 24: the yard's vehicles by stage with counts, plate search, the waybill's QR code */
    @Test
    public void yardVehicleStatus_countsSearchAndQrCode() {
        int plan = plan(1);
        dispatch(plan, "晋A16001", false);
        dispatch(plan, "晋A16002", false);
        // Two waybills stay as dispatched and one is advanced once, so the first tab counts 2 and
        // the second counts 1.
        advance(dispatch(plan, "晋A16003", false), 1);
        StockClerkListActivity yard = AppFlow.openWorkMenu(AppFlow.loginAsAdmin(), 69, StockClerkListActivity.class);
        awaitRow(yard.mRecyclerView, "A16001");
        assertEquals(2, rows(yard.mRecyclerView).size());
        // The title joins the stage name with its count in brackets, as the screen builds it.
        assertEquals("待入厂（2)", tabTitle(yard.tabLayout, 0));

        // This screen reloads through loadWaybillByCode, not through the module search endpoint.
        Backend.awaitAnswer("app/v1/waybill/loadWaybillByCode", () -> yard.tabLayout.getTabAt(1).view.performClick());
        View row = awaitRow(yard.mRecyclerView, "A16003");
        assertEquals("待装货（1)", tabTitle(yard.tabLayout, 1));
        // Clicking a row opens the adapter's QR-code dialog, titled with the plate.
        row.findViewById(R.id.rl_order_item).performClick();
        assertTrue(yard.adapter.qrCodeDialog.isShowing());
        assertEquals("晋A16003", yard.adapter.qrCodeDialog.titleView.getText().toString());
        assertNotNull(yard.adapter.qrCodeDialog.qrCode);
        yard.adapter.qrCodeDialog.dismiss();

        // The test switches back to the first tab before searching, so the search runs over its
        // two waybills.
        Backend.awaitAnswer("app/v1/waybill/loadWaybillByCode", () -> yard.tabLayout.getTabAt(0).view.performClick());
        search(yard.searchEditext, "A16002", "app/v1/waybill/loadWaybillByCode");
        assertEquals(1, rows(yard.mRecyclerView).size());
        assertNotNull(row(yard.mRecyclerView, "A16002"));
    }

    /** job 25: the auto-dispatch rules by plate; stopping one after confirming */
    @Test
    public void autoDispatchList_stopRule() {
        int plan = plan(1);
        // Passing true to dispatch makes an auto-dispatch rule for each plate, which the auto list
        // then shows.
        dispatch(plan, "晋A17001", true);
        dispatch(plan, "晋A17002", true);
        AutoListActivity list = AppFlow.openWorkMenu(AppFlow.loginAsAdmin(), 70, AutoListActivity.class);
        awaitRow(list.mRecyclerView, "A17001");
        assertEquals(2, rows(list.mRecyclerView).size());
        search(list.searchEditext, "A17002", SEARCH);
        click(awaitRow(list.mRecyclerView, "A17002"), R.id.tv_close_auto);
        assertTrue(list.cancelDialog.isShowing());
        // The cancel dialog carries this screen's own title and button text.
        assertEquals("取消自动建单", list.cancelDialog.titleView.getText().toString());
        assertEquals("确认取消", list.cancelDialog.sureButton.getText().toString());
        Backend.awaitAnswer("app/v1/form/doUpdate", () -> list.cancelDialog.sureButton.performClick());

        awaitNoRow(list.mRecyclerView, "A17002");
        // Every stored rule is checked: only the stopped plate has deleteFlag 1, and all the
        // others keep 0.
        for (Map<String, Object> rule : Backend.dump("autorule")) {
            assertEquals("晋A17002".equals(rule.get("truckCode")) ? 1 : 0, HTestSupport.intOf(rule, "deleteFlag"));
        }
    }

    /** job 26: the freight settlements, searched by settlement code (read only) */
    @Test
    public void freightSettlements_searchByCode() {
        FreightBillListActivity list = AppFlow.openWorkMenu(AppFlow.loginAsAdmin(), 44, FreightBillListActivity.class);
        // Two settlements are listed before the search; the search by code leaves only the
        // matching one.
        awaitRow(list.mRecyclerView, "JS202401310001");
        assertEquals(2, rows(list.mRecyclerView).size());
        search(list.searchEditext, "JS202402290002", SEARCH);
        assertEquals(1, rows(list.mRecyclerView).size());
        assertNotNull(row(list.mRecyclerView, "JS202402290002", "晋中煤业有限公司"));
        // The other settlement code must no longer appear.
        assertNull(row(list.mRecyclerView, "JS202401310001"));
    }
}
