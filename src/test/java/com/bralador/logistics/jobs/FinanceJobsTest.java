package com.bralador.logistics.jobs;

import android.view.View;

import com.bralador.logistics.R;
import com.bralador.logistics.activity.BalanceQuerylListActivity;
import com.bralador.logistics.activity.ChargeBlanceActivity;
import com.bralador.logistics.activity.CreatPayeeActivity;
import com.bralador.logistics.activity.CreditListActivity;
import com.bralador.logistics.activity.MainActivity;
import com.bralador.logistics.activity.PayeeCheckActivity;
import com.bralador.logistics.activity.PayeelListActivity;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.testing.AppFlow;
import com.bralador.logistics.testing.AppTestBase;
import com.bralador.logistics.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static com.bralador.logistics.testing.Rows.awaitNoRow;
import static com.bralador.logistics.testing.Rows.awaitRow;
import static com.bralador.logistics.testing.Rows.click;
import static com.bralador.logistics.testing.Rows.fill;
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

/**
 * Jobs 82–87: credits, receipts, their review and the account balances. Payer 华北钢铁集团 → payee 宝拉多物流 has a
 * balance of 50 000 in the seed; credits and receipts are made through the app.
 */
public class FinanceJobsTest extends AppTestBase {
    /**
     * These names match the seeded payer and payee, whose account balance is 50 000.
     */
    private static final String PAYEE = "宝拉多物流有限公司";
    private static final String PAYER = "华北钢铁集团有限公司";

    private MainActivity main;

    @Before
    public void signIn() {
        main = AppFlow.loginAsAdmin();
    }

    /**
     * The newest recharge is taken to be the last dumped row. An empty table throws
     * IndexOutOfBoundsException here.
     */
    private static Map<String, Object> lastRecharge() {
        List<Map<String, Object>> rows = Backend.dump("recharge");
        return rows.get(rows.size() - 1);
    }

    /** 客户付款 on the receipts list: pay way, payee, payer (its balance shows), serial, amount, remark */
    private static CreatPayeeActivity recordPayment(PayeelListActivity list, String amount) {
        list.toolbar.getBtnRight().performClick();
        CreatPayeeActivity form = AppFlow.next(list, CreatPayeeActivity.class);
        pick(form.tvcPayType, "银行转账");
        pick(form.tvcPutMode, PAYEE);
        // Picking the payer triggers the balance lookup. It is awaited so that the balance is on
        // the form before the amount is typed and the form is submitted.
        Backend.awaitAnswer("app/v1/contract/findAccountBalance", () -> pick(form.tvcPayMode, PAYER));
        fill(form.rvCodeMateral, "6222020200112233");
        AppFlow.type(form.tvAmount, amount);
        fill(form.trvDescContract, "预付货款");
        // Credits and receipts use the same recharge endpoint and are told apart only by
        // rechargePayType: 101 for a credit and 2 for a receipt.
        Backend.awaitAnswer("app/v1/account/group/recharge", () -> form.tvSure.performClick());
        return form;
    }

    /** 授信 on the credit list: payee, payer (its balance shows), amount, remark */
    private static ChargeBlanceActivity grantCredit(CreditListActivity list, String amount) {
        list.toolbar.getBtnRight().performClick();
        ChargeBlanceActivity form = AppFlow.next(list, ChargeBlanceActivity.class);
        pick(form.tvcPutMode, PAYEE);
        Backend.awaitAnswer("app/v1/contract/findAccountBalance", () -> pick(form.tvcPayMode, PAYER));
        AppFlow.type(form.tvAmount, amount);
        fill(form.trvDescContract, "年度授信");
        Backend.awaitAnswer("app/v1/account/group/recharge", () -> form.tvSure.performClick());
        return form;
    }

    /** job 82: a credit shows in the credit list after a refresh, the search finds it by company, its row opens the review */
    @Test
    public void creditListShowsSearchesAndOpensReview() {
        CreditListActivity list = open(main, CreditListActivity.class);
        grantCredit(list, "200000");
        // The credit list is refreshed after the form closes and before its row is looked for.
        list.mRefreshLayout.autoRefresh();
        View row = awaitRow(list.mRecyclerView, "授信单号：");
        assertTrue(text(row).contains("200000.00"));
        assertTrue(text(row).contains("待审核"));

        search(list.searchEditext, "晋中", "app/v1/account/group/getList");
        // row() returns null at once when nothing matches, so an unmatched company leaves no row
        // to find.
        assertNull(row(list.mRecyclerView, "授信单号："));
        search(list.searchEditext, "华北", "app/v1/account/group/getList");
        row = awaitRow(list.mRecyclerView, "授信单号：");
        click(row, R.id.tv_edit_plan);
        PayeeCheckActivity check = AppFlow.next(list, PayeeCheckActivity.class);
        assertEquals(PAYER, ViewUtil.getViewString(check.rvPayment));
        assertEquals("200000.00", ViewUtil.getViewString(check.rvRechargeMoney));
    }

