/*
 * Lets the user reassign the three payees of a plan order, edit its fees, and post the change to
 * the server. The plan arrives as a JSON string extra and is parsed into planDetail. It prefills
 * the order number, the preselected payee keys and both amounts, while a GET request loads the
 * payee choices through a callback that receives this activity. On confirm, the chosen payees are
 * read back from the tags of the selection views and sent with the fees as one JSON "params"
 * field.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralador.logistics.R;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.util.TextUtil;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.tableview.SelectionView;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;
import com.bralador.logistics.newbean.PlanListBean;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import app.callback.AdjustSendPriceSubmitCallback;
import app.callback.AdjustSendPriceUsersCallback;
import base.BaseActivity;
import ui.dialog.list.ListItem;
import app.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdjustSendPriceActivity extends BaseActivity {


    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;
    @BindView(R.id.rv_payment_price)
    public TitleRowEditView rvPaymentPrice;
    @BindView(R.id.rv_infoPayeeFee_price)
    public TitleRowEditView rvInfoPayeeFeePrice;
    @BindView(R.id.tcv_send_price_people)
    public SelectionView tvcSendPrice;
    @BindView(R.id.tcv_msg_price_people)
    public SelectionView tvcMsgPrice;
    @BindView(R.id.tcv_dif_price_people)
    public SelectionView tvcDifPrice;
    @BindView(R.id.ll_top_layout)
    public LinearLayout llTopLayout;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    public List<ListItem> payeeList = new ArrayList<>();
    public List<ListItem> infoPayeeList = new ArrayList<>();
    public List<ListItem> balancePayeeList = new ArrayList<>();

    /**
     * Parsed from the "planDetail" extra in initListeners, then read by initViews and onClick.
     */
    public PlanListBean planDetail;

    /**
     * Callers pass the plan already serialized to JSON; it is stored under the "planDetail" key
     * that initListeners reads back.
     */
    public static void start(Activity activity, String planDetail) {
        ActivityUtil.startWithExtra(activity, AdjustSendPriceActivity.class, "planDetail", planDetail);
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_price_adjust;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }


    @Override
    public void initViews() {
        // The prefill runs only when planDetail is set. setAheadKey gives each selection view the
        // payee id stored on the order as its starting key, and both fee rows are filled through
        // TextUtil.getDouble.
        if (planDetail!=null){
            tvOrderNum.setText(ActivityUtil.newBuilder("计划单号：").append(planDetail.getOrderPlan().getOrderCode()).toString());
            tvcSendPrice.setAheadKey(planDetail.getOrderPayeer().getFreightPayeeId());
            tvcMsgPrice.setAheadKey(planDetail.getOrderPayeer().getInfoPayeeId());
            tvcDifPrice.setAheadKey(planDetail.getOrderPayeer().getBalancePayeeId());
            rvPaymentPrice.setValue(TextUtil.getDouble(planDetail.getOrderFreight().getPreAmount()));
            rvInfoPayeeFeePrice.setValue(TextUtil.getDouble(planDetail.getOrderPayeer().getInfoPayeeFee()));
        }

        //查询收款人列表
        ((GetRequest) new GetRequest<>("https://api.freight.example/app/v1/driver/loadPayee")).execute(new AdjustSendPriceUsersCallback(this, this, false));


    }

    @Override
    public void initListeners() {
        setStatusBarTarget(toolbar);
        toolbar.setTitle("修改收款人");
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        // initViews and onClick dereference planDetail, so they rely on this parse having run
        // before them.
        planDetail = Convert.fromJson(getIntent().getStringExtra("planDetail"), PlanListBean.class);

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:

                // A selected payee is kept as the tag of each selection view's value view, so a
                // null tag means nothing was chosen. The checks stop at the first missing payee,
                // each with its own toast.
                if (tvcSendPrice.getTitlevalueView().getTag() == null) {
                    showToast("请选择运费代收人");
                    return;
                }
                if (tvcMsgPrice.getTitlevalueView().getTag() == null) {
                    showToast("请选择信息费收款人");
                    return;
                }
                if (tvcDifPrice.getTitlevalueView().getTag() == null) {
                    showToast("请选择差价收款人");
                    return;
                }

                // ViewUtil.isNull decides whether the information fee row is empty; when it
                // returns true, the submit stops without a toast from this method.
                if (ViewUtil.isNull(rvInfoPayeeFeePrice)) {
                    return;
                }

                // These casts expect each tag to be a SelfHashMap holding a "userId" entry, which
                // is read with getInteger.
                SelfHashMap sendPayee = (SelfHashMap) tvcSendPrice.getTitlevalueView().getTag();
                SelfHashMap msgPayee = (SelfHashMap) tvcMsgPrice.getTitlevalueView().getTag();
                SelfHashMap difPayee = (SelfHashMap) tvcDifPrice.getTitlevalueView().getTag();

                // Collects the order id, contract id, the three payee ids and both fees as text,
                // then serializes them to JSON as the single "params" form field.
                Map<String, Object> tongjiMap = new SelfHashMap<>();
                tongjiMap.put("orderId", planDetail.getOrderPlan().getOrderId());
                tongjiMap.put("orderContractId",planDetail.getOrderPlan().getOrderContractId());
                tongjiMap.put("freightPayeeId",sendPayee.getInteger("userId"));
                tongjiMap.put("infoPayeeId",msgPayee.getInteger("userId"));
                tongjiMap.put("balancePayeeId",difPayee.getInteger("userId"));
                tongjiMap.put("infoPayeeFee", ViewUtil.getViewString(rvInfoPayeeFeePrice));
                tongjiMap.put("preAmount", ViewUtil.getViewString(rvPaymentPrice));
                PostRequest request = new PostRequest<>("https://api.freight.example/app/v1/order/payeer/updatePayeerFreight").params("params", Convert.toJson(tongjiMap));
                request.execute(new AdjustSendPriceSubmitCallback(this, this, true));

                break;

            default:
                break;
        }
    }


}
