/*
 * Checks the contract screens. openList starts ContractListActivity with a listType extra, which
 * chooses the list's title and the label of each row's action button. action confirms that label,
 * then loads the contract with loadFormData to open its detail screen, form or dialog. Each test
 * finishes by reading the stored contract through contract() and comparing fields such as
 * statusId, price, quantity and amount. Doubles are compared with a tolerance of 0.001.
 */
package com.bralador.logistics.jobs;

import android.view.View;

import com.bralador.logistics.R;
import com.bralador.logistics.activity.ContractDetailActivity;
import com.bralador.logistics.activity.ContractListActivity;
import com.bralador.logistics.activity.CreatContractActivity;
import com.bralador.logistics.activity.MainActivity;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.testing.AppFlow;
import com.bralador.logistics.testing.AppTestBase;
import com.bralador.logistics.testing.Backend;
import com.bralador.logistics.text.TextCarryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.dialog.AdjustPriceDialog;
import app.dialog.ContractPriceDialog;
import app.dialog.PlanPriceDialog;

import static com.bralador.logistics.testing.Rows.awaitNoRow;
import static com.bralador.logistics.testing.Rows.awaitRow;
import static com.bralador.logistics.testing.Rows.click;
import static com.bralador.logistics.testing.Rows.fill;
import static com.bralador.logistics.testing.Rows.findText;
import static com.bralador.logistics.jobs.MTestSupport.forgetStarted;
import static com.bralador.logistics.jobs.MTestSupport.open;
import static com.bralador.logistics.testing.Rows.pick;
import static com.bralador.logistics.testing.Rows.pickInDialog;
import static com.bralador.logistics.testing.Rows.row;
import static com.bralador.logistics.testing.Rows.rows;
import static com.bralador.logistics.jobs.MTestSupport.tap;
import static com.bralador.logistics.testing.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 76–81: the contract lists (test menu, or the list type its starter puts), review, price and
 * quantity changes, new and edited contracts. Seed contracts: HT202401050001 purchase, HT202401060002 sale
 * (both approved), HT202401080003 purchase waiting for review.
 */
public class ContractJobsTest extends AppTestBase {
    private MainActivity main;

    @Before
    public void signIn() {
        main = AppFlow.loginAsAdmin();
    }

    /**
     * Returns the first contract record whose contractCode matches the code, and fails the test
     * when there is none.
     */
    private static Map<String, Object> contract(String code) {
        for (Map<String, Object> c : Backend.dump("contract")) {
            if (code.equals(c.get("contractCode"))) return c;
        }
        throw new AssertionError("no contract " + code);
    }

    /**
     * Accepts a number or its text, so 680.0 and "680" both give 680.0. A missing field (null)
     * throws NumberFormatException.
     */
    private static double number(Object value) {
        return Double.parseDouble(String.valueOf(value));
    }

    /** the list in one of its modes (no screen opens it in a mode but 0: its manifest entry with the extra it reads) */
    private ContractListActivity openList(int listType) {
        // Prior starts are cleared first. The list is then started from main, with listType put
        // into the intent, and the activity AppFlow.next returns is handed back.
        forgetStarted();
        main.startActivity(new android.content.Intent(main, ContractListActivity.class).putExtra("listType", listType));
        return AppFlow.next(main, ContractListActivity.class);
    }

    /** the row's action button (修改合同 / 合同审核 / 调价 / 增加货量 / 增加金额) loads the contract and opens its screen or dialog */
    private static void action(ContractListActivity list, String code, String label) {
        View row = awaitRow(list.mRecyclerView, code);
        // The action button's label has to match the list's mode. For example, listType 3 shows
        // "调价" on each row.
        assertEquals(label, ((android.widget.TextView) row.findViewById(R.id.tv_rob_bill)).getText().toString());
        Backend.awaitAnswer("app/v1/form/loadFormData", () -> click(row, R.id.tv_rob_bill));
    }

    /** job 76: the test menu opens the contract list; switching 采购/销售 reloads it; a row opens the contract's detail */
    @Test
    public void contractListSwitchesTabsAndOpensDetail() {
        TextCarryActivity menu = open(main, TextCarryActivity.class);
        // The returned rows are not used here. findText then locates the "合同列表" entry in the
        // menu's list.
        rows(menu.mRecyclerView);
        findText(menu.mRecyclerView, "合同列表").performClick();
        ContractListActivity list = AppFlow.next(menu, ContractListActivity.class);
        assertEquals("合同列表", list.toolbar.title.getText().toString());
        awaitRow(list.mRecyclerView, "HT202401050001");
        // The first tab shows the purchase contract HT202401050001 but not the sale contract
        // HT202401060002.
        assertNull(row(list.mRecyclerView, "HT202401060002"));

        // Selecting tab 1 sends a new doSearch, after which only the sale contract is listed.
        Backend.awaitAnswer("app/v1/module/doSearch", () -> list.tabLayout.getTabAt(1).select());
        View row = awaitRow(list.mRecyclerView, "HT202401060002");
        assertNull(row(list.mRecyclerView, "HT202401050001"));

        Backend.awaitAnswer("app/v1/form/loadFormData", row::performClick);
        ContractDetailActivity detail = AppFlow.next(list, ContractDetailActivity.class);
        assertEquals("合同编号：HT202401060002", detail.tvContractNum.getText().toString());
        assertEquals("冶金焦", detail.tvGoodsDetail.getText().toString());
        // In the plain list mode the detail's button bar is hidden. The review mode in the next
        // test shows it.
        assertEquals(View.GONE, detail.buttonLayout.getVisibility());
    }

