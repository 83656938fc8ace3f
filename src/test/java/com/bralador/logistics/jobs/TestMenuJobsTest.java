/*
 * Robolectric tests for the developer test menu: each test logs in as administrator and opens the
 * menu through AppFlow, then finds entries by their label and clicks them. The tests check what
 * each entry starts: a demo screen, the floating-window service, the map picker for a result, the
 * overlay settings, or a plain activity. Lookups first lay the list out, because its rows exist
 * only after a layout pass. The floating service keeps a static running flag, so an @After hook
 * clears it before the next test.
 */
package com.bralador.logistics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bralador.logistics.R;
import com.bralador.logistics.activity.AccountMsgActivity;
import com.bralador.logistics.activity.CarManageActivity;
import com.bralador.logistics.activity.ContractListActivity;
import com.bralador.logistics.activity.CreatPlanActivity;
import com.bralador.logistics.activity.DriverAuthActivity;
import com.bralador.logistics.activity.DriverManageActivity;
import com.bralador.logistics.activity.FinanceActivity;
import com.bralador.logistics.activity.OrderActivity;
import com.bralador.logistics.activity.OrderDetailActivity;
import com.bralador.logistics.activity.PlanListActivity;
import com.bralador.logistics.activity.SendCarActivity2;
import com.bralador.logistics.map.MapSelectActivity;
import com.bralador.logistics.testing.AppFlow;
import com.bralador.logistics.testing.AppTestBase;
import com.bralador.logistics.testing.Rows;
import com.bralador.logistics.text.FloatingService;
import com.bralador.logistics.text.RecyclerViewActivity;
import com.bralador.logistics.text.TextCarryActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/** Jobs 65 (the developer test menu and its demos) and 66 (order / finance grids). */
public class TestMenuJobsTest extends AppTestBase {

    /**
     * Runs after every test: once a test has created the service, a second click in the next test
     * would otherwise start nothing.
     */
    @After
    public void forgetFloatingWindow() {
        // the service's "running" flag is static and outlasts the test
        FloatingService.isRunning = false;
    }

    @Test
    public void testMenuOpensFromTheMineTabsHiddenRowWithItsDemos() {
        TextCarryActivity menu = openTestMenu();
        // The count is read after layout so that the adapter and its rows are bound.
        assertEquals(15, laidOut(menu.mRecyclerView).getAdapter().getItemCount());

        // the custom layout manager: first item flush left, the others indented 100 px, one under the other
        AppFlow.click(entry(menu, "自定义lMger"));
        RecyclerViewActivity demo = AppFlow.next(menu, RecyclerViewActivity.class);
        RecyclerView items = laidOut(demo.mRecyclerView);
        View first = items.getChildAt(0);
        View second = items.getChildAt(1);
        // With the first row flush left and every other row indented, the difference of the two
        // left edges is exactly 100.
        assertEquals(100, second.getLeft() - first.getLeft());
        assertEquals(first.getBottom() + 1, second.getTop()); // MarkerDecoration adds 1 px under each item

        // the floating window (overlay permission granted)
        ShadowSettings.setCanDrawOverlays(true);
        AppFlow.click(entry(menu, "悬浮窗"));
        // getNextStartedService removes the intent it returns, so the later null check sees only
        // starts made after this point.
        Intent started = shadowOf(menu).getNextStartedService();
        assertEquals(FloatingService.class.getName(), started.getComponent().getClassName());
        // The service is built and started by hand from the captured intent; the floating view
        // gets a parent only after create and startCommand have run.
        FloatingService window = Robolectric.buildService(FloatingService.class, started).create().startCommand(0, 1).get();
        assertNotNull(window.floatView.getParent()); // added to the window manager
        AppFlow.click(entry(menu, "悬浮窗"));
        // The service created above counts as running, so the second click must start nothing.
        assertNull(shadowOf(menu).getNextStartedService()); // already running: no second one

        // the map entry opens the map picker for a result
        AppFlow.click(entry(menu, "地图"));
        ShadowActivity.IntentForResult map = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(MapSelectActivity.class.getName(), map.intent.getComponent().getClassName());
        // The picker is opened with startActivityForResult, and its request code must be 1.
        assertEquals(1, map.requestCode);
    }

