/*
 * Builds the driver–vehicle binding screen. Two searchable selection fields query the server as
 * the user types and hold the chosen bean as a tag, and the confirm button posts the pair. Each
 * field's onSearch posts a doSearch request with its own operatekey. It turns the result list into
 * ListItem labels paired with beans and emits them as one JSON string, and resolveTag later
 * rebuilds the typed bean from the stored tag. onClick reads both tags, casts them to CarListBean
 * and BindingListBean, sends their ids and truck code to addData, and hands the reply to
 * CreateBindCallback.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralador.logistics.R;
import base.BaseActivity;
import app.callback.CreateBindCallback;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.util.Convert;
import ui.dialog.list.ListItem;
import com.bralador.logistics.common.view.tableview.SelectionEditView;
import com.bralador.logistics.newbean.BindingListBean;
import com.bralador.logistics.newbean.CarListBean;
import com.bralador.logistics.newbean.PlanListBean;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import com.lzy.okgo.request.PostRequest;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建绑定
 */
public class CreatBindActivity extends BaseActivity {

    /**
     * Driver picker; its check tag holds the BindingListBean rebuilt by the second listener's
     * resolveTag in initViews.
     */
    @BindView(R.id.tcv_select_driver)
    public SelectionEditView tcvSelectDriver;
    /**
     * Vehicle picker; its check tag holds the CarListBean rebuilt by the first listener's
     * resolveTag in initViews.
     */
    @BindView(R.id.tcv_select_car)
    public SelectionEditView tcvSelectCar;
    @BindView(R.id.tv_sure)
    public TextView tvSure;


    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CreatBindActivity.class));
    }

    @Override
    public void initViews() {
        // Vehicle search matches the typed text against truckCode and asks for the first page
        // only, start 0 and length 200, so at most 200 cars come back.
        tcvSelectCar.setOnItemClickListener(new SelectionEditView.OnEditItemClickListener() {
            @Override
            public void onSearch(String value, ObservableEmitter<String> emitter, boolean showError) {
                final String url = "https://api.cargo.example/app/v1/module/doSearch";
                HttpParams params = new HttpParams();
                params.put("operatekey", "app_send_car_code_search", new boolean[0]);
                params.put("truckCode", value, new boolean[0]);
                params.put("start", 0, new boolean[0]);
                params.put("length", 200, new boolean[0]);
                new PostRequest<QueryMsg<List<CarListBean>>>(url)
                        .params(params)
                        .execute(new PortLoadCallback<QueryMsg<List<CarListBean>>>(CreatBindActivity.this, false) {
                            @Override
                            public void onSuccess(Response<QueryMsg<List<CarListBean>>> response, String msg) {
                                // Each label is the truck code, and the whole CarListBean travels
                                // as the item's payload; two cars, for example, become a JSON
                                // array of two items, emitted once and then completed.
                                List<CarListBean> carBeans = response.body().getData();
                                if (carBeans != null && carBeans.size() > 0) {
                                    List<ListItem> items = new ArrayList<>();
                                    for (CarListBean carBean : carBeans) {
                                        items.add(new ListItem(carBean.getTruck().getTruckCode(), carBean));
                                    }
                                    emitter.onNext(Convert.toJson(items));
                                    emitter.onComplete();
                                } else {
                                    if (showError) {
                                        showToast("没有查询到数据");
                                    }
                                }
                            }

                            @Override
                            public void onFail(int errorCode, String msg) {
                                // showError gates every toast in this callback, for failures and
                                // errors as well as for empty results.
                                if (showError) {
                                    showToast(msg);
                                }
                            }

                            @Override
                            public void onError(String error) {
                                if (showError) {
                                    showToast(error);
                                }
                            }
                        });
            }

            @Override
            public Object resolveTag(Object tag) {
                // The list left onSearch as a JSON string, so the tag may not arrive as a
                // CarListBean; serialising and parsing it again yields the typed bean that onClick
                // later casts.
                return Convert.fromJson(Convert.toJson(tag), CarListBean.class);
            }

            @Override
            public void onValueChanged(SelectionEditView editText, Object tag) {

            }
        });
        // Driver search mirrors the vehicle search but matches userName under its own operatekey
        // and labels each item with the carrier user's name.
        tcvSelectDriver.setOnItemClickListener(new SelectionEditView.OnEditItemClickListener() {
            @Override
            public void onSearch(String value, ObservableEmitter<String> emitter, boolean showError) {
                final String url = "https://api.cargo.example/app/v1/module/doSearch";
                HttpParams params = new HttpParams();
                params.put("operatekey", "app_send_car_driver_search", new boolean[0]);
                params.put("userName", value, new boolean[0]);
                params.put("start", 0, new boolean[0]);
                params.put("length", 200, new boolean[0]);
                new PostRequest<QueryMsg<List<BindingListBean>>>(url)
                        .params(params)
                        .execute(new PortLoadCallback<QueryMsg<List<BindingListBean>>>(CreatBindActivity.this, false) {
                            @Override
                            public void onSuccess(Response<QueryMsg<List<BindingListBean>>> response, String msg) {
                                List<BindingListBean> carBeans = response.body().getData();
                                if (carBeans != null && carBeans.size() > 0) {
                                    List<ListItem> items = new ArrayList<>();
                                    for (BindingListBean carBean : carBeans) {
                                        items.add(new ListItem(carBean.getTmsCarrierUser().getUserName(), carBean));
                                    }
                                    emitter.onNext(Convert.toJson(items));
                                    emitter.onComplete();
                                } else {
                                    if (showError) {
                                        showToast("没有查询到数据");
                                    }
                                }
                            }

                            @Override
                            public void onFail(int errorCode, String msg) {
                                if (showError) {
                                    showToast(msg);
                                }
                            }

                            @Override
                            public void onError(String error) {
                                if (showError) {
                                    showToast(error);
                                }
                            }
                        });
            }

            @Override
            public Object resolveTag(Object tag) {
                // Same JSON round trip as the vehicle field, producing the BindingListBean that
                // onClick casts.
                return Convert.fromJson(Convert.toJson(tag), BindingListBean.class);
            }

            @Override
            public void onValueChanged(SelectionEditView editText, Object tag) {

            }
        });
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_add_bind;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }


    @Override
    public void initListeners() {
        setStatusBarTarget(toolbar);
        toolbar.setTitle("绑定");
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        PlanListBean wayBill = Convert.fromJson(getIntent().getStringExtra("planDetail"), PlanListBean.class);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // The driver is checked before the car, so with neither chosen only the driver
                // prompt appears and no request is sent.
                if (null == tcvSelectDriver.getCheckTag()) {
                    showToast("请选择司机");
                } else if (null == tcvSelectCar.getCheckTag()) {
                    showToast("请选择车辆");
                } else {
                    // These casts rely on each resolveTag returning its matching bean type.
                    CarListBean checkTag = (CarListBean) tcvSelectCar.getCheckTag();
                    BindingListBean checkDrive = (BindingListBean) tcvSelectDriver.getCheckTag();
                    HttpParams httpParams = new HttpParams();
                    httpParams.put("operatekey", "app_logistic_cd_add", new boolean[0]);
                    // The carrier id comes from the driver bean's carrier info, while the truck id
                    // and truck code come from two different parts of the car bean.
                    httpParams.put("carrierId", checkDrive.getTmsCarrierInfo().getDriverId(), new boolean[0]);
                    httpParams.put("truckId", checkTag.getGroupTruck().getTruckId(), new boolean[0]);
                    httpParams.put("truckCode", checkTag.getTruck().getTruckCode(), new boolean[0]);
                    // The reply goes to CreateBindCallback, built with this activity twice and
                    // true; what happens on success is decided there.
                    new PostRequest("https://api.cargo.example/app/v1/form/addData")
                            .params(httpParams)
                            .execute(new CreateBindCallback(this, this,true));
                }
                break;
        }
    }

}
