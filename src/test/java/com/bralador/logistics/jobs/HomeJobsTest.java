package com.bralador.logistics.jobs;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bralador.logistics.R;
import com.bralador.logistics.activity.MainActivity;
import com.bralador.logistics.activity.PickUpActivity;
import com.bralador.logistics.activity.SignActivity;
import com.bralador.logistics.activity.TickOrderActivity;
import com.bralador.logistics.fragment.FaceHomeFragment2;
import com.bralador.logistics.testing.AppFlow;
import com.bralador.logistics.testing.AppTestBase;
import com.bralador.logistics.testing.Backend;
import com.bralador.logistics.testing.Rows;

import org.junit.Test;

import java.util.Map;

import static com.bralador.logistics.jobs.HTestSupport.advance;
import static com.bralador.logistics.testing.Rows.awaitRow;
import static com.bralador.logistics.jobs.HTestSupport.dispatch;
import static com.bralador.logistics.jobs.HTestSupport.map;
import static com.bralador.logistics.jobs.HTestSupport.plan;
import static com.bralador.logistics.testing.Rows.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.bralador.logistics.testing.Rows.tabTitle;

/**
 * Jobs 11–12: the home tab — waybill counts per status, the list of the chosen status, refresh and paging,
 * and the row button that opens the next step of the waybill.
 */
public class HomeJobsTest extends AppTestBase {

    /** job 11: tabs with counts, the list of the chosen tab, load more, pull-refresh (also reloads the menu) */
    @Test
    public void homeDashboard_countsListPagingAndRefresh() {
        int plan = plan(1);
        for (int i = 1; i <= 11; i++) dispatch(plan, String.format("晋A1%04d", i), false);
        advance(dispatch(plan, "晋B20001", false), 1);

        FaceHomeFragment2 home = home(AppFlow.loginAsAdmin());
        Backend.waitUntil("the counts", () -> tabTitle(home.tabLayout, 0).equals("接单(11)"));
        awaitRow(home.mRecyclerView, "A10011");
        assertEquals("装货(1)", tabTitle(home.tabLayout, 1));
        assertEquals("卸货(0)", tabTitle(home.tabLayout, 2));
        assertEquals(10, rows(home.mRecyclerView).size());

        home.mRefreshLayout.autoLoadMore();
        awaitRow(home.mRecyclerView, "A10001");
        assertEquals(11, rows(home.mRecyclerView).size());

        // choosing another status shows its waybills
        Backend.awaitAnswer("app/v1/module/doSearch", () -> home.tabLayout.getTabAt(1).view.performClick());
        assertEquals(1, rows(home.mRecyclerView).size());
        assertTrue(Rows.text(rows(home.mRecyclerView).get(0)).contains("B20001"));

        // pull to refresh: the new waybill, the new count, and the menu again
        advance(dispatch(plan, "晋B20002", false), 1);
        int menus = Backend.answered("app/v1/menu/list");
        home.mRefreshLayout.autoRefresh();
        awaitRow(home.mRecyclerView, "B20002");
        Backend.waitUntil("the new count", () -> tabTitle(home.tabLayout, 1).equals("装货(2)"));
        assertTrue(Backend.answered("app/v1/menu/list") > menus);
    }

    /** job 12: the row button says what the waybill's status needs and opens that step with the waybill */
    @Test
    public void rowButtonOfEachStatusOpensItsStep() throws InterruptedException {
        int plan = plan(1);
        Map<String, Object> toAccept = dispatch(plan, "晋A30000", false);
        Map<String, Object> toLoad = advance(dispatch(plan, "晋A30001", false), 1);
        Map<String, Object> toUnload = advance(dispatch(plan, "晋A30002", false), 2);
        Map<String, Object> toSign = dispatch(plan, "晋A30003", false);
        Thread.sleep(1000); // unloaded a second after it was made: the row shows the unload time, not the creation time
        toSign = advance(toSign, 3);

        MainActivity main = AppFlow.loginAsAdmin();
        FaceHomeFragment2 home = home(main);
        TickOrderActivity tick = open(main, home, 0, toAccept, "接单", TickOrderActivity.class);
        assertEquals("确认接单", tick.toolbar.title.getText().toString());
        open(main, home, 1, toLoad, "装货", PickUpActivity.class);
        SignActivity unload = open(main, home, 2, toUnload, "卸货", SignActivity.class);
        assertEquals("运单卸货", unload.toolbar.title.getText().toString());
        SignActivity sign = open(main, home, 3, toSign, "签收", SignActivity.class);
        assertEquals("运单签收", sign.toolbar.title.getText().toString());
        TextView time = awaitRow(home.mRecyclerView, "A30003").findViewById(R.id.tv_time);
        assertEquals(toSign.get("unloadTime") + "卸货", time.getText().toString());
    }

    /** the row buttons follow the user's work menus: a yard clerk (role 3: menus 40, 41, 69) may load, not accept */
    @Test
    public void rowButtonsFollowTheUsersMenus() {
        int plan = plan(1);
        dispatch(plan, "晋A31000", false);
        advance(dispatch(plan, "晋A31001", false), 1);
        Backend.app("app/v1/form/addData", map("operatekey", "app_logistic_user_add", "name", "kuguan", "groupId", 1,
                "roleId", 3, "alias", "赵库管", "pwd", "123456", "userTel", "13800000003"));

        FaceHomeFragment2 home = home(AppFlow.loginBySms("13800000003"));
        Backend.awaitAnswer("app/v1/module/doSearch", () -> home.tabLayout.getTabAt(1).view.performClick());
        assertEquals(View.VISIBLE, awaitRow(home.mRecyclerView, "A31001").findViewById(R.id.tv_rob_bill).getVisibility());
        Backend.awaitAnswer("app/v1/module/doSearch", () -> home.tabLayout.getTabAt(0).view.performClick());
        assertEquals(View.GONE, awaitRow(home.mRecyclerView, "A31000").findViewById(R.id.tv_rob_bill).getVisibility());
    }

    /** on the tab of the status: the row's button shows the step; clicking it loads the waybill and opens the step */
    private static <T extends Activity> T open(MainActivity main, FaceHomeFragment2 home, int tab, Map<String, Object> waybill,
                                               String step, Class<T> screen) {
        if (tab != 0) Backend.awaitAnswer("app/v1/module/doSearch", () -> home.tabLayout.getTabAt(tab).view.performClick());
        String plate = ((String) waybill.get("truckCode")).substring(1);
        View row = awaitRow(home.mRecyclerView, plate);
        TextView button = row.findViewById(R.id.tv_rob_bill);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(step, button.getText().toString());
        Backend.awaitAnswer("app/v1/form/loadFormData", button::performClick);
        T opened = AppFlow.next(main, screen);
        assertTrue(opened.getIntent().getStringExtra("clientListBean").contains((String) waybill.get("billCode")));
        return opened;
    }

    static FaceHomeFragment2 home(MainActivity main) {
        return (FaceHomeFragment2) main.fragmentMap.get(R.id.tab_home);
    }
}
