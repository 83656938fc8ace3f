/*
 * Customer payment screen. The user picks a payee and a payer from two selection lists and sees
 * the account balance between them. The user then enters an amount and a description and posts a
 * recharge. initViews requests a code handled by ContractNumCallback and loads both option lists
 * through loadSelectData. Choosing in either list calls loadBalance once both lists have a
 * selected option map stored as the tag of their value view. onClick checks the inputs and posts
 * the recharge with the same pairing of keys that loadBalance uses.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralador.logistics.R;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.common.view.originView.MyEditText;
import com.bralador.logistics.common.view.tableview.SelectionView;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import app.callback.BalanceCallback;
import app.callback.ChargeBalanceSaveCallback;
import app.callback.ContractNumCallback;
import base.BaseActivity;
import ui.dialog.list.ListItem;
import app.util.ActivityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * class  余额充值
 *
 */
public class ChargeBlanceActivity extends BaseActivity {
    @BindView(R.id.tv_contract_num)
    public TextView tvContractNum;
    @BindView(R.id.tv_amount)
    public MyEditText tvAmount;
    @BindView(R.id.tv_blance_price)
    public TextView tvBlancePrice;
    @BindView(R.id.trv_desc_contract)
    public TitleRowEditView trvDescContract;
    @BindView(R.id.tvc_put_mode)
    public SelectionView tvcPutMode;
    @BindView(R.id.tvc_pay_mode)
    public SelectionView tvcPayMode;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.rl_cities_address)
    public RelativeLayout rlCitiesAddress;
    @BindView(R.id.tv_hint)
    public TextView tvHint;
    @BindView(R.id.tv_send_hint)
    public TextView tvSendHint;
    @BindView(R.id.tv_version_line)
    public TextView tvVersionLine;
    @BindView(R.id.tv_address_line1)
    public TextView tvAddressLine1;
    @BindView(R.id.tv_payee_title)
    public BoldTextView tvPayeeTitle;
    @BindView(R.id.ll_materal_layout)
    public LinearLayout llMateralLayout;

    /**
     * Options for tvcPutMode, filled from the "purchaseId1" query.
     */
    public List<ListItem> putModeItems=new ArrayList<>();
    /**
     * Options for tvcPayMode, filled from the "saleId" query.
     */
    public List<ListItem> payModeItems=new ArrayList<>();

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_charge_account;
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
        new GetRequest("https://api.freight.example/app/v1/account/group/getCode")
                .execute(new ContractNumCallback(this,ChargeBlanceActivity.this,false));
        toolbar.setTitle("客户付款");

        // Two independent requests. Their replies may arrive in either order because each fills
        // its own list.
        loadSelectData("purchaseId1");
        loadSelectData("saleId");
    }
    /**
     * key is sent as inputId and also chooses which list and view the reply fills; any other key
     * fetches data but changes nothing. A null or empty reply leaves the current options
     * untouched. Each option shows the map's "val" text and carries the whole map as its value.
     */
    public final void loadSelectData(String key){
        HttpParams httpParams=new HttpParams();
        httpParams.put("operatekey","app_finance_sale_query");
        httpParams.put("inputId",key);
        new GetRequest<QueryMsg<List<SelfHashMap<String, Object>>>>("https://api.freight.example/app/v1/form/initSelectData")
                .params(httpParams)
                .execute(new PortLoadCallback<QueryMsg<List<SelfHashMap<String, Object>>>>(ChargeBlanceActivity.this,false) {
                    @Override
                    public void onSuccess(Response<QueryMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
                        List<SelfHashMap<String, Object>> datas = response.body().data;
                        if (datas != null && datas.size() > 0) {
                            switch (key){
                                case "purchaseId1":
                                    // Clearing first makes a repeated load replace the options
                                    // instead of appending duplicates.
                                    putModeItems.clear();
                                    for (SelfHashMap<String, Object> data : datas) {
                                        putModeItems.add(new ListItem(data.getAllString("val"), data));
                                    }
                                    tvcPutMode.setListBottomData(putModeItems);
                                    break;
                                case "saleId":
                                    payModeItems.clear();
                                    for (SelfHashMap<String, Object> data : datas) {
                                        payModeItems.add(new ListItem(data.getAllString("val"), data));
                                    }
                                    tvcPayMode.setListBottomData(payModeItems);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                });
    }
    @Override
    public void initListeners() {
        setStatusBarTarget(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public void initData() {
        tvcPutMode.setOnItemClickListener(new SelectionView.OnItemClickListener() {
            @Override
            public void onItemSelected(SelectionView selectionView, Object value) {
                // The selected option's map is read from the tag of each view's value view. Until
                // both tags are set, no balance is requested.
                SelfHashMap putMap = (SelfHashMap) tvcPutMode.getTitlevalueView().getTag();
                SelfHashMap payMap = (SelfHashMap) tvcPayMode.getTitlevalueView().getTag();
                if(putMap!=null&&payMap!=null){
                    // The payer's key goes in as purchaseId and the payee's key as saleId,
                    // matching the recharge request in onClick.
                    loadBalance(payMap.getInteger("key"),putMap.getInteger("key"));
                }
            }
        });
        tvcPayMode.setOnItemClickListener(new SelectionView.OnItemClickListener() {
            @Override
            public void onItemSelected(SelectionView selectionView, Object value) {
                SelfHashMap putMap = (SelfHashMap) tvcPutMode.getTitlevalueView().getTag();
                SelfHashMap payMap = (SelfHashMap) tvcPayMode.getTitlevalueView().getTag();
                if(putMap!=null&&payMap!=null){
                    loadBalance(payMap.getInteger("key"),putMap.getInteger("key"));
                }
            }
        });

    }
    /**
     * If either id is 0, the balance text is set to 0 and no request is made; for example, a payer
     * key of 0 shows "账户余额：0" at once. Otherwise both ids go to findAccountBalance, and
     * BalanceCallback handles the reply.
     */
    public void loadBalance(int purchaseId,int saleId){
        if(purchaseId==0||saleId==0){
            tvBlancePrice.setText("账户余额：0");
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("purchaseId", purchaseId);
        httpParams.put("saleId", saleId);
        ((GetRequest) new GetRequest<>("https://api.freight.example/app/v1/contract/findAccountBalance")
                .params(httpParams))
                .execute(new BalanceCallback(ChargeBlanceActivity.this, ChargeBlanceActivity.this, false));
    }
    @OnClick
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_sure:
                // Stops quietly when ViewUtil.isNull reports the description or the amount as
                // empty; no toast is shown here.
                if(ViewUtil.isNull(trvDescContract)||ViewUtil.isNull(tvAmount)){
                    return;
                }
                // The payee is checked before the payer, so with neither chosen only the payee
                // prompt appears.
                if(tvcPutMode.getTitlevalueView().getTag()==null){
                    showToast("请选择收款方");
                    return;
                }
                if(tvcPayMode.getTitlevalueView().getTag()==null){
                    showToast("请选择付款方");
                    return;
                }
                SelfHashMap putMap = (SelfHashMap) tvcPutMode.getTitlevalueView().getTag();
                SelfHashMap payMap = (SelfHashMap) tvcPayMode.getTitlevalueView().getTag();
                // The fields are gathered into a map and sent as a single JSON string under the
                // form field "params", not as separate parameters.
                Map<String,Object> param=new HashMap<>();
                // rechargePayType is always sent as 101.
                param.put("rechargePayType",101);
                param.put("purchaseId",payMap.getInteger("key"));
                param.put("saleId",putMap.getInteger("key"));
                // The amount is sent as the raw text of the field; it is not parsed or
                // range-checked here.
                param.put("rechargeAmount",ViewUtil.getViewString(tvAmount));
                param.put("rechargeDesc",ViewUtil.getViewString(trvDescContract));
                ((PostRequest) new PostRequest<>("https://api.freight.example/app/v1/account/group/recharge")
                        .params("params", Convert.toJson(param)))
                        .execute(new ChargeBalanceSaveCallback(this, ChargeBlanceActivity.this, true));
                break;
        }
    }


    public static void start(Activity context) {
        ActivityUtil.startActivity(context, ChargeBlanceActivity.class);
    }

}