    /** job 77: a contract waiting for review opens with its review buttons; 通过 approves it and it leaves the review list */
    @Test
    public void contractIsApprovedInReview() {
        ContractListActivity list = openList(2);
        assertEquals("审核合同列表", list.toolbar.title.getText().toString());
        action(list, "HT202401080003", "合同审核");
        ContractDetailActivity detail = AppFlow.next(list, ContractDetailActivity.class);
        assertEquals("待审核", detail.tvStatus.getText().toString());
        assertEquals(View.VISIBLE, detail.buttonLayout.getVisibility());

        // Approving finishes the detail screen and sets statusId to 3.0. The contract then leaves
        // the review list.
        Backend.awaitAnswer("app/v1/form/doUpdate", () -> detail.findViewById(R.id.tv_sure).performClick());
        assertTrue(detail.isFinishing());
        assertEquals(3.0, contract("HT202401080003").get("statusId"));
        awaitNoRow(list.mRecyclerView, "HT202401080003");
    }

    /** rule of job 77: 不通过 needs a review comment (its hint is shown); with one the contract is rejected */
    @Test
    public void contractRejectNeedsAComment() {
        ContractListActivity list = openList(2);
        action(list, "HT202401080003", "合同审核");
        ContractDetailActivity detail = AppFlow.next(list, ContractDetailActivity.class);
        int sent = Backend.answered("app/v1/form/doUpdate");
        // The tap on "不通过" with no comment entered must show the hint and leave the doUpdate count
        // unchanged.
        tap(detail.findViewById(R.id.tv_close));
        assertEquals("请输入审核意见", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, Backend.answered("app/v1/form/doUpdate"));

        fill(detail.trvDescContract, "单价高于市场价");
        Backend.awaitAnswer("app/v1/form/doUpdate", () -> detail.findViewById(R.id.tv_close).performClick());
        Map<String, Object> c = contract("HT202401080003");
        // A rejection with a comment sets statusId to 2.0 and stores the comment in reviewerDesc.
        assertEquals(2.0, c.get("statusId"));
        assertEquals("单价高于市场价", c.get("reviewerDesc"));
    }

    /** job 78: 调价 shows the contract's price in a dialog; the new unit price is saved with the date it takes effect */
    @Test
    public void unitPriceIsAdjustedFromADate() {
        ContractListActivity list = openList(3);
        assertEquals("调价合同列表", list.toolbar.title.getText().toString());
        action(list, "HT202401050001", "调价");
        AdjustPriceDialog dialog = list.priceDialog;
        assertTrue(dialog.isShowing());
        // The dialog shows the contract's current price, formatted to two decimals.
        assertEquals("650.00", dialog.nowPriceView.getText().toString());

        // Price and effective time are set directly on the dialog's fields, and the stored
        // effectTime must equal this text exactly.
        dialog.priceEdit.setText("680");
        dialog.timeView.setText("2024-06-01 00:00:00");
        Backend.awaitAnswer("app/v1/form/doUpdate", () -> dialog.sureButton.performClick());
        Map<String, Object> c = contract("HT202401050001");
        assertEquals(680.0, number(c.get("materialPrice")), 0.001);
        assertEquals("2024-06-01 00:00:00", c.get("effectTime"));
        assertFalse(dialog.isShowing());
    }

    /** job 79: 增加货量 adds the quantity typed to a purchase contract */
    @Test
    public void contractQuantityIsIncreased() {
        ContractListActivity list = openList(5);
        assertEquals("增加货量合同列表", list.toolbar.title.getText().toString());
        action(list, "HT202401050001", "增加货量");
        PlanPriceDialog dialog = list.filterDialog;
        // The dialog shows the current quantity of 10000.00. Adding 500 must store 10500 in
        // materialNums.
        assertEquals("10000.00", dialog.weightView.getText().toString());
        dialog.weightEdit.setText("500");
        Backend.awaitAnswer("app/v1/form/doUpdate", () -> dialog.sureButton.performClick());
        assertEquals(10500.0, number(contract("HT202401050001").get("materialNums")), 0.001);
        assertFalse(dialog.isShowing());
    }

