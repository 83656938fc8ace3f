/*
 * Shows one contract's details and, in review mode, lets the user approve or reject it. The
 * contract arrives as a JSON string in the "contractdetail" intent extra. initListeners parses it,
 * reads the "isCheck" flag and builds the two-column grid adapter. initViews relies on all three
 * to fill the header texts, the status label, the file icon and thirteen label/value rows, then
 * requests code table type 3 for ContractDetailCallback. In review mode the remark field and
 * buttons are shown, and submitReview sends the decision, posts event 300 through EventBus and
 * closes the screen.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralador.logistics.R;
import com.bralador.logistics.adapter.OrderItemAdapter;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.TextUtil;
import com.bralador.logistics.common.util.TimeUtil;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;
import com.bralador.logistics.newbean.ContractBean;
import com.bralador.logistics.newbean.ContractItemtBean;

import app.callback.ContractDetailCallback;
import base.BaseActivity;
import app.util.ActivityUtil;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：契约详情
 */
public class ContractDetailActivity extends BaseActivity {
    @BindView(R.id.rl_toobar_bill)
    public RelativeLayout rlToobarBill;
    @BindView(R.id.tv_status_detail)
    public TextView tvStatus;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_contract_type)
    public TextView tvContractType;
    @BindView(R.id.tv_contract_number)
    public TextView tvContractNum;
    @BindView(R.id.tv_start_province)
    public TextView tvStartProvince;
    @BindView(R.id.tv_end_province)
    public TextView tvEndProvince;
    @BindView(R.id.tv_line1_detail)
    public TextView tvLine1Detail;
    @BindView(R.id.dingweidian1)
    public TextView dingweidian1;
    @BindView(R.id.tv_jiben_title)
    public TextView tvJibenTitle;
    @BindView(R.id.tv_goods_detail)
    public TextView tvGoodsDetail;
    @BindView(R.id.tv_price_detail)
    public TextView tvPriceDetail;
    @BindView(R.id.tv_allweight_detail)
    public TextView tvAllweightDetail;
    @BindView(R.id.tv_contractmoney_detail)
    public TextView tvContractmoneyDetail;
    @BindView(R.id.tv_line2_detail)
    public TextView tvLine2Detail;
    @BindView(R.id.tv_jiesuan_title)
    public TextView tvJiesuanTitle;
    @BindView(R.id.tv_accept_detail)
    public TextView tvAcceptDetail;
    @BindView(R.id.iv_file_detail)
    public ImageView ivFileDetail;
    @BindView(R.id.ll_button_layout)
    public LinearLayout buttonLayout;
    @BindView(R.id.trv_desc_contract)
    public TitleRowEditView trvDescContract;
    @BindView(R.id.rv_account_layout)
    public RecyclerView mRecyclerViewBottom;
    /**
     * Label/value rows for the grid; the adapter holds this same list, so rows are appended here
     * and then announced with notifyDataSetChanged.
     */
    public List<ContractItemtBean> items = new ArrayList<>();
    public OrderItemAdapter adapter;
    /**
     * When this is null, initViews fills no detail views and sends no code table request.
     */
    public ContractBean contract;
    //用于审核显示的UI
    public boolean checkMode = false;


    /**
     * ActivityUtil.start is given only the contract extra, under the same key that initListeners
     * reads.
     */
    public static void openDetail(Activity activity, String contract) {
        ActivityUtil.start(activity, ContractDetailActivity.class, "contractdetail", contract);
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.acitivty_contract_detail;
    }

    @Override
    public void initViews() {
        // Everything that needs the contract sits inside this check; the review controls below
        // depend only on checkMode.
        if (contract != null) {
            tvContractNum.setText(ActivityUtil.newBuilder("合同编号：").append(contract.getContractCode()).toString());
            tvStartProvince.setText(ActivityUtil.newBuilder("采购方：").append(contract.getPurchaseName()).toString());
            tvEndProvince.setText(ActivityUtil.newBuilder("供应方：").append(contract.getSaleName()).toString());
            // Status ids 0 to 3 map to pending review, pending recheck, rejected and approved; any
            // other id leaves the status text as the layout sets it. 2 and 3 are also the values
            // submitReview sends.
            if (contract.getStatusId() == 0) {
                tvStatus.setText("待审核");
            } else if (contract.getStatusId() == 1) {
                tvStatus.setText("待复核");
            } else if (contract.getStatusId() == 2) {
                tvStatus.setText("不通过");
            } else if (contract.getStatusId() == 3) {
                tvStatus.setText("已通过");
            }
            tvGoodsDetail.setText(contract.getMaterialName());
            tvPriceDetail.setText(TextUtil.getDouble(contract.getMaterialPrice()));
            tvAllweightDetail.setText(TextUtil.getDouble(contract.getContractNums()));
            tvContractmoneyDetail.setText(TextUtil.getDouble(contract.getContractAmount()));
            // Any non-null uploaded path, even an empty string, shows the finished-file icon; only
            // null shows the add-file icon.
            if (contract.getContractPath_upload() != null) {
                ivFileDetail.setImageResource(R.mipmap.contract_file_over);
            } else {
                ivFileDetail.setImageResource(R.mipmap.contract_file_add);
            }
            // The transport payment type id is kept as the view's tag; this method sets no text on
            // that view.
            tvAcceptDetail.setTag(contract.getTranpaytypeId());
            items.add(new ContractItemtBean("付款类型", contract.getPaytypeName()));
            items.add(new ContractItemtBean("结算依据", contract.getPaybasisName()));
            items.add(new ContractItemtBean("运输损耗", contract.getRoadtypeName()));
            // Flag fields map 1 to 是 and any other value, including 0, to 否.
            items.add(new ContractItemtBean("是否采样", contract.getIssample() == 1 ? "是" : "否"));
            items.add(new ContractItemtBean("是否含税", contract.getIstaxId() == 1 ? "是" : "否"));
            items.add(new ContractItemtBean("税率", TextUtil.getDouble(contract.getTaxRate())));
            items.add(new ContractItemtBean("开票信息", contract.getInvoiceinfoName()));
            items.add(new ContractItemtBean("签订日期", TimeUtil.registTime(contract.getSignDate())));
            items.add(new ContractItemtBean("生效时间", contract.getTakeEffectTime()));
            items.add(new ContractItemtBean("亏吨数量", TextUtil.getDouble(contract.getLossNums())));
            items.add(new ContractItemtBean("亏吨单价", TextUtil.getDouble(contract.getLossPrice())));
            items.add(new ContractItemtBean("涨吨数量", TextUtil.getDouble(contract.getOverflowNums())));
            items.add(new ContractItemtBean("涨吨详情", TextUtil.getDouble(contract.getOverflowPrice())));
            // A single notify after all thirteen rows are appended refreshes the grid once.
            adapter.notifyDataSetChanged();
            HttpParams params=new HttpParams();
            // Fetches code table type 3 with a GET; ContractDetailCallback is given this activity
            // and handles the reply.
            params.put("codeTableType",3,new boolean[0]);
            GetRequest request=new GetRequest("https://api.freight.example/app/v1/pub/getCodeTable");
            request.params(params);
            request.execute(new ContractDetailCallback(this,this,false));
        }
        // The remark field and approve/reject buttons are shown only in review mode; otherwise
        // they keep the visibility set in the layout.
        if (checkMode) {
            trvDescContract.setVisibility(View.VISIBLE);
            buttonLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initListeners() {
        setStatusBarTarget(rlToobarBill);
        // initViews depends on contract, checkMode and adapter being set here; the extra key
        // matches both openDetail and openDetailWithCheck.
        contract = Convert.fromJson(getIntent().getStringExtra("contractdetail"), ContractBean.class);
        checkMode = getIntent().getBooleanExtra("isCheck", false);
        // GridLayoutManager extends LinearLayoutManager, so the grid fits that variable type; two
        // spans lay the rows out in two columns, filled row by row.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewBottom.setLayoutManager(layoutManager);
        adapter = new OrderItemAdapter(this, items);
        mRecyclerViewBottom.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @OnClick(value = {R.id.iv_back, R.id.tv_close, R.id.tv_sure})
    public void onClick(View view) {
        // Reject (tv_close) submits status 2 and approve (tv_sure) status 3, the same ids that
        // initViews shows as 不通过 and 已通过.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_close:
                submitReview(2);
                break;
            case R.id.tv_sure:
                submitReview(3);
                break;
        }
    }

    /**
     * 提交审核的接口
     */
    public final void submitReview(int type) {
        // A rejection needs a remark: when ViewUtil.isNull is true for the remark field, the
        // method returns without sending anything. Approval skips this check.
        if(type==2&&ViewUtil.isNull(trvDescContract)){
            return;
        }
        HttpParams params=new HttpParams();
        params.put("operatekey", "reviewer_contract", new boolean[0]);
        // Needs contract and the system user stored in Constant.mPreManager to be non-null; the
        // buttons that call this are shown only in review mode.
        params.put("reviewerName", Constant.mPreManager.getSysUser().getAlias(), new boolean[0]);
        params.put("contractId", contract.getContractId(), new boolean[0]);
        params.put("statusId", type, new boolean[0]);
        params.put("license", contract.getMyLicense(), new boolean[0]);
        // reviewerDesc is sent for approvals too, with whatever the remark field holds.
        params.put("reviewerDesc",ViewUtil.getViewString(trvDescContract), new boolean[0]);
        PostRequest<QueryMsg<Object>> request=new PostRequest<>("https://api.freight.example/app/v1/form/doUpdate");
        request.params(params);
        request.execute(new PortLoadCallback<QueryMsg<Object>>(this,false) {
            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
            }

            @Override
            public void onFail(int errorCode,String errorMsg) {
                super.onFail(errorCode, errorMsg);
            }

            @Override
            public void onSuccess(Response<QueryMsg<Object>> response, String successMsg) {
                // On success the server message is toasted, event code 300 is posted for
                // subscribers, and the screen closes; errors only reach the base callback
                // handling.
                showToast(successMsg);
                ActivityUtil.postEvent(300,EventBus.getDefault());
                finish();
            }
        });
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Builds the intent by hand so it can add isCheck; true opens the screen in review mode with
     * the remark field and buttons.
     */
    public static void openDetailWithCheck(Activity activity, String contract, boolean isCheck) {
        Intent intent = new Intent(activity, ContractDetailActivity.class);
        intent.putExtra("contractdetail", contract);
        intent.putExtra("isCheck", isCheck);
        activity.startActivity(intent);
    }

}
