/*
 * Builds the customer payment form: it loads three option lists and a contract code from the
 * server, shows an account balance once both parties are chosen, and posts a recharge record on
 * confirm. initViews starts the requests, and loadSelectData fills one list per key into its
 * SelectionView. initListeners builds the date picker and the amount filter, and initData wires
 * the party pickers to loadBalance and the amount field to its capitalised mirror. onClick opens
 * the picker or, after validation, sends the chosen keys and typed values as one JSON field.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import base.BaseActivity;

import com.bralador.logistics.R;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.util.TextUtil;
import com.bralador.logistics.common.util.TimeUtil;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.util.inputFilter.NumberInputFilter;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.common.view.originView.MyEditText;
import com.bralador.logistics.common.view.tableview.SelectionView;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import app.callback.CreatPayeeBalanceCallback;
import app.callback.CreatPayeeCallback;
import app.callback.CreatPayeeContractCallback;
import ui.dialog.list.ListItem;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description   :创建客户付款
 */
public class CreatPayeeActivity extends BaseActivity {

    /**
     * These fields are only declared here; CreatPayeeActivity_ViewBinding assigns them by resource
     * id. They are null until binding runs, and each id must exist in activity_creat_payee.
     */
    @BindView(R.id.tv_payee_title)
    public BoldTextView tvPayeeTitle;
    @BindView(R.id.tv_hint)
    public TextView tvHint;
    @BindView(R.id.tv_send_hint)
    public TextView tvSendHint;
    @BindView(R.id.tv_version_line)
    public TextView tvVersionLine;

    /**
     * The three pickers choose the receiving party, the paying party and the payment method. The
     * code reads each picker's title value view tag as the chosen row map and takes its "key"
     * entry.
     */
    @BindView(R.id.tvc_put_mode)
    public SelectionView tvcPutMode;
    @BindView(R.id.tvc_pay_mode)
    public SelectionView tvcPayMode;
    @BindView(R.id.tvc_pay_type)
    public SelectionView tvcPayType;
    /**
     * Each list is rebuilt by loadSelectData for its key. An item's label comes from the row's
     * "val" entry, and the item carries the whole row map.
     */
    public List<ListItem> putModeItems = new ArrayList<>();
    public List<ListItem> payModeItems = new ArrayList<>();
    public List<ListItem> payTypeItems = new ArrayList<>();

    @BindView(R.id.tv_up_amount)
    public TextView tvUpAmount;
    /**
     * The amount entry is limited by the filter set in initListeners, and the watcher in initData
     * mirrors it into tvUpAmount.
     */
    @BindView(R.id.tv_amount)
    public MyEditText tvAmount;

    @BindView(R.id.tv_contract_num)
    public TextView tvContractNum;
    /**
     * Stays null until initListeners builds it, so tapping timeTo depends on that method having
     * run.
     */
    public TimePickerView timePicker;
    @BindView(R.id.tb_time_to)
    public TextView tbTimeTo;
    @BindView(R.id.time_to)
    public TextView timeTo;
    @BindView(R.id.rv_code_materal)
    public TitleRowEditView rvCodeMateral;
    @BindView(R.id.ll_materal_layout)
    public LinearLayout llMateralLayout;
    @BindView(R.id.trv_desc_contract)
    public TitleRowEditView trvDescContract;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    @BindView(R.id.tv_address_line1)
    public TextView tvAddressLine1;
    @BindView(R.id.rl_cities_address)
    public RelativeLayout rlCitiesAddress;
    @BindView(R.id.tv_blance_price)
    public TextView tvBlancePrice;

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_creat_payee;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    /**
     * Starts four asynchronous requests whose replies can arrive in any order. Each select-data
     * key fills its own list and picker, so the order does not matter. The contract code reply is
     * handled by CreatPayeeContractCallback, which receives this activity twice.
     */
    @Override
    public void initViews() {
        new GetRequest("https://api.freight.example/app/v1/account/group/getCode")
                .execute(new CreatPayeeContractCallback(this, this, false));
        toolbar.setTitle("客户付款");
        loadSelectData("purchaseId1");
        loadSelectData("saleId");
        loadSelectData("rechargePayType");
    }

//收款方  saleId