    /** job 80: 增加金额 adds the amount typed to a sale contract and its balance */
    @Test
    public void contractAmountIsIncreased() {
        ContractListActivity list = openList(6);
        assertEquals("增加金额合同列表", list.toolbar.title.getText().toString());
        action(list, "HT202401060002", "增加金额");
        ContractPriceDialog dialog = list.sortDialog;
        // The dialog shows the current amount of 9000000.00. Adding 100000 must leave both
        // contractAmount and contractBalance1 at 9100000.
        assertEquals("9000000.00", dialog.moneyPriceView.getText().toString());
        dialog.weightEdit.setText("100000");
        Backend.awaitAnswer("app/v1/form/doUpdate", () -> dialog.sureButton.performClick());
        Map<String, Object> c = contract("HT202401060002");
        assertEquals(9100000.0, number(c.get("contractAmount")), 0.001);
        assertEquals(9100000.0, number(c.get("contractBalance1")), 0.001);
    }

    /** job 81: 新建合同 takes a new number, the parties (with their account balance), goods, price and quantity; the contract shows in the list */
    @Test
    public void contractIsCreated() {
        ContractListActivity list = openList(0);
        awaitRow(list.mRecyclerView, "HT202401050001");
        list.toolbar.getBtnRight().performClick();
        CreatContractActivity form = AppFlow.next(list, CreatContractActivity.class);
        // The form shows the new number with the "合同编号：" label in front, and the label is removed
        // to get the bare code.
        String code = form.tvContractNum.getText().toString().replace("合同编号：", "");
        assertTrue(code, code.startsWith("HT"));

        tap(form.tvSure);
        // With nothing entered, the first required field reported is the purchase party.
        assertEquals("请选择采购方", ShadowToast.getTextOfLatestToast());
        tap(form.tvAddrSend);
        pickInDialog("华北钢铁集团有限公司");
        tap(form.tvAddrEnd);
        // Choosing the second party sends findAccountBalance, and its answer fills the balance
        // field with 50000.00.
        Backend.awaitAnswer("app/v1/contract/findAccountBalance", () -> pickInDialog("宝拉多物流有限公司"));
        assertEquals("50000.00", ViewUtil.getViewString(form.rvContractBalance));
        pick(form.tcvGoodsContract, "动力煤");
        fill(form.trvPriceContract, "700");
        fill(form.trvAllweightContract, "1000");
        // The amount is computed on the form from price × quantity: 700 × 1000 gives 700000.00.
        assertEquals("700000.00", ViewUtil.getViewString(form.trvContractMoney));
        pick(form.tcvPaytypeContract, "银行转账");
        pick(form.tcvAccgistContract, "以装货磅单为准");
        pick(form.tcvLoseContract, "公路运输");
        Backend.awaitAnswer("app/v1/form/addData", () -> form.tvSure.performClick());
        assertTrue(form.isFinishing());

        View row = awaitRow(list.mRecyclerView, code);
        assertTrue(text(row).contains("动力煤"));
        Map<String, Object> c = contract(code);
        // For the two parties picked, the new contract is expected to be stored with contractType
        // 1, purchaseId 2, saleId 1 and statusId 0.0.
        assertEquals(1.0, c.get("contractType"));
        assertEquals(2.0, c.get("purchaseId"));
        assertEquals(1.0, c.get("saleId"));
        assertEquals(0.0, c.get("statusId"));
    }

    /** job 81 (edit): 修改合同 opens the form filled from the contract; the changed price is saved */
    @Test
    public void contractIsEdited() {
        ContractListActivity list = openList(1);
        assertEquals("修改合同列表", list.toolbar.title.getText().toString());
        action(list, "HT202401080003", "修改合同");
        CreatContractActivity form = AppFlow.next(list, CreatContractActivity.class);
        // The edit form is filled from the loaded contract: its number, purchase party, goods and
        // the price of 640.00.
        assertEquals("合同编号：HT202401080003", form.tvContractNum.getText().toString());
        assertEquals("华北钢铁集团有限公司", form.tvAddrSend.getText().toString());
        assertEquals("动力煤", form.tcvGoodsContract.getTitlevalueView().getText().toString());
        assertEquals("640.00", ViewUtil.getViewString(form.trvPriceContract));

        fill(form.trvPriceContract, "660");
        // The two choices are picked again before saving, then the changed price is sent through
        // doUpdate.
        pick(form.tcvAccgistContract, "以装货磅单为准");
        pick(form.tcvLoseContract, "公路运输");
        Backend.awaitAnswer("app/v1/form/doUpdate", () -> form.tvSure.performClick());
        assertTrue(form.isFinishing());
        assertEquals(660.0, number(contract("HT202401080003").get("materialPrice")), 0.001);
    }
}
