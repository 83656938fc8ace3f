/*
 * Runs a form that either creates a freight plan from a contract passed as JSON, or edits an
 * existing plan, and posts it to the server. initListeners parses the Intent extras and builds the
 * carrier list and dialog. initViews then relies on that state to prefill the form and fire one
 * dropdown request per select field. Each loadSelectData response fills the option lists and
 * preselects any key stored earlier with setAheadKey. On confirm, onClick validates the fields,
 * collects them with the route into one map and posts it as JSON to the create or update endpoint.
 * The choice depends on which bean is present.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralador.logistics.R;
import com.bralador.logistics.adapter.AcceptSeleAdapter;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.TextUtil;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.tableview.SelectionView;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;
import com.bralador.logistics.newbean.AcceptSeleBean;
import com.bralador.logistics.newbean.ContractBean;
import com.bralador.logistics.newbean.PlanListBean;
import com.bralador.logistics.newbean.RouteBean;
import com.bralador.logistics.view.EdittextAssociaView;

import base.BaseActivity;
import app.callback.CreatPlanCallback;
import app.callback.PlanNumberCallback;
import app.callback.RouteListCallback;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import ui.dialog.list.BottomListDialog;
import ui.dialog.list.ListItem;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Chosen dropdown entries are read back from the value views' tags as SelfHashMap payloads.
 * Carrier rows live in acceptBeans, and the route comes either from the edited plan or from the
 * address screen's result.
 */