    @Test
    public void floatingWindowWithoutOverlayPermissionAsksForIt() {
        // Overlay permission is never granted here, unlike the test above that calls
        // setCanDrawOverlays(true).
        TextCarryActivity menu = openTestMenu();
        AppFlow.click(entry(menu, "悬浮窗"));
        assertEquals("当前无权限，请授权", ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult settings = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", settings.intent.getAction());
        // With the permission missing, the click only asks for it and starts no service.
        assertNull(shadowOf(menu).getNextStartedService());
    }

    @Test
    public void orderAndFinanceGridsOpenFromTheTestMenuAndTheirEntriesDoNothingYet() {
        TextCarryActivity menu = openTestMenu();
        AppFlow.click(entry(menu, "运单"));
        OrderActivity order = AppFlow.next(menu, OrderActivity.class);
        // Each listed grid cell is clicked in turn, and none of them may start an activity.
        assertNothingOpens(order, R.id.rv_shenhe_click, R.id.rv_pickup_click, R.id.rv_upload_click,
                R.id.rv_signin_click, R.id.rv_unusual_click, R.id.rv_sure_click);

        AppFlow.click(entry(menu, "财务"));
        FinanceActivity finance = AppFlow.next(menu, FinanceActivity.class);
        assertNothingOpens(finance, R.id.rv_outcheck_click, R.id.rv_ouppay_click, R.id.rv_sendcheck_click, R.id.rv_sendpay_click);
    }

    @Test
    public void theOtherTestMenuEntriesOpenTheirScreens() {
        TextCarryActivity menu = openTestMenu();
        // A LinkedHashMap keeps the labels in the order they are put in, so the entries are
        // clicked and checked in that order.
        Map<String, Class<? extends Activity>> screens = new LinkedHashMap<>();
        screens.put("账户信息", AccountMsgActivity.class);
        screens.put("司机管理", DriverManageActivity.class);
        screens.put("车辆管理", CarManageActivity.class);
        screens.put("计划列表", PlanListActivity.class);
        screens.put("司机认证", DriverAuthActivity.class);
        screens.put("创建计划", CreatPlanActivity.class);
        screens.put("运单详情", OrderDetailActivity.class);
        screens.put("计划派车", SendCarActivity2.class);
        screens.put("合同列表", ContractListActivity.class);
        for (Map.Entry<String, Class<? extends Activity>> screen : screens.entrySet()) {
            AppFlow.click(entry(menu, screen.getKey()));
            // Each click queues at most one started intent, and reading it removes it, so each
            // label is matched to its own screen.
            Intent opened = shadowOf(menu).getNextStartedActivity();
            // The label is the assertion message, so a failure names the entry that opened nothing
            // or the wrong screen.
            assertNotNull(screen.getKey(), opened);
            assertEquals(screen.getKey(), screen.getValue().getName(), opened.getComponent().getClassName());
        }
    }

    /** Mine tab → its hidden row (GONE: the user cannot see it; its own click handler still runs) */
    private static TextCarryActivity openTestMenu() {
        return AppFlow.openTestMenu(AppFlow.loginAsAdmin());
    }

    /**
     * Asserts that clicking each view id on the screen starts no activity.
     */
    private static void assertNothingOpens(Activity screen, int... entries) {
        for (int id : entries) {
            AppFlow.click(screen.findViewById(id));
            // The queue is checked after each click, so a start is tied to the id that caused it.
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }

    /** the menu entry with that label */
    private static View entry(TextCarryActivity menu, String label) {
        // The list is laid out before the search, because until then the entry views do not exist.
        View entry = Rows.findText(laidOut(menu.mRecyclerView), label);
        assertNotNull("no entry " + label, entry);
        return entry;
    }

    /** lays the list out (Robolectric draws no frames on its own) */
    private static RecyclerView laidOut(RecyclerView list) {
        // Rows.rows is called only for its side effect of laying the list out; its result is
        // dropped.
        Rows.rows(list);
        return list;
    }
}