    public final void loadSelectData(final String key) {
        // Every list uses the same operatekey, and only inputId varies, taking the key passed in.
        HttpParams params = new HttpParams();
        params.put("operatekey", "app_finance_sale_query");
        params.put("inputId", key);

        new GetRequest<QueryMsg<List<SelfHashMap<String, Object>>>>("https://api.freight.example/app/v1/form/initSelectData")
                .params(params)
                .execute(new PortLoadCallback<QueryMsg<List<SelfHashMap<String, Object>>>>(this, false) {
                    // Both failure paths only defer to PortLoadCallback and reset nothing, so a
                    // picker keeps whatever options it had before.
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        super.onFail(errorCode, message);
                    }

                    @Override
                    public void onSuccess(Response<QueryMsg<List<SelfHashMap<String, Object>>>> response, String message) {
                        List<SelfHashMap<String, Object>> datas = response.body().data;
                        // A null or empty reply returns before the clear below, so a reload that
                        // returns [] leaves the old options in place.
                        if (null == datas || datas.size() <= 0) return;

                        // The mapping is "saleId" to tvcPayMode, "purchaseId1" to tvcPutMode and
                        // "rechargePayType" to tvcPayType, and any other key is ignored. Clearing
                        // first keeps repeated loads from duplicating entries.
                        switch (key) {
                            case "saleId":
                                payModeItems.clear();
                                for (SelfHashMap<String, Object> data : datas) {
                                    ListItem listItem = new ListItem(data.getAllString("val"), data);
                                    payModeItems.add(listItem);
                                }
                                tvcPayMode.setListBottomData(payModeItems);
                                break;

                            case "purchaseId1":
                                putModeItems.clear();
                                for (SelfHashMap<String, Object> data : datas) {
                                    ListItem listItem = new ListItem(data.getAllString("val"), data);
                                    putModeItems.add(listItem);
                                }
                                tvcPutMode.setListBottomData(putModeItems);
                                break;

                            case "rechargePayType":
                                payTypeItems.clear();
                                for (SelfHashMap<String, Object> data : datas) {
                                    ListItem listItem = new ListItem(data.getAllString("val"), data);
                                    payTypeItems.add(listItem);
                                }
                                tvcPayType.setListBottomData(payTypeItems);
                                break;
                        }

                    }
                });
    }

    @Override
    public void initListeners() {
        setStatusBarTarget(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        //目标view做时间条件判断

        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String formatTime = TimeUtil.getSecond(date);
                if (v instanceof TextView) {
                    ((TextView) v).setText(formatTime);
                    v.setTag(date);
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, true}).setCancelText("取消");
        timePicker = builder.build();

        // The title view is looked up by the picker library's own id, and the null check skips the
        // text if the layout lacks it.
        TextView tvTitle = (TextView) timePicker.findViewById(com.bigkoo.pickerview.R.id.tvTitle);
        if (tvTitle != null) tvTitle.setText("请选择时间");

        // Filling in the current time means timeTo already has a value if the user never opens the
        // picker.
        timeTo.setText(TimeUtil.getSecond(new Date()));//默认显示系统时间

        // setFilters replaces any filters the view already had, leaving this numeric limit as the
        // only one.
        tvAmount.setFilters(new InputFilter[]{new NumberInputFilter(2.147483647E9, false)});//Integer.MAX_VALUE

    }

    @Override
    public void initData() {
        // This listener and the one below are identical, so whichever party is picked second
        // triggers the balance query. The tvcPayMode row is sent as purchaseId and the tvcPutMode
        // row as saleId.
        tvcPutMode.setOnItemClickListener(new SelectionView.OnItemClickListener() {
            @Override
            public void onItemSelected(SelectionView view, Object item) {
                SelfHashMap<String, Object> saleTag = (SelfHashMap<String, Object>) tvcPutMode.getTitlevalueView().getTag();
                SelfHashMap<String, Object> purchaseTag = (SelfHashMap<String, Object>) tvcPayMode.getTitlevalueView().getTag();
                if (saleTag != null && purchaseTag != null) {
                    loadBalance(CreatPayeeActivity.this, purchaseTag.getInteger("key"), saleTag.getInteger("key"));
                }
            }
        });
        tvcPayMode.setOnItemClickListener(new SelectionView.OnItemClickListener() {
            @Override
            public void onItemSelected(SelectionView view, Object item) {
                SelfHashMap<String, Object> saleTag = (SelfHashMap<String, Object>) tvcPutMode.getTitlevalueView().getTag();
                SelfHashMap<String, Object> purchaseTag = (SelfHashMap<String, Object>) tvcPayMode.getTitlevalueView().getTag();
                if (saleTag != null && purchaseTag != null) {
                    loadBalance(CreatPayeeActivity.this, purchaseTag.getInteger("key"), saleTag.getInteger("key"));
                }
            }
        });
        //大写金额处理
        tvAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field maps to 0.0 so clearing the amount shows capitalised zero. Other
                // text is parsed as a double, so "12.5" becomes digitCapital(12.5).
                if (s.toString().isEmpty()) tvUpAmount.setText(TextUtil.digitCapital(0.0));
                else tvUpAmount.setText(TextUtil.digitCapital(Double.valueOf(s.toString())));
            }
        });
    }

    /**
     * This is static and takes the activity explicitly. A zero id skips the request, so purchaseId
     * 7 with saleId 0 just shows "0元". Otherwise CreatPayeeBalanceCallback receives the activity
     * twice and handles the reply.
     */
    public static void loadBalance(CreatPayeeActivity appIn, int purchaseId, int saleId) {
        if (0 == purchaseId || 0 == saleId) {
            appIn.tvBlancePrice.setText("0元");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("purchaseId", purchaseId);
        params.put("saleId", saleId);

        new GetRequest("https://api.freight.example/app/v1/contract/findAccountBalance")
                .params(params)
                .execute(new CreatPayeeBalanceCallback(appIn, appIn, false));
    }

    /**
     * Callers open the form through this method instead of building an Intent themselves.
     */
    public static void launch(Activity appIn) {
        ActivityUtils.startActivity(appIn, CreatPayeeActivity.class);
    }

    @OnClick({R.id.time_to, R.id.tv_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.time_to:
                // Anchoring the picker to timeTo is what makes onTimeSelect write the chosen time
                // back into this field.
                timePicker.show(timeTo);
                break;
            case R.id.tv_sure://确认
                // The checks run in a fixed order: the four text fields first, then payment
                // method, receiving party and paying party. The first failure returns, so at most
                // one message is shown per tap.
                if (ViewUtil.isNull(trvDescContract) ||
                        ViewUtil.isNull(rvCodeMateral) ||
                        ViewUtil.isNull(tvAmount) ||
                        ViewUtil.isNull(timeTo) ) {
                    return;
                }
                Object obj1 = tvcPayType.getTitlevalueView().getTag();
                if(obj1 == null){
                    showToast("请选择支付方式");
                    return;
                }
                Object obj2 = tvcPutMode.getTitlevalueView().getTag();
                if(obj2 == null){
                    showToast("请选择收款方");
                    return;
                }
                Object obj3 = tvcPayMode.getTitlevalueView().getTag();
                if(obj3 == null){
                    showToast("请选择付款方");
                    return;
                }

                // The tags are re-read after the null checks and cast to SelfHashMap. A tag of
                // another type would throw ClassCastException here.
                SelfHashMap<String, Object> payType = (SelfHashMap<String, Object>) tvcPayType.getTitlevalueView().getTag();
                SelfHashMap<String, Object> saleId = (SelfHashMap<String, Object>) tvcPutMode.getTitlevalueView().getTag();
                SelfHashMap<String, Object> purchaeId = (SelfHashMap<String, Object>) tvcPayMode.getTitlevalueView().getTag();

                //填充 saleId purchaseId rechargePayType
                Map<String, Object> params = new HashMap<>();
                params.put("rechargePayType", payType.getInteger("key"));
                params.put("purchaseId", purchaeId.getInteger("key"));
                params.put("saleId", saleId.getInteger("key"));

                // The amount and time go out as displayed text, so the time is in
                // TimeUtil.getSecond format, from either the default or the picker.
                params.put("rechargeAmount", ViewUtil.getViewString(tvAmount));//rechargeAmount
                params.put("rechargeTime", ViewUtil.getViewString(timeTo));
                params.put("rechargeDesc", ViewUtil.getViewString(trvDescContract));//rechargeDesc
                params.put("rechargeBankCode", ViewUtil.getViewString(rvCodeMateral));//rechargeBankCode

                // The whole map is serialised into a single "params" form field instead of
                // separate request parameters.
                new PostRequest("https://api.freight.example/app/v1/account/group/recharge")
                        .params("params", Convert.toJson(params))
                        .execute(new CreatPayeeCallback(this, this, true));
                break;
        }
    }
}