public class CreatPlanActivity extends BaseActivity {
    @BindView(R.id.tv_path_name)
    public TextView tvPathName;
    @BindView(R.id.iv_add_item)
    public ImageView mIvAdd;
    @BindView(R.id.cb_detail_item)
    public CheckBox mCbDetail;
    @BindView(R.id.rlv_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.et_ass_view)
    public EdittextAssociaView etAssView;
    @BindView(R.id.tv_info_send)
    public TextView tvInfoSend;
    @BindView(R.id.tv_addr_send)
    public TextView tvAddrSend;
    @BindView(R.id.tv_info_end)
    public TextView tvInfoEnd;
    @BindView(R.id.tv_addr_end)
    public TextView tvAddrEnd;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.tvc_account_type)
    public SelectionView tvcAccountType;
    @BindView(R.id.tcv_send_type)
    public SelectionView tcvSendType;
    @BindView(R.id.tcv_deduct_type)
    public SelectionView tvcDeductType;
    @BindView(R.id.tcv_weight_type)
    public SelectionView tvcWeightType;
    @BindView(R.id.tcv_sign_type)
    public SelectionView tvcSignType;
    @BindView(R.id.radio_taxinclusive_service)
    public RadioGroup mRadioTax;

    @BindView(R.id.tcv_contract_number)
    public TitleRowEditView tcvContractNumber;
    @BindView(R.id.tcv_contract_amount)
    public TitleRowEditView tcvContractAmount;
    @BindView(R.id.tcv_goods_name)
    public TitleRowEditView tcvGoodsName;

    @BindView(R.id.rv_send_price)
    public TitleRowEditView rvSendPrice;
    @BindView(R.id.rv_loss_number)
    public TitleRowEditView rvLossNumber;
    @BindView(R.id.rv_loss_price)
    public TitleRowEditView rvLossPrice;
    @BindView(R.id.rv_overflow_number)
    public TitleRowEditView rvOverflowNumber;
    @BindView(R.id.rv_overflow_price)
    public TitleRowEditView rvOverflowPrice;

    @BindView(R.id.tcv_plan_number)
    public TitleRowEditView tcvPlanNumber;
    @BindView(R.id.tcv_plan_people)
    public TitleRowEditView tcvPlanPeople;
    @BindView(R.id.tcv_plan_peopletel)
    public TitleRowEditView tcvPlanPeopletel;

    /**
     * At most one of contractBean and planListBean drives the form: planListBean wins in both
     * initViews and the submit branch, and a null pair is refused at submit.
     */
    public ContractBean contractBean;
    public PlanListBean planListBean;
    public RouteBean routeBean;

    /**
     * Each list is cleared and refilled on every successful loadSelectData response for its field,
     * so a repeated request replaces options rather than appending.
     */
    public List<ListItem> accountTypes = new ArrayList<>();
    public List<ListItem> signTypes = new ArrayList<>();
    public List<ListItem> deductTypes = new ArrayList<>();
    public List<ListItem> weightTypes = new ArrayList<>();
    public List<ListItem> sendTypes = new ArrayList<>();

    public AcceptSeleAdapter acceptAdapter;
    /**
     * Shared with acceptAdapter through its constructor; index 0 is read directly in edit mode and
     * when carrier names arrive, so it must never be empty there.
     */
    public List<AcceptSeleBean> acceptBeans = new ArrayList<>();

    /**
     * One dialog serves every carrier row; acceptIndex records which row opened it, so the
     * selection listener writes into the right bean.
     */
    public BottomListDialog acceptDialog;
    public int acceptIndex=0;
    public List<ListItem> acceptOptions = new ArrayList<>();

    /**
     * Opens the screen with no extras, so neither contractdetail nor planDetail is present when
     * initListeners parses them.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CreatPlanActivity.class));
    }

    /** 线路名称输入框回车：EdittextAssociaView 由此取得本页面 */
    public class RobClickListener implements EdittextAssociaView.OnRobClickListener {
        /**
         * Gives code that only holds the listener a handle back to the enclosing screen.
         */
        public final CreatPlanActivity activity = CreatPlanActivity.this;
    }

    /** 按线路名称查询线路，结果由 RouteListCallback 以 List<ListItem> 的 json 发出 */
    public static class RouteOnSubscribe implements ObservableOnSubscribe<String> {
        public final CreatPlanActivity activity;
        public final String routeName;

        public RouteOnSubscribe(CreatPlanActivity activity, String routeName) {
            this.activity = activity;
            this.routeName = routeName;
        }

        /**
         * Runs when the Observable is subscribed. It sends a GET with the route name plus start 0
         * and length 20, and passes the emitter to RouteListCallback, which emits the result.
         */
        @Override
        public void subscribe(ObservableEmitter<String> emitter) {
            HttpParams params = new HttpParams();
            params.put("routeName", routeName);
            params.put("start", 0);
            params.put("length", 20);
            GetRequest request = new GetRequest("https://freight.example/app/v1/route/list");
            request.params(params).execute(new RouteListCallback(this, activity, false, emitter));
        }
    }

    /**
     * The JSON lands in the contractdetail extra, which initListeners parses into contractBean, so
     * initViews takes the new-plan branch.
     */
    public static void startWithContract(Activity activity, String json) {
        Intent intent = new Intent(activity, CreatPlanActivity.class);
        intent.putExtra("contractdetail", json);
        activity.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_creat_plan;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }
    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initViews() {
        // Edit mode: every field is filled from the stored plan. Select fields only receive keys
        // here, because their option lists arrive later from loadSelectData.
        if(planListBean!=null){
            toolbar.setTitle("修改计划");

            // Hiding the add icon and the delete toggle keeps edit mode at the single carrier row
            // that is read back at submit.
            mIvAdd.setVisibility(View.GONE);
            mCbDetail.setVisibility(View.GONE);
            tcvContractNumber.setValue(planListBean.getContract().getContractCode());
            tcvContractAmount.setValue("" + planListBean.getContract().getContractNums());
            tcvGoodsName.setValue(planListBean.getOrderGoods().getGoodsName());

            // setAheadKey stores the saved key, and loadSelectData later marks the matching option
            // as selected. These calls must run before the loadSelectData calls at the end of this
            // method.
            tvcAccountType.setAheadKey(planListBean.getOrderPlan().getOrderPaytypeId());
            tcvSendType.setAheadKey(planListBean.getOrderPlan().getOrderTansportId());

            tvcDeductType.setAheadKey(planListBean.getOrderFreight().getLossType());
            tvcSignType.setAheadKey(planListBean.getOrderFreight().getSignType());
            tvcWeightType.setAheadKey(planListBean.getOrderFreight().getWeightType());
            // A null includeTax leaves the radio group untouched. A value of 1 checks
            // radio_taxinclusive1 and any other value checks radio_taxinclusive2, which submit
            // sends back as 0.
            if (planListBean.getOrderFreight().getIncludeTax() != null)

                mRadioTax.check(planListBean.getOrderFreight().getIncludeTax() == 1 ? R.id.radio_taxinclusive1 : R.id.radio_taxinclusive2);

            // Numeric freight values go through TextUtil.getDouble here, while the contract branch
            // below concatenates raw values into strings.
            rvSendPrice.setValue(TextUtil.getDouble(planListBean.getOrderFreight().getGoodsUnitPrice()));
            rvLossNumber.setValue(TextUtil.getDouble(planListBean.getOrderFreight().getLossNums()));
            rvLossPrice.setValue(TextUtil.getDouble(planListBean.getOrderFreight().getLossPrice()));
            rvOverflowNumber.setValue(TextUtil.getDouble(planListBean.getOrderFreight().getOverflowNums()));
            rvOverflowPrice.setValue(TextUtil.getDouble(planListBean.getOrderFreight().getOverflowPrice()));

            tcvPlanNumber.setValue(planListBean.getOrderPlan().getOrderCode());
            tcvPlanPeople.setValue(planListBean.getOrderPlan().getServiceContacts());
            tcvPlanPeopletel.setValue(planListBean.getOrderPlan().getServiceTel());

            // Keeping the plan's route in routeBean lets submit send it unchanged, and lets the
            // edit-route screen open prefilled with it.
            routeBean = planListBean.getOrderRoute();
            etAssView.setText(routeBean.getRouteName());
            // Region text joins province, city and area with single spaces, as onActivityResult
            // does after a route edit.
            tvInfoSend.setText(routeBean.getLoadProvinceName() + " " +
                    routeBean.getLoadCityName() + " " + routeBean.getLoadAreaName());
            tvAddrSend.setText(routeBean.getLoadingAddress());
            tvInfoEnd.setText(routeBean.getUnLoadProvinceName() + " " +
                    routeBean.getUnLoadCityName() + " " + routeBean.getUnLoadAreaName());
            tvAddrEnd.setText(routeBean.getUnloadAddress());

            // Only the carrier id and quantity are known here. The display name is filled in later
            // when the logisticsId options load and a key matches this id.
            AcceptSeleBean bean = acceptBeans.get(0);
            bean.setAcceptId(planListBean.getOrderPlan().getLogisticsId());
            bean.setAcceptNum(planListBean.getOrderPlan().getTotalStock());

        }else if(contractBean!=null) {

            // New-plan mode: contract fields are copied into the form, and a plan number is
            // requested from the server.
            toolbar.setTitle("新建计划");

            tcvContractNumber.setValue(contractBean.getContractCode());
            tcvContractAmount.setValue("" + contractBean.getContractNums());
            tcvGoodsName.setValue(contractBean.getMaterialName());
            rvOverflowNumber.setValue("" + contractBean.getOverflowNums());
            rvOverflowPrice.setValue("" + contractBean.getOverflowPrice());
            rvLossNumber.setValue("" + contractBean.getLossNums());
            rvLossPrice.setValue("" + contractBean.getLossPrice());

            // The request sends type 3 and the group id from the saved preferences. The reply is
            // handled by PlanNumberCallback, and the plan number field it relates to is required
            // at submit.
            HttpParams params = new HttpParams();
            params.put("type", 3);
            params.put("groupId",Constant.mPreManager.getSysGroup().getId().intValue());

            GetRequest request = new GetRequest("https://freight.example/app/v1/pub/getGenerateUUID");

            request.params(params)
                    .execute(new PlanNumberCallback(this, this, false));


        }

        // Six independent requests are started, and their responses may arrive in any order. Each
        // one touches only the lists and view named by its inputId.
        loadSelectData("orderPaytypeId");
        loadSelectData("orderTansportId");
        loadSelectData("logisticsId");
        loadSelectData("lossType");
        loadSelectData("signType");
        loadSelectData("weightType");

    }

    /**
     * 加载下拉选项数据
     */
    public final void loadSelectData(String type){

        // Every select field uses the same endpoint and operatekey. Only inputId tells the server
        // which option set to return.
        HttpParams params = new HttpParams();
        params.put("operatekey", "order_input_value");
        params.put("inputId", type);
        final String inputId = type;

        GetRequest request = new GetRequest("https://freight.example/app/v1/form/initSelectData");
        request.params(params)
                .execute(new PortLoadCallback<QueryMsg<List<SelfHashMap<String,Object>>>>(this, false) {
                    @Override
                    public void onError(String e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFail(int status, String msg) {
                        super.onFail(status, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryMsg<List<SelfHashMap<String,Object>>>> response, String msg) {
                        // A null or empty data list changes nothing, so earlier options and
                        // selections stay in place.
                        if (response.body().data != null) {

                            List<SelfHashMap<String,Object>> datas = response.body().data;

                            if(datas!=null&&datas.size()>0){

                                // Each option becomes a ListItem whose label is the map's val and
                                // whose payload is the whole map. That map is what later comes
                                // back as the view tag or dialog object.
                                switch (inputId) {
                                    case "orderPaytypeId":

                                        accountTypes.clear();

                                        for (SelfHashMap<String,Object> map : datas) {

                                            // -1 means no preset key. For example, an ahead key of
                                            // 2 against options keyed 1, 2 and 3 marks only the
                                            // second item as selected.
                                            if (tvcAccountType.getAheadKey() != -1 && tvcAccountType.getAheadKey() == map.getInteger("key")) {
                                                accountTypes.add(new ListItem(map.getAllString("val"), true, map));
                                            } else {
                                                accountTypes.add(new ListItem(map.getAllString("val"), map));
                                            }
                                        }
                                        tvcAccountType.setListBottomData(accountTypes);
                                        break;
                                    case "orderTansportId":

                                        sendTypes.clear();

                                        for (SelfHashMap<String,Object> map : datas) {
                                            if (tcvSendType.getAheadKey() != -1 && tcvSendType.getAheadKey() == map.getInteger("key")) {
                                                sendTypes.add(new ListItem(map.getAllString("val"), true, map));
                                            } else {
                                                sendTypes.add(new ListItem(map.getAllString("val"), map));
                                            }
                                        }
                                        tcvSendType.setListBottomData(sendTypes);
                                        break;
                                    case "logisticsId":

                                        // The carrier options do not feed a SelectionView. They go
                                        // to the shared dialog, and only the first row's name is
                                        // resolved from them.
                                        AcceptSeleBean sele = acceptBeans.get(0);

                                        acceptOptions.clear();
                                        for (SelfHashMap<String,Object> map : datas) {
                                            acceptOptions.add(new ListItem(map.getAllString("val"), map));
                                            // Compares the stored carrier id with each option key
                                            // using equals. On a match the row gets its display
                                            // name and the list is redrawn, which covers the edit
                                            // case where only the id was known.
                                            if(sele.getAcceptId()!=null&&sele.getAcceptId().equals(map.getInteger("key"))) {
                                                sele.setAcceptName(map.getAllString("val"));
                                                acceptAdapter.notifyDataSetChanged();
                                            }
                                        }
                                        // The dialog receives the full list even when no row
                                        // matched.
                                        acceptDialog.setItems(acceptOptions);

                                        break;
                                    case "lossType":
                                        deductTypes.clear();

                                        for (SelfHashMap<String,Object> map : datas) {
                                            if (tvcDeductType.getAheadKey() != -1 && tvcDeductType.getAheadKey() == map.getInteger("key")) {
                                                deductTypes.add(new ListItem(map.getAllString("val"), true, map));
                                            } else {
                                                deductTypes.add(new ListItem(map.getAllString("val"), map));
                                            }
                                        }
                                        tvcDeductType.setListBottomData(deductTypes);
                                        break;
                                    case "signType":
                                        signTypes.clear();

                                        for (SelfHashMap<String,Object> map : datas) {
                                            if (tvcSignType.getAheadKey() != -1 && tvcSignType.getAheadKey() == map.getInteger("key")) {
                                                signTypes.add(new ListItem(map.getAllString("val"), true, map));
                                            } else {
                                                signTypes.add(new ListItem(map.getAllString("val"), map));
                                            }
                                        }
                                        tvcSignType.setListBottomData(signTypes);
                                        break;
                                    case "weightType":
                                        weightTypes.clear();

                                        for (SelfHashMap<String,Object> map : datas) {
                                            if (tvcWeightType.getAheadKey() != -1&& tvcWeightType.getAheadKey() == map.getInteger("key")) {
                                                weightTypes.add(new ListItem(map.getAllString("val"), true, map));
                                            } else {
                                                weightTypes.add(new ListItem(map.getAllString("val"), map));
                                            }
                                        }
                                        tvcWeightType.setListBottomData(weightTypes);
                                        break;
                                }

                            }
                        }
                    }
                });
    }

    @Override
    public void initListeners() {

        // Sets the default title; the edit branch of initViews replaces it with the edit-plan
        // title.
        toolbar.setTitle("新建计划");

        setStatusBarTarget(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));

        // Both extras are parsed on every launch. The result decides which branch initViews and
        // submit follow, with planListBean checked first.
        contractBean = Convert.fromJson(getIntent().getStringExtra("contractdetail"),ContractBean.class);
        planListBean = Convert.fromJson(getIntent().getStringExtra("planDetail"), PlanListBean.class);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is built over the same acceptBeans list, so changes made through either one
        // are seen by the other.
        acceptAdapter = new AcceptSeleAdapter(this, acceptBeans);
        mRecyclerView.setAdapter(acceptAdapter);
        // The later get(0) calls in initViews, the logisticsId response and edit submit rely on
        // this call leaving an entry at index 0.
        acceptAdapter.addItem();

        acceptDialog =new BottomListDialog(this);
        // Setting the dialog so an outside touch does not cancel it means it only closes through
        // its own controls.
        acceptDialog.dialog.setCanceledOnTouchOutside(false);
        acceptDialog.titleView.setText("选择承运人");

        // The object passed back is the SelfHashMap payload given to each ListItem in
        // loadSelectData. Its key and val become the id and name of the row chosen by acceptIndex.
        acceptDialog.listener = new BottomListDialog.SelectListener() {
            @Override
            public void onItemSelected(String data, Object object) {
                SelfHashMap<String,Object> keyMap = (SelfHashMap<String,Object>) object;

                AcceptSeleBean bean = acceptBeans.get(acceptIndex);
                bean.setAcceptName(keyMap.getAllString("val"));
                bean.setAcceptId(keyMap.getInteger("key"));
                // Only the edited row is redrawn, rather than the whole list.
                acceptAdapter.notifyItemChanged(acceptIndex);
            }
        };

    }

    @Override
    public void initData() {
        // Toggling the checkbox flips the adapter's deleteVisible flag and redraws every row, so
        // the change applies to all carrier rows at once.
        mCbDetail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                acceptAdapter.deleteVisible = isChecked;
                acceptAdapter.notifyDataSetChanged();
            }
        });

        // Hands the route field a RobClickListener, whose only member is the activity reference.
        etAssView.setOnRobClickListener(new RobClickListener() {
        });

        acceptAdapter.setOnRobClickListener(new AcceptSeleAdapter.OnAcceptSelectListener() {
            @Override
            public void onSelectClick(int index) {

                // The index is stored before the dialog opens, because the selection listener
                // reads acceptIndex when an item is picked.
                acceptIndex = index;
                acceptDialog.dialog.show();

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the current route stays as it was.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case 110:
                    // Request code 110 matches the launch from the edit-route click. The returned
                    // JSON replaces routeBean completely and the route text views are redrawn from
                    // it.
                    routeBean = Convert.fromJson(data.getStringExtra("addressRouteBean"), RouteBean.class);

                    etAssView.setText(routeBean.getRouteName());
                    tvInfoSend.setText(routeBean.getLoadProvinceName() + " " +
                            routeBean.getLoadCityName() + " " + routeBean.getLoadAreaName());
                    tvAddrSend.setText(routeBean.getLoadingAddress());
                    tvInfoEnd.setText(routeBean.getUnLoadProvinceName() + " " +
                            routeBean.getUnLoadCityName() + " " + routeBean.getUnLoadAreaName());
                    tvAddrEnd.setText(routeBean.getUnloadAddress());

                    break;
            }
        }
    }

    @OnClick()
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add_item:
                acceptAdapter.addItem();
                break;
            case R.id.rl_editaddr_layout://编辑路线信息
                // An empty RouteBean is created so the address screen always receives a JSON
                // object. After this click routeBean is no longer null, even if the user backs out
                // without a result.
                if (routeBean == null) {
                    routeBean = new RouteBean();
                }
                CreatAddressActivity.launch(this, Convert.toJson(routeBean), 110);
                break;
            case R.id.tv_sure:

                // Each check stops submission when ViewUtil.isNull reports true for that field,
                // and the checks run in the order shown.
                if(ViewUtil.isNull(rvSendPrice)){return;}

                if(ViewUtil.isNull(rvLossNumber)){return;}

                if(ViewUtil.isNull(rvLossPrice)){return;}

                if(ViewUtil.isNull(tcvPlanNumber)){return;}

                // A select field counts as chosen only when its value view carries a tag. Account,
                // deduction and weight type are required, while send and sign type may stay unset.
                if(tvcAccountType.getTitlevalueView().getTag()==null){

                    showToast("请选择结算类型");
                    return;

                }
                if(tvcDeductType.getTitlevalueView().getTag() == null){
                    showToast("请选择扣款方式");
                    return;
                }
                if(tvcWeightType.getTitlevalueView().getTag() == null){
                    showToast("请选择计重方式");
                    return;
                }

                // The casts assume each tag is the SelfHashMap payload of a chosen option. sendMap
                // and signMap may be null and are checked before use.
                SelfHashMap<String,Object> accountMap = (SelfHashMap<String,Object>) tvcAccountType.getTitlevalueView().getTag();
                SelfHashMap<String,Object> sendMap = (SelfHashMap<String,Object>) tcvSendType.getTitlevalueView().getTag();
                SelfHashMap<String,Object> deductMap = (SelfHashMap<String,Object>) tvcDeductType.getTitlevalueView().getTag();
                SelfHashMap<String,Object> signMap = (SelfHashMap<String,Object>) tvcSignType.getTitlevalueView().getTag();
                SelfHashMap<String,Object> weightMap = (SelfHashMap<String,Object>) tvcWeightType.getTitlevalueView().getTag();

                // The URL and the carrier fields depend on the mode. Everything after the branch
                // is shared by create and update.
                String url = "";
                HashMap<String, Object> params = new SelfHashMap<>();

                if(planListBean!=null){
                    url = "https://freight.example/app/v1/order/update";
                    params.put("orderId", planListBean.getOrderPlan().getOrderId());
                    // Update sends only the first carrier row's quantity and id. Edit mode hides
                    // the controls for adding or removing rows.
                    AcceptSeleBean bean =acceptBeans.get(0);
                    params.put("totalStock", bean.getAcceptNum());
                    params.put("logisticsId", bean.getAcceptId());
                    params.put("orderContractId", planListBean.getOrderPlan().getOrderContractId());
                }else if(contractBean!=null){
                    url = "https://freight.example/app/v1/order/create";
                    params.put("orderContractId", contractBean.getContractId());
                    params.put("materialId", contractBean.getMaterialId());
                    params.put("goodsName", contractBean.getMaterialName());

                    // Create sends every carrier row as comma-joined strings. For example, rows
                    // with ids 7 and 9 and quantities 100 and 50 give totalStockStr "100,50" and
                    // logisticsIdStr "7,9".
                    String totalStr="",logisticIdStr="";

                    // The empty check guarantees at least one trailing comma, so the substring
                    // calls below always have a character to trim.
                    if(acceptBeans.isEmpty()){
                        showToast("请选择承运人");
                        return;
                    }
                    // Any row without a chosen carrier id stops the whole submission with the same
                    // prompt.
                    for(AcceptSeleBean bean : acceptBeans){
                        if(bean.getAcceptId()==null){
                            showToast("请选择承运人");
                            return;
                        }
                        totalStr += bean.getAcceptNum()+",";
                        logisticIdStr += bean.getAcceptId()+",";
                    }

                    params.put("totalStockStr", totalStr.substring(0, totalStr.length() - 1));
                    params.put("logisticsIdStr", logisticIdStr.substring(0, logisticIdStr.length() - 1));

                }else{
                    showToast("合同信息有误，请退出重试");
                    return ;
                }

                // Optional selects are sent only when chosen. The required ones were checked
                // above, so their maps are not null here.
                if (sendMap != null) {
                    params.put("orderTansportId", sendMap.getAllString("key"));//发运方式
                }
                params.put("orderPaytypeId", accountMap.getAllString("key"));

                params.put("goodsUnitPrice", ViewUtil.getViewString(rvSendPrice));
                params.put("lossNums", ViewUtil.getViewString(rvLossNumber));
                params.put("lossPrice", ViewUtil.getViewString(rvLossPrice));
                params.put("overflowNums", ViewUtil.getViewString(rvOverflowNumber));
                params.put("overflowPrice", ViewUtil.getViewString(rvOverflowPrice));

                params.put("orderCode", ViewUtil.getViewString(tcvPlanNumber));
                params.put("serviceContacts", ViewUtil.getViewString(tcvPlanPeople));
                params.put("serviceTel", ViewUtil.getViewString(tcvPlanPeopletel));
                params.put("desc", "");
                if (signMap != null) {
                    params.put("signType", signMap.getAllString("key"));
                }
                params.put("lossType", deductMap.getAllString("key"));
                // Sends 1 only when radio_taxinclusive1 is checked. Any other state, including
                // none checked, sends 0.
                params.put("includeTax", mRadioTax.getCheckedRadioButtonId() == R.id.radio_taxinclusive1 ? 1 : 0);
                params.put("weightType", weightMap.getAllString("key"));

                //路线信息
                if (routeBean == null) {
                    showToast("请编辑路线信息");
                    return;
                }
                // Reached only when routeBean is set, either from the edited plan, from the
                // edit-route click or from the address screen result. The route fields are sent as
                // the bean holds them, and any null field is put into the map unchanged.
                params.put("routeName", routeBean.getRouteName());
                params.put("routeMiles", routeBean.getRouteMiles());
                params.put("loadingAreaId", routeBean.getLoadingAreaId());
                params.put("loadingAddress", routeBean.getLoadingAddress());
                params.put("loadingLongitude", routeBean.getLoadingLongitude());
                params.put("loadingLatitude", routeBean.getLoadingLatitude());
                params.put("loadingContacts", routeBean.getLoadingContacts());
                params.put("loadingContactsTel", routeBean.getLoadingContactsTel());

                params.put("unloadAreaId", routeBean.getUnloadAreaId());
                params.put("unloadAddress", routeBean.getUnloadAddress());
                params.put("unloadLongitude", routeBean.getUnloadLongitude());
                params.put("unloadLatitude", routeBean.getUnloadLatitude());
                params.put("unlaodContacts", routeBean.getUnlaodContacts());
                params.put("unloadContactsTel", routeBean.getUnloadContactsTel());
                params.put("routeDesc", routeBean.getRouteDesc());

                PostRequest request = new PostRequest(url);

                // The whole map travels as one JSON string in a single form parameter named
                // params, and CreatPlanCallback handles the reply.
                request.params("params", Convert.toJson(params))

                        .execute(new CreatPlanCallback(this, this, true));

                break;

        }
    }
}
