/*
 * Shows one payment receipt for review and lets the user approve or reject it. The receipt arrives
 * as a JSON string extra and is parsed into payBill in initListeners, after which initViews copies
 * its fields into display rows. Either button calls signRecharge, which posts the decision
 * together with the review comment. On success it broadcasts EventMsg(700) and closes the screen.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import base.BaseActivity;

import com.bralador.logistics.R;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.enpty.eventbusBean.EventMsg;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.util.TextUtil;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.MyLinearLayout;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;
import com.bralador.logistics.newbean.PayBillBean;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.greenrobot.eventbus.EventBus;

/**
 * 收款审核详情
 */
public class PayeeCheckActivity extends BaseActivity {

    @BindView(R.id.ll_materal_layout)
    public MyLinearLayout myLinearLayout;

    @BindView(R.id.rv_recharge_code)
    public TitleRowEditView rvRechargeCode;
    @BindView(R.id.rv_bank_code)
    public TitleRowEditView rvBankCode;
    @BindView(R.id.rv_recharge_money)
    public TitleRowEditView rvRechargeMoney;
    @BindView(R.id.rv_recharge_time)
    public TitleRowEditView rvRechargeTime;
    @BindView(R.id.rv_pay_type)
    public TitleRowEditView rvPayType;
    @BindView(R.id.rv_payment)
    public TitleRowEditView rvPayment;
    @BindView(R.id.rv_payee)
    public TitleRowEditView rvPayee;
    @BindView(R.id.rv_operator)
    public TitleRowEditView rvOperator;
    @BindView(R.id.rv_desc_payee)
    public TitleRowEditView rvDescPayee;
    @BindView(R.id.trv_desc_check)
    public TitleRowEditView trvDescCheck;

    /**
     * Null until initListeners parses the extra, and it stays null if fromJson returns null. In
     * that case the rows stay empty and both buttons do nothing.
     */
    public PayBillBean payBill;

    /**
     * The bean travels as a JSON string, which initListeners turns back into a PayBillBean.
     */
    public static void start(Activity activity, String bean) {
        Intent intent = new Intent(activity, PayeeCheckActivity.class);
        intent.putExtra("paybillbean", bean);
        activity.startActivity(intent);
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_payee_check;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void initViews() {
        // Rows are filled only if payBill is already set, so this depends on initListeners running
        // first. Each getter chain expects its nested object to be present.
        if (payBill != null) {
            rvRechargeCode.setValue(payBill.getGntCustomerRecharge().getRechargeCode()); //收款单号
            rvBankCode.setValue(payBill.getGntCustomerRecharge().getRechargeBankCode()); //流水号
            // The amount is formatted through TextUtil.getDouble before it is shown.
            rvRechargeMoney.setValue(TextUtil.getDouble(payBill.getGntCustomerRecharge().getRechargeAmount())); //金额
            rvRechargeTime.setValue(payBill.getGntCustomerRecharge().getCreateTime()); //收款时间

            rvPayType.setValue(payBill.getGntPayWay().getPayWayName()); //支付方式
            rvPayment.setValue(payBill.getPurchase().getGroupName()); //付款单位
            rvPayee.setValue(payBill.getSysGroup().getGroupName()); //收款单位
            rvOperator.setValue(payBill.getGntCustomerRecharge().getCreateUserName()); //操作人
            rvDescPayee.setValue(payBill.getGntCustomerRecharge().getRechargeDesc()); //收款说明
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        setStatusBarTarget(toolbar);
        toolbar.setTitle("收款审核");
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        // Reads the extra that start() writes.
        payBill = Convert.fromJson(getIntent().getStringExtra("paybillbean"), PayBillBean.class);
        myLinearLayout.setPower(false);
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @OnClick({R.id.tv_sure, R.id.tv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Without a parsed bean there is no recharge id to send, so the click is ignored.
                if (payBill == null) {
                    return;
                }
                //关闭界面，刷新界面
                signRecharge(payBill.getGntCustomerRecharge().getRechargeId(), true);
                break;
            case R.id.tv_close:
                if (payBill == null) {
                    return;
                }
                signRecharge(payBill.getGntCustomerRecharge().getRechargeId(), false);
                break;
            default:
                break;
        }
    }

    /**
     * 收款签收
     *
     * @param rechargeId 收款id
     * @param status     true 通过 false 拒绝
     */
    public final void signRecharge(int rechargeId, boolean status) {
        // The map is serialized to JSON and sent as a single form field named "params", not as
        // separate fields.
        SelfHashMap hashMap = new SelfHashMap();
        hashMap.put("rechargeId", rechargeId);
        // Approval sends signStatus 3 without checking the comment. Rejection sends 2, but it is
        // abandoned, with no request made, when ViewUtil.isNull reports true for the
        // review-comment field.
        if (status) {
            hashMap.put("signStatus", 3);
        } else {
            if (ViewUtil.isNull(trvDescCheck)) {
                return;
            }
            hashMap.put("signStatus", 2);
        }
        // The comment is sent in both cases.
        hashMap.put("signComment", ViewUtil.getViewString(trvDescCheck));

        ((PostRequest) new PostRequest<>("https://server.example/app/v1/account/group/sign")
                .params("params", Convert.toJson(hashMap)))
                .execute(new PortLoadCallback<QueryMsg<Object>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryMsg<Object>> response, String body) {
                        // EventMsg(700) is posted for other subscribers. The screen closes only
                        // after a successful response; onError and onFail just defer to the base
                        // callback, so a failure leaves it open for another try.
                        EventBus.getDefault().post(new EventMsg(700));
                        PayeeCheckActivity.this.finish();
                    }

                    @Override
                    public void onError(String body) {
                        super.onError(body);
                    }

                    @Override
                    public void onFail(int code, String body) {
                        super.onFail(code, body);
                    }
                });
    }
}
