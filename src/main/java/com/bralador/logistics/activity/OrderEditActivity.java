/*
 * Lets the user pick a new truck and driver for one waybill and submit the change. initListeners
 * decodes the waybill from the "clientListBean" extra and builds the Gson type used to turn
 * selected tags back into maps. initViews fills the header texts and preselects the current truck
 * and driver ids, but only when waybill is non-null. initData gives each SelectionEditView a
 * search callback that posts the typed text to the idle car-or-driver endpoint and emits the
 * matches as JSON. The confirm click checks both selections, copies ids and names from the chosen
 * maps, and posts them with the waybill's listener to the form update endpoint.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import base.BaseActivity;

import com.bralador.logistics.R;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.view.tableview.SelectionEditView;
import com.bralador.logistics.newbean.OrderListBean;

import app.callback.OrderEditCallback;

import app.util.ActivityUtil;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import ui.dialog.list.ListItem;

import io.reactivex.ObservableEmitter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OrderEditActivity extends BaseActivity {
    /**
     * Waybill being edited, decoded in initListeners; both initViews and the confirm click read
     * it.
     */
    public OrderListBean.WaybillBean waybill;
    /**
     * Gson type for SelfHashMap<String, Object>, shared by both resolveTag callbacks so a selected
     * tag comes back as that map type.
     */
    public Type listType;

    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;
    @BindView(R.id.tv_path_name_h)
    public TextView tvPathNameH;
    @BindView(R.id.tv_path_name)
    public TextView tvPathName;
    @BindView(R.id.tv_goods_name_h)
    public TextView tvGoodsNameH;
    @BindView(R.id.tv_goods_name)
    public TextView tvGoodsName;
    @BindView(R.id.tcv_send_car2)
    public SelectionEditView tcvSendCar2;
    @BindView(R.id.tcv_send_driver2)
    public SelectionEditView tcvSendDriver2;
    @BindView(R.id.ll_top_layout)
    public LinearLayout llTopLayout;
    @BindView(R.id.ll_materal_layout)
    public LinearLayout llMateralLayout;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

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
    public int getContentLayoutId() {
        return R.layout.activity_order_edit;
    }

    @Override
    public void initViews() {
        if (waybill != null) {
            // For a bill code of A1, the label reads "运单编号：A1".
            tvOrderNum.setText(ActivityUtil.newStringBuilder("运单编号：").append(waybill.getBillCode()).toString());
            tvPathName.setText(waybill.getRouteName());
            tvGoodsName.setText(waybill.getGoodsName());

            // The current truck and driver ids become ahead keys, which mark the matching search
            // result as already selected.
            tcvSendCar2.setAheadKey(waybill.getBillTruck());
            tcvSendDriver2.setAheadKey(waybill.getBillDriver());
        }
    }

    @Override
    public void initListeners() {
        toolbar.setTitle("运单修改");
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        String str = getIntent().getStringExtra("clientListBean");
        waybill = Convert.fromJson(str, OrderListBean.WaybillBean.class);
        // The anonymous subclass keeps the generic arguments at runtime, which a plain class
        // literal would lose to erasure.
        listType = new TypeToken<SelfHashMap<String, Object>>() {
        }.getType();
    }

    @Override
    public void initData() {
        // Truck selector: the truck_id and truck_code fields are read from each result.
        tcvSendCar2.setOnItemClickListener(new SelectionEditView.OnEditItemClickListener() {
            @Override
            public void onSearch(String s, final ObservableEmitter<String> emitter, final boolean showMsg) {
                HttpParams params = new HttpParams();
                // typeId 0 here and 1 in the driver selector choose the query; start 0 and length
                // 300 ask for at most the first 300 matches.
                params.put("typeId", 0);
                params.put("search", s);
                params.put("start", 0);
                params.put("length", 300);
                PostRequest<QueryMsg<List<SelfHashMap<String, Object>>>> postRequest = new PostRequest<QueryMsg<List<SelfHashMap<String, Object>>>>("https://service.example/app/v1/waybill/loadIdleCarOrDriver");
                postRequest.params(params).execute(new PortLoadCallback<QueryMsg<List<SelfHashMap<String, Object>>>>(OrderEditActivity.this, false) {
                    @Override
                    public void onError(String msg) {
                        // showMsg decides whether failures are shown; a silent search shows
                        // nothing on error or failure.
                        if (showMsg) {
                            showToast(msg);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (showMsg) {
                            showToast(msg);
                        }
                    }

                    @Override
                    public void onSuccess(Response<QueryMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
                        QueryMsg<List<SelfHashMap<String, Object>>> resultInfo = response.body();
                        List<SelfHashMap<String, Object>> list = resultInfo.getData();
                        // A null or empty data list emits nothing, and a toast appears only if
                        // showMsg is set.
                        if (list != null && list.size() > 0) {
                            List<ListItem> listItems = new ArrayList<>();
                            for (SelfHashMap<String, Object> tag : list) {
                                // An ahead key of 0 means nothing is preselected. With a waybill
                                // truck of 7, only the row whose truck_id is 7 is built with the
                                // selected flag.
                                if (tcvSendCar2.getAheadKey() != 0 && tcvSendCar2.getAheadKey() == tag.getInteger("truck_id"))
                                    listItems.add(new ListItem(tag.getAllString("truck_code"), true, tag));
                                else
                                    listItems.add(new ListItem(tag.getAllString("truck_code"), tag));
                            }
                            // The view receives the whole list as one JSON string, then
                            // completion.
                            emitter.onNext(Convert.toJson(listItems));
                            emitter.onComplete();
                        } else {
                            if (showMsg) {
                                showToast("没有查询到数据");
                            }
                        }
                    }
                });
            }

            @Override
            public Object resolveTag(Object s) {
                // A round trip through JSON turns whatever object the view holds into a
                // SelfHashMap, which the confirm click casts to.
                return Convert.fromJson(Convert.toJson(s), listType);
            }

            // Selection changes need no action; the chosen tag is read by getCheckTag when confirm
            // is pressed.
            @Override
            public void onValueChanged(SelectionEditView view, Object tag) {

            }
        });
        // Driver selector, with the same flow as the truck search but typeId 1, matched on
        // driver_id and labelled by user_name.
        tcvSendDriver2.setOnItemClickListener(new SelectionEditView.OnEditItemClickListener() {
            @Override
            public void onSearch(String s, final ObservableEmitter<String> emitter, final boolean showMsg) {
                HttpParams params = new HttpParams();
                params.put("typeId", 1);
                params.put("search", s);
                params.put("start", 0);
                params.put("length", 300);
                PostRequest<QueryMsg<List<SelfHashMap<String, Object>>>> postRequest = new PostRequest<QueryMsg<List<SelfHashMap<String, Object>>>>("https://service.example/app/v1/waybill/loadIdleCarOrDriver");
                postRequest.params(params).execute(new PortLoadCallback<QueryMsg<List<SelfHashMap<String, Object>>>>(OrderEditActivity.this, false) {
                    @Override
                    public void onError(String msg) {
                        if (showMsg) {
                            showToast(msg);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (showMsg) {
                            showToast(msg);
                        }
                    }

                    @Override
                    public void onSuccess(Response<QueryMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
                        QueryMsg<List<SelfHashMap<String, Object>>> resultInfo = response.body();
                        List<SelfHashMap<String, Object>> list = resultInfo.getData();
                        if (list != null && list.size() > 0) {
                            List<ListItem> listItems = new ArrayList<>();
                            for (SelfHashMap<String, Object> tag : list) {
                                // Same preselection rule as for trucks, comparing the driver ahead
                                // key with each row's driver_id.
                                if (tcvSendDriver2.getAheadKey() != 0 && tcvSendDriver2.getAheadKey() == tag.getInteger("driver_id"))
                                    listItems.add(new ListItem(tag.getAllString("user_name"), true, tag));
                                else
                                    listItems.add(new ListItem(tag.getAllString("user_name"), tag));
                            }
                            emitter.onNext(Convert.toJson(listItems));
                            emitter.onComplete();
                        } else {
                            if (showMsg) {
                                showToast("没有查询到数据");
                            }
                        }
                    }
                });
            }

            @Override
            public Object resolveTag(Object s) {
                return Convert.fromJson(Convert.toJson(s), listType);
            }

            @Override
            public void onValueChanged(SelectionEditView view, Object tag) {

            }
        });
    }

    @OnClick({R.id.tv_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                // Both selections are required; the first missing one is reported and no request
                // is sent.
                if (tcvSendCar2.getCheckTag() == null) {
                    showToast("请选择车辆");
                    return;
                }
                if (tcvSendDriver2.getCheckTag() == null) {
                    showToast("请选择司机");
                    return;
                }
                HttpParams params = new HttpParams();
                // Fixed operation key sent with every update from this screen.
                params.put("operatekey", "app_waybill_info_logistics");
                // The casts expect the checked tags to be SelfHashMap, the type that resolveTag
                // returns.
                SelfHashMap<String, Object> truckTag = (SelfHashMap<String, Object>) tcvSendCar2.getCheckTag();
                SelfHashMap<String, Object> driverTag = (SelfHashMap<String, Object>) tcvSendDriver2.getCheckTag();
                // The result-map keys truck_id, truck_code, driver_id, user_name and user_tel are
                // copied under the names the update form uses. The request then goes through
                // ActivityUtil.putAndPost with the waybill's listener, and OrderEditCallback
                // handles the response.
                params.put("billTruck", truckTag.getInteger("truck_id"));
                params.put("truckCode", truckTag.getAllString("truck_code"));
                params.put("billDriver", driverTag.getInteger("driver_id"));
                params.put("driverName", driverTag.getAllString("user_name"));
                params.put("driverTel", driverTag.getAllString("user_tel"));
                ((PostRequest) ActivityUtil.putAndPost(params, "license", waybill.getMyListener(), new boolean[0],
                        "https://service.example/app/v1/form/doUpdate").params(params))
                        .execute(new OrderEditCallback(this, this, false));
                break;
        }
    }

    /**
     * Callers pass the waybill JSON, which initListeners reads back under the same
     * "clientListBean" key.
     */
    public static void start(Activity activity, String str) {
        ActivityUtil.startActivityWithExtra(activity, OrderEditActivity.class, "clientListBean", str);
    }
}