    /** job 83: the credit form shows the number and the current balance; the credit is stored as pay type 101 */
    @Test
    public void creditIsGranted() {
        CreditListActivity list = open(main, CreditListActivity.class);
        ChargeBlanceActivity form = grantCredit(list, "200000");
        assertTrue(form.tvContractNum.getText().toString().startsWith("授信单号：SK"));
        // The balance still shows 50 000 because the credit waits for review.
        assertEquals("账户余额：50000.00", form.tvBlancePrice.getText().toString());
        assertEquals("提交成功，等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        Map<String, Object> credit = lastRecharge();
        // Dumped numbers come back as doubles, which is why 101.0 and 200000.0 are compared.
        assertEquals(101.0, credit.get("rechargePayType"));
        assertEquals(200000.0, credit.get("rechargeAmount"));
        assertEquals("年度授信", credit.get("rechargeDesc"));
    }

    /** job 84: the receipts list shows a recorded payment and searches by company */
    @Test
    public void receiptListShowsAndSearches() {
        PayeelListActivity list = open(main, PayeelListActivity.class);
        recordPayment(list, "10000");
        View row = awaitRow(list.mRecyclerView, "收款单号：");
        assertTrue(text(row).contains("10000.00"));
        assertTrue(text(row).contains("银行转账"));
        search(list.searchEditext, "晋中", "app/v1/account/group/getList");
        assertNull(row(list.mRecyclerView, "收款单号："));
        search(list.searchEditext, "宝拉多", "app/v1/account/group/getList");
        awaitRow(list.mRecyclerView, "收款单号：");
    }

    /** job 85: a customer payment is recorded with pay way, serial, time and amount (the amount also in capitals) */
    @Test
    public void customerPaymentIsRecorded() {
        PayeelListActivity list = open(main, PayeelListActivity.class);
        CreatPayeeActivity form = recordPayment(list, "10000");
        assertEquals("50000.00元", form.tvBlancePrice.getText().toString());
        // The amount is also shown in capital numerals: 10000 becomes 壹万元整.
        assertEquals("壹万元整", form.tvUpAmount.getText().toString());
        assertEquals("提交成功，等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        Map<String, Object> receipt = lastRecharge();
        assertEquals(2.0, receipt.get("rechargePayType"));
        assertEquals(2.0, receipt.get("purchaseId"));
        assertEquals(1.0, receipt.get("saleId"));
        assertEquals("6222020200112233", receipt.get("rechargeBankCode"));
    }

    /** rule of job 85: the form stops at the first empty field with its hint, then at a pay way not chosen */
    @Test
    public void paymentFormNeedsItsFields() {
        PayeelListActivity list = open(main, PayeelListActivity.class);
        list.toolbar.getBtnRight().performClick();
        CreatPayeeActivity form = AppFlow.next(list, CreatPayeeActivity.class);
        // Recording the answer count before the taps proves that no failed check reaches the
        // server.
        int sent = Backend.answered("app/v1/account/group/recharge");
        tap(form.tvSure);
        assertEquals("请输入付款说明", ShadowToast.getTextOfLatestToast());
        fill(form.trvDescContract, "预付货款");
        // The checks run in a fixed order: remark first, then bank serial, then pay way. Each one
        // fails on its own until the field before it is filled.
        tap(form.tvSure);
        assertEquals("请输入银行流水号", ShadowToast.getTextOfLatestToast());
        fill(form.rvCodeMateral, "6222020200112233");
        AppFlow.type(form.tvAmount, "500");
        tap(form.tvSure);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, Backend.answered("app/v1/account/group/recharge"));
    }

    /** job 86: 通过 on a receipt's review approves it; the list shows it approved */
    @Test
    public void receiptIsApproved() {
        PayeelListActivity list = open(main, PayeelListActivity.class);
        recordPayment(list, "10000");
        click(awaitRow(list.mRecyclerView, "待审核"), R.id.tv_edit_plan);
        PayeeCheckActivity check = AppFlow.next(list, PayeeCheckActivity.class);
        assertEquals("10000.00", ViewUtil.getViewString(check.rvRechargeMoney));
        Backend.awaitAnswer("app/v1/account/group/sign", () -> check.findViewById(R.id.tv_sure).performClick());
        assertTrue(check.isFinishing());
        // Approval stores signStatus 3, and the refreshed list then shows 审核通过.
        assertEquals(3.0, lastRecharge().get("signStatus"));
        awaitRow(list.mRecyclerView, "审核通过");
    }

    /** rule of job 86: 不通过 needs a review comment (its hint is shown); with one the receipt is rejected */
    @Test
    public void receiptRejectNeedsAComment() {
        PayeelListActivity list = open(main, PayeelListActivity.class);
        recordPayment(list, "10000");
        click(awaitRow(list.mRecyclerView, "待审核"), R.id.tv_edit_plan);
        PayeeCheckActivity check = AppFlow.next(list, PayeeCheckActivity.class);
        // 不通过 without a comment only raises a toast, so the review screen stays open and nothing
        // is sent.
        tap(check.findViewById(R.id.tv_close));
        assertEquals("请输入审核意见", ShadowToast.getTextOfLatestToast());
        assertFalse(check.isFinishing());

        fill(check.trvDescCheck, "流水号不符");
        Backend.awaitAnswer("app/v1/account/group/sign", () -> check.findViewById(R.id.tv_close).performClick());
        Map<String, Object> receipt = lastRecharge();
        // Rejection stores signStatus 2 together with the typed comment.
        assertEquals(2.0, receipt.get("signStatus"));
        assertEquals("流水号不符", receipt.get("signComment"));
        awaitRow(list.mRecyclerView, "审核不通过");
    }

    /** job 87: the balance list shows each company's balance; searched by company name */
    @Test
    public void balanceListShowsAndSearches() {
        BalanceQuerylListActivity balances = open(main, BalanceQuerylListActivity.class);
        View row = awaitRow(balances.mRecyclerView, PAYER);
        assertTrue(text(row).contains("50000.00"));
        search(balances.searchEditext, "不存在的公司", "app/v1/account/group/getAccountList");
        // A name that matches no company empties the list, so the seeded payer's row disappears.
        awaitNoRow(balances.mRecyclerView, PAYER);
    }
}
