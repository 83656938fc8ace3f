package com.bralador.logistics.jobs;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bralador.logistics.R;
import com.bralador.logistics.activity.AdjustSendPriceActivity;
import com.bralador.logistics.activity.ContractListActivity;
import com.bralador.logistics.activity.CreatAddressActivity;
import com.bralador.logistics.activity.CreatPlanActivity;
import com.bralador.logistics.activity.EditPlanStateActivity;
import com.bralador.logistics.activity.GoodsSourceActivity;
import com.bralador.logistics.activity.MainActivity;
import com.bralador.logistics.activity.PlanListActivity;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.testing.AppFlow;
import com.bralador.logistics.testing.AppTestBase;
import com.bralador.logistics.testing.Backend;
import com.bralador.logistics.text.TextCarryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import app.dialog.CommentDialog;
import app.dialog.EditStockDialog;

import static com.bralador.logistics.jobs.PTestSupport.*;
import static com.bralador.logistics.testing.Rows.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 32–34, 37–40, 44: the transport plan list in its modes (work menu 32/36/37/38/57/58, home button 计划),
 * price, payees, status, goods hall, new and edited plans.
 */
public class PlanJobsTest extends AppTestBase {
    /**
     * Each test starts signed in as the admin on the main screen, because signIn replaces this
     * before every test.
     */
    private MainActivity main;

    @Before
    public void signIn() {
        main = AppFlow.loginAsAdmin();
    }

    /** job 32: the plan list shows the plans of the tab (执行中 / 发运暂停 …), finds one by goods, and a row's buttons follow the menu */
    @Test
    public void planListShowsPlansByStatusAndSearch() {
        // Two plans on different contracts, JH-A with 动力煤 and JH-B with 冶金焦 as the rows show, so a
        // search by goods can tell them apart.
        createPlan("JH-A", PURCHASE_CONTRACT, 100);
        createPlan("JH-B", SALE_CONTRACT, 50);
        // Menu 32 leaves a single row button, 修改价格.
        PlanListActivity list = AppFlow.openWorkMenu(main, 32, PlanListActivity.class);
        assertEquals("运输计划", list.toolbar.title.getText().toString());
        View row = awaitRow(list.mRecyclerView, "计划号：JH-A", "执行中", "货物名称：动力煤", "100.00");
        // The buttons are compared as an ordered list, so an extra, missing or reordered button
        // fails.
        assertEquals(Collections.singletonList("修改价格"), shownButtons(row, PLAN_BUTTONS));
        awaitRow(list.mRecyclerView, "计划号：JH-B");

        // The search for 冶金焦 must drop JH-A and keep JH-B; the helper waits for the getList answer
        // first.
        search(list.searchEditext, "冶金焦", "app/v1/order/getList");
        awaitNoRow(list.mRecyclerView, "JH-A");
        assertNotNull(row(list.mRecyclerView, "计划号：JH-B", "货物名称：冶金焦"));

        // The tab is selected inside awaitAnswer, so the wait covers the reload it starts. Tab 1
        // holds 发运暂停 plans (see planStatusIsChanged), and both plans are 执行中.
        Backend.awaitAnswer("app/v1/order/getList", () -> list.tabLayout.getTabAt(1).select());
        awaitNoRow(list.mRecyclerView, "JH-B");
    }

    /** job 32 from the home tab: 计划 opens the list with every row button but 共摊 */
    @Test
    public void homePlanButtonOpensAllButtons() {
        createPlan("JH-H", PURCHASE_CONTRACT, 100);
        // The home tab's 计划 button opens the list without a menu code. Unlike the work menu, it
        // shows every row button except 共摊.
        AppFlow.click(main.findViewById(R.id.tv_order_button2));
        PlanListActivity list = AppFlow.next(main, PlanListActivity.class);
        View row = awaitRow(list.mRecyclerView, "计划号：JH-H");
        assertEquals(Arrays.asList("修改价格", "修改公摊", "补录发运", "确认发运", "编辑计划"), shownButtons(row, PLAN_BUTTONS));
    }

    /** job 33: 修改价格 (menu 32) sends the new freight price of the plan; the list shows it */
    @Test
    public void freightPriceIsChanged() {
        createPlan("JH-33", PURCHASE_CONTRACT, 100);
        PlanListActivity list = AppFlow.openWorkMenu(main, 32, PlanListActivity.class);
        // 修改价格 opens EditStockDialog, prefilled with the plan number and the current freight
        // price.
        click(awaitRow(list.mRecyclerView, "计划号：JH-33"), R.id.tv_edit_price);
        EditStockDialog dialog = AppFlow.dialog(EditStockDialog.class);
        assertEquals("JH-33", ((TextView) dialog.findViewById(R.id.tv_plan_no)).getText().toString());
        // Plans made by createPlan start at a freight price of 80, shown with two decimals (also
        // asserted in planIsEdited).
        assertEquals("80.00", dialog.priceEdit.getText().toString());

        // An emptied price is not sent. A toast appears and the dialog stays open.
        AppFlow.type(dialog.priceEdit, "");
        AppFlow.click(dialog.findViewById(R.id.but_sure_dialog_comment));
        assertEquals("请输入公摊价格", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        AppFlow.type(dialog.priceEdit, "95.5");
        // The click runs inside awaitAnswer, so the stored plan is read only after
        // updateFreightOrder was handled.
        Backend.awaitAnswer("app/v1/order/freight/updateFreightOrder",
                () -> AppFlow.click(dialog.findViewById(R.id.but_sure_dialog_comment)));
        // The new price is stored as payUnitPrice. number() reads it as a double, compared within
        // 0.001.
        assertEquals(95.5, number(plan("JH-33").get("payUnitPrice")), 0.001);
        // The reloaded list shows 95.5 as 95.50.
        awaitRow(list.mRecyclerView, "计划号：JH-33", "95.50");
        assertTrue(!dialog.isShowing());
    }

    /** job 34: 修改公摊 (menu 36) opens the payees of the plan; they are sent with the info fee and prepayment */
    @Test
    public void payeesAreChanged() {
        createPlan("JH-34", PURCHASE_CONTRACT, 100);
        // Menu 36 leaves only 修改公摊 on a row.
        PlanListActivity list = AppFlow.openWorkMenu(main, 36, PlanListActivity.class);
        View row = awaitRow(list.mRecyclerView, "计划号：JH-34");
        assertEquals(Collections.singletonList("修改公摊"), shownButtons(row, PLAN_BUTTONS));
        click(row, R.id.tv_edit_people);
        AdjustSendPriceActivity payees = AppFlow.next(list, AdjustSendPriceActivity.class);
        assertEquals("计划单号：JH-34", payees.tvOrderNum.getText().toString());
        // the company's only user is chosen in all three rows
        assertEquals("王建国", payees.tvcSendPrice.getTitlevalueView().getText().toString());

        // An empty info fee stops with the field's own hint as toast, so the assertion reads the
        // hint instead of a fixed text.
        fill(payees.rvInfoPayeeFeePrice, "");
        AppFlow.click(payees.tvSure);
        assertEquals(payees.rvInfoPayeeFeePrice.getValueView().getHint().toString(), ShadowToast.getTextOfLatestToast());

        fill(payees.rvInfoPayeeFeePrice, "5");
        fill(payees.rvPaymentPrice, "300");
        Backend.awaitAnswer("app/v1/order/payeer/updatePayeerFreight", () -> AppFlow.click(payees.tvSure));
        // The freight and balance payees both take the single user. The fee 5 and prepayment 300
        // are stored as infoPayeeFee and preAmount.
        Map<String, Object> stored = plan("JH-34");
        assertEquals("王建国", stored.get("freightPayeeName"));
        assertEquals("王建国", stored.get("balancePayeeName"));
        assertEquals(5.0, number(stored.get("infoPayeeFee")), 0.001);
        assertEquals(300.0, number(stored.get("preAmount")), 0.001);
        assertTrue(payees.isFinishing());
    }

    /** job 37: 编辑计划 (menu 57) changes the plan's status; the plan moves to the tab of its new status */
    @Test
    public void planStatusIsChanged() {
        createPlan("JH-37", PURCHASE_CONTRACT, 100);
        // Menu 57 gives the row its 编辑计划 button.
        PlanListActivity list = AppFlow.openWorkMenu(main, 57, PlanListActivity.class);
        click(awaitRow(list.mRecyclerView, "计划号：JH-37"), R.id.tv_edit_plan);
        EditPlanStateActivity state = AppFlow.next(list, EditPlanStateActivity.class);
        assertEquals("计划单号：JH-37", state.tvOrderNum.getText().toString());
        assertEquals("执行中", state.tvcPlanStatue.getTitlevalueView().getText().toString());

        // 发运暂停 is stored as orderStatus 3.
        pick(state.tvcPlanStatue, "发运暂停");
        Backend.awaitAnswer("app/v1/order/updataOrderStatus", () -> AppFlow.click(state.findViewById(R.id.tv_sure)));
        // The stored number may read as 3 or 3.0. Stripping ".0" accepts both.
        assertEquals("3", String.valueOf(plan("JH-37").get("orderStatus")).replace(".0", ""));
        assertTrue(state.isFinishing());
        // On return the list reloads, and tab 0 (执行中) no longer holds the plan.
        awaitNoRow(list.mRecyclerView, "JH-37");
        Backend.awaitAnswer("app/v1/order/getList", () -> list.tabLayout.getTabAt(1).select());
        awaitRow(list.mRecyclerView, "计划号：JH-37", "发运暂停");
    }

    /** jobs 38 and 44: 共摊 (menu 58) publishes the plan to the goods hall, which lists the published plans of the types it asks for and searches them; 取消发布 withdraws it */
    @Test
    public void planIsPublishedToGoodsHallAndWithdrawn() {
        // JH-38 is a purchase plan, JH-39 and JH-44 are sale plans. JH-44 stays unpublished, so
        // the hall's single row proves both of its filters.
        createPlan("JH-38", PURCHASE_CONTRACT, 100);
        createPlan("JH-39", SALE_CONTRACT, 100);
        createPlan("JH-44", SALE_CONTRACT, 100);
        PlanListActivity list = AppFlow.openWorkMenu(main, 58, PlanListActivity.class);
        // Confirming 共摊 sets orderPrivate to 1; withdrawing sets it back to 0.
        publish(list, "JH-38", R.id.but_sure_dialog_comment);
        publish(list, "JH-39", R.id.but_sure_dialog_comment);
        assertEquals("1", String.valueOf(plan("JH-39").get("orderPrivate")).replace(".0", ""));

        // The hall is started directly, and it lists published sale plans.
        GoodsSourceActivity hall = open(new Intent(main, GoodsSourceActivity.class), GoodsSourceActivity.class);
        assertEquals("货源大厅", hall.toolbar.title.getText().toString());
        awaitRow(hall.mRecyclerView, "计划号：JH-39", "货物名称：冶金焦", "线路：晋中—唐山");
        // a purchase plan (orderType 1) and an unpublished one are not asked for
        assertEquals(1, rows(hall.mRecyclerView).size());
        // The hall searches through order/v1/order/list, not the plan list's endpoint. 动力煤 must
        // drop JH-39, which carries 冶金焦.
        search(hall.searchLayout, "动力煤", "order/v1/order/list");
        awaitNoRow(hall.mRecyclerView, "JH-39");

        // The same 共摊 button, answered with 取消, withdraws the plan, and it still sends
        // updataOrderPrivate.
        publish(list, "JH-39", R.id.but_quxiao_dialog_comment);
        assertEquals("0", String.valueOf(plan("JH-39").get("orderPrivate")).replace(".0", ""));
    }

    /**
     * Opens the row's 共摊 confirm dialog and presses the given button. Either button sends
     * updataOrderPrivate, which is awaited.
     */
    private static void publish(PlanListActivity list, String code, int button) {
        click(awaitRow(list.mRecyclerView, "计划号：" + code), R.id.tv_public_plan);
        CommentDialog dialog = AppFlow.dialog(CommentDialog.class);
        assertEquals("是否将货源发布到货源大厅！", ((TextView) dialog.findViewById(R.id.tv_message_dialog_comment)).getText().toString());
        Backend.awaitAnswer("app/v1/order/updataOrderPrivate", () -> AppFlow.click(dialog.findViewById(button)));
    }

    /** job 39: 创建计划 on an approved contract opens the new plan with the contract's data; the plan is created for the chosen carriers */
    @Test
    public void planIsCreatedFromAContract() {
        CreatPlanActivity form = planFromContract();
        assertEquals("新建计划", form.toolbar.title.getText().toString());
        assertEquals("HT202401050001", form.tcvContractNumber.getValueView().getText().toString());
        assertEquals("动力煤", form.tcvGoodsName.getValueView().getText().toString());
        // The plan number is generated by the form; only its JH prefix is fixed.
        String number = form.tcvPlanNumber.getValueView().getText().toString();
        assertTrue(number, number.startsWith("JH"));

        fillPlan(form);
        // two 承运人 rows: each types its quantity and picks its carrier
        carrier(form, 0, "宝拉多物流有限公司", "150");
        // mIvAdd appends the second carrier row, index 1.
        AppFlow.click(form.mIvAdd);
        carrier(form, 1, "晋通运输有限公司", "45");
        Backend.awaitAnswer("app/v1/order/create", () -> AppFlow.click(form.tvSure));

        // One plan is created per carrier row, numbered with -1 and -2 in row order. Each plan
        // takes its row's quantity and carrier.
        Map<String, Object> plan = plan(number + "-1");
        assertEquals(150.0, number(plan.get("totalStock")), 0.001);
        assertEquals("1", String.valueOf(plan.get("logisticsId")).replace(".0", ""));
        Map<String, Object> second = plan(number + "-2");
        assertEquals(45.0, number(second.get("totalStock")), 0.001);
        assertEquals("5", String.valueOf(second.get("logisticsId")).replace(".0", ""));
        // The shared fields come from the contract and the chosen route. goodsUnitPrice is stored
        // as the typed text, unlike totalStock.
        assertEquals("动力煤", plan.get("goodsName"));
        assertEquals("晋中—唐山", plan.get("routeName"));
        assertEquals("13900000002", plan.get("unloadContactsTel"));
        assertEquals("90", plan.get("goodsUnitPrice"));
        assertTrue(form.isFinishing());
    }

    /** job 39's rules on a contract: a carrier row left unpicked, then a route never edited, each stop with their hint */
    @Test
    public void planFromAContractNeedsItsCarriersAndRoute() {
        CreatPlanActivity form = planFromContract();
        // Every field but the carriers and the route is filled. The carrier check comes before the
        // route check.
        fill(form.rvSendPrice, "90");
        pick(form.tvcAccountType, "按装货量结算");
        pick(form.tvcDeductType, "按吨扣除");
        pick(form.tvcWeightType, "以装货磅单为准");
        AppFlow.click(form.tvSure);
        assertEquals("请选择承运人", ShadowToast.getTextOfLatestToast());
        carrier(form, 0, "宝拉多物流有限公司", "150");
        AppFlow.click(form.tvSure);
        assertEquals("请编辑路线信息", ShadowToast.getTextOfLatestToast());
        // Neither refused submit creates a plan.
        assertEquals(0, Backend.dump("plan").size());
    }

    /** job 39's rules (the test menu's 创建计划, no contract): each empty required field stops with its hint; without a contract the form refuses */
    @Test
    public void planFormNeedsItsFieldsAndAContract() {
        TextCarryActivity menu = AppFlow.openTestMenu(main);
        // The list is laid out first so findText can find the entry.
        rows(menu.mRecyclerView);
        AppFlow.click(findText(menu.mRecyclerView, "创建计划"));
        CreatPlanActivity form = AppFlow.next(menu, CreatPlanActivity.class);
        assertEquals("新建计划", form.toolbar.title.getText().toString());
        // The checks run in a fixed order: freight price, plan number, settlement type, weighing
        // type, then the contract. Each click reaches the next one.
        AppFlow.click(form.tvSure);
        assertEquals(form.rvSendPrice.getValueView().getHint().toString(), ShadowToast.getTextOfLatestToast());
        fill(form.rvSendPrice, "90");
        // The loss fields are filled so the next stop is the plan number.
        fill(form.rvLossNumber, "0.2");
        fill(form.rvLossPrice, "650");
        AppFlow.click(form.tvSure);
        assertEquals(form.tcvPlanNumber.getValueView().getHint().toString(), ShadowToast.getTextOfLatestToast());
        fill(form.tcvPlanNumber, "JH-X");
        AppFlow.click(form.tvSure);
        assertEquals("请选择结算类型", ShadowToast.getTextOfLatestToast());
        pick(form.tvcAccountType, "按装货量结算");
        pick(form.tvcDeductType, "按吨扣除");
        AppFlow.click(form.tvSure);
        assertEquals("请选择计重方式", ShadowToast.getTextOfLatestToast());
        pick(form.tvcWeightType, "以装货磅单为准");
        AppFlow.click(form.tvSure);
        // All fields are set, so only the missing contract is left to refuse.
        assertEquals("合同信息有误，请退出重试", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Backend.dump("plan").size());
    }

    /** job 40: a plan opened for editing (the planDetail the list holds) shows its values; the changes are sent as order/update */
    @Test
    public void planIsEdited() {
        createPlan("JH-40", PURCHASE_CONTRACT, 100);
        PlanListActivity list = AppFlow.openWorkMenu(main, 32, PlanListActivity.class);
        awaitRow(list.mRecyclerView, "计划号：JH-40");
        // Editing passes a plan as JSON under planDetail. planList.get(0) is JH-40 because it is
        // the only plan.
        Intent edit = new Intent(list, CreatPlanActivity.class).putExtra("planDetail", Convert.toJson(list.planList.get(0)));
        CreatPlanActivity form = open(edit, CreatPlanActivity.class);
        assertEquals("修改计划", form.toolbar.title.getText().toString());
        assertEquals("JH-40", form.tcvPlanNumber.getValueView().getText().toString());
        assertEquals("80.00", form.rvSendPrice.getValueView().getText().toString());
        assertEquals("按装货量结算", form.tvcAccountType.getTitlevalueView().getText().toString());
        View carrier = rows(form.mRecyclerView).get(0);
        assertEquals("宝拉多物流有限公司", ((TextView) carrier.findViewById(R.id.tv_select_accept)).getText().toString());
        assertEquals("100.00", ((TextView) carrier.findViewById(R.id.et_share_number)).getText().toString());

        fill(form.rvSendPrice, "85");
        // The carrier row's quantity is sent as the plan's totalStock.
        AppFlow.type(carrier.findViewById(R.id.et_share_number), "120");
        Backend.awaitAnswer("app/v1/order/update", () -> AppFlow.click(form.tvSure));
        Map<String, Object> plan = plan("JH-40");
        assertEquals("85", plan.get("goodsUnitPrice"));
        assertEquals(120.0, number(plan.get("totalStock")), 0.001);
        assertTrue(form.isFinishing());
    }

    /** 创建计划 on the approved contract HT202401050001 of the contract list in its plan mode */
    private CreatPlanActivity planFromContract() {
        main.startActivity(new Intent(main, ContractListActivity.class).putExtra("listType", 4)); // 创建计划 mode: no screen opens it
        ContractListActivity contracts = AppFlow.next(main, ContractListActivity.class);
        View contract = awaitRow(contracts.mRecyclerView, "HT202401050001");
        // tv_rob_bill is the contract row's 创建计划 button. It loads the contract's form data,
        // awaited before the form is expected.
        Backend.awaitAnswer("app/v1/form/loadFormData", () -> click(contract, R.id.tv_rob_bill));
        return AppFlow.next(contracts, CreatPlanActivity.class);
    }

    /**
     * Types the quantity, then picks the carrier by name in the dialog. The row index must already
     * exist.
     */
    private static void carrier(CreatPlanActivity form, int index, String name, String quantity) {
        View row = rows(form.mRecyclerView).get(index);
        AppFlow.type(row.findViewById(R.id.et_share_number), quantity);
        AppFlow.click(row.findViewById(R.id.tv_select_accept));
        pickInDialog(name);
    }

    /** the route chosen by its name (the saved route 晋中—唐山, confirmed on its screen, job 41) and the prices and types */
    private static void fillPlan(CreatPlanActivity form) {
        // The saved route is found by "晋中" and confirmed on its screen, then handed back to the
        // form.
        CreatAddressActivity route = chooseRoute(form, "晋中");
        assertEquals("晋中—唐山", route.etRouteName.getText().toString());
        AppFlow.click(route.tvSure);
        returnResult(form, route);
        assertEquals("山西省 晋中市 介休市", form.tvInfoSend.getText().toString());
        fill(form.rvSendPrice, "90");
        pick(form.tvcAccountType, "按装货量结算");
        pick(form.tvcDeductType, "按吨扣除");
        pick(form.tvcWeightType, "以装货磅单为准");
    }
}
