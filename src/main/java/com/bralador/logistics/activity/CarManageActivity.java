/*
 * Shows a paged, searchable list of cars and lets the user add, edit or unbind one. requestCarList
 * sends a GET with the page start, the page length and an optional truckCode filter taken from the
 * search box. It hands the response to ReturnUtil together with carList, the same list the adapter
 * and the refresh layout hold. Pull-to-refresh clears the search and reloads, load-more pages with
 * the current filter, and an EventMsg with code 850 triggers an automatic refresh. Unbinding goes
 * through UnbindCarDialog: the tapped CarListBean is stored in the dialog's extraData and read
 * back when the user confirms.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralador.logistics.R;
import com.bralador.logistics.adapter.CarManageAdapter;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.enpty.eventbusBean.EventMsg;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.util.DpUtil;
import com.bralador.logistics.common.util.GetJsonDataUtil;
import com.bralador.logistics.common.util.RecycleViewDivider;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.MySmartRefreshLayout;
import com.bralador.logistics.common.view.SearchLayout;
import com.bralador.logistics.newbean.CarListBean;
import com.bralador.logistics.oldbean.SelectBean;
import com.bralador.logistics.util.ReturnUtil;

import app.callback.AddCarCallback2;
import app.callback.CarManageDialogCallback;
import base.BaseActivity;
import app.dialog.UnbindCarDialog;
import app.util.ActivityUtil;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

public class CarManageActivity extends BaseActivity {
    @BindView(R.id.view_search)
    public SearchLayout searchEditext;
    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;
    /**
     * Built in initListeners, but initData registers its click listener, so initListeners must run
     * before initData or that call has no adapter.
     */
    public CarManageAdapter adapter;
    /**
     * One list shared by reference: the adapter gets it in its constructor,
     * mRefreshLayout.dataList is set to it, and ReturnUtil receives it on every load, so change
     * its contents rather than reassigning the field.
     */
    public List<CarListBean> carList = new ArrayList<>();
    /**
     * Filled from the asset cartype.json in initListeners before the adapter is constructed with
     * it.
     */
    public ArrayList<SelectBean> carTypes = new ArrayList<>();
    /**
     * One dialog reused for every unbind; extraData must hold the row's CarListBean before show(),
     * because the confirm handler casts it back.
     */
    public UnbindCarDialog confirmDialog;

    @Override
    public int getContentLayoutId() {
        return R.layout.acitivty_car_manage;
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
        return true;
    }

    public static void launch(Activity activity) {
        ActivityUtil.startActivity(activity, CarManageActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Delivered on the main thread, since autoRefresh works on the view; only code 850 is handled
     * and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg event) {
        switch (event.getCode()) {
            case 850:
                mRefreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void initViews() {
        // The first load sets the refresh flag and starts from the layout's start value, the same
        // pair of calls the keyboard search uses.
        mRefreshLayout.setIsRefresh(true);
        requestCarList(mRefreshLayout.getStart());
    }

    /**
     * Loads one page: start is the offset given by the caller and length is
     * mRefreshLayout.getPageNum(). truckCode is only sent when the search box is not empty, so an
     * empty box sends no filter.
     */
    public final void requestCarList(final int start) {
        HttpParams params = new HttpParams();
        params.put("operatekey", "app_logistic_car_list", new boolean[0]);
        if (!ActivityUtil.isSearchEmpty(searchEditext)) {
            params.put("truckCode", ViewUtil.getViewString(searchEditext.getEtSearch()), new boolean[0]);
        }
        params.put("start", start, new boolean[0]);
        params.put("length", mRefreshLayout.getPageNum(), new boolean[0]);

        ((GetRequest) new GetRequest<>("https://logistics.example/app/v1/module/doSearch").params(params))
                .execute(new PortLoadCallback<QueryMsg<List<CarListBean>>>(this, true) {

                    @Override
                    public void onSuccess(Response<QueryMsg<List<CarListBean>>> response, String msg) {
                        // ReturnUtil gets carList, the refresh layout and statusLayout, and
                        // decides there how the page enters carList.
                        ReturnUtil.manageSuccessCar(CarManageActivity.this, response, mRefreshLayout, statusLayout, carList);
                    }

                    // Both failure hooks only defer to PortLoadCallback's own handling.
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                    }
                });
    }


    @Override
    public void initListeners() {
        setupStatusBar();
        toolbar.setRightTextWithColor("\u6dfb\u52a0\u8f66\u8f86", R.color.black);
        toolbar.setBackgroundResource(R.color.white);
        toolbar.setTitle("\u8f66\u8f86\u7ba1\u7406");

        // car_types is just another name for the carTypes field, so the addAll below fills the
        // list that the adapter later receives.
        ArrayList<SelectBean> car_types = carTypes;
        String json = new GetJsonDataUtil().getJson(this, "cartype.json");
        ArrayList<SelectBean> carTypeBeans = new ArrayList<SelectBean>();
        // Each array element is turned back into a string and parsed by Gson into a SelectBean.
        // Any exception, such as unparsable JSON or an element that is not an object, is only
        // logged. Beans parsed before the failure are kept, so carTypes may end up partial or
        // empty.
        try {
            JSONArray jsonArray = new JSONArray(json);
            Gson jsonConverter = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                String jsonData = jsonArray.optJSONObject(i).toString();
                SelectBean selectBean = (SelectBean) jsonConverter.fromJson(jsonData, SelectBean.class);
                carTypeBeans.add(selectBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        car_types.addAll(carTypeBeans);


        showStatusView(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
                DpUtil.dp2px(this, 6.0F), getResources().getColor(R.color.common_color_bg)));
        adapter = new CarManageAdapter(this, carList, carTypes);
        mRecyclerView.setAdapter(adapter);

        // The refresh layout is given the same list and adapter objects as the RecyclerView.
        mRefreshLayout.dataList = carList;
        mRefreshLayout.dataAdapter = adapter;

        confirmDialog = new UnbindCarDialog(this);
        // On confirm, posts an unbind for the car in extraData: bindingStatus -1, its license and
        // truckCode, and the text typed in the dialog as unbindingDesc. The callback receives the
        // dialog. On cancel the dialog is only dismissed.
        confirmDialog.listener = new UnbindCarDialog.UnbindCarListener() {
            @Override
            public void onResult(Dialog dialog, boolean isConfirm, String carDesc) {
                if (isConfirm) {
                    CarListBean carListBean = (CarListBean) confirmDialog.extraData;
                    HttpParams params = new HttpParams();
                    params.put("operatekey", "app_logistic_car_delete", new boolean[0]);
                    params.put("license", carListBean.getLicense(), new boolean[0]);
                    params.put("bindingStatus", -1, new boolean[0]);
                    params.put("truckCode", carListBean.getGroupTruck().getTruckCode(), new boolean[0]);
                    ((PostRequest) ActivityUtil.putParamAndCreateRequest(params, "unbindingDesc", carDesc, new boolean[0],
                            "https://logistics.example/app/v1/form/doUpdate").params(params))
                            .execute(new CarManageDialogCallback(CarManageActivity.this, CarManageActivity.this, true, dialog));
                } else {
                    dialog.dismiss();
                }
            }
        };

    }

    @Override
    public void initData() {
        //添加车辆
        toolbar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCarActivity.start(CarManageActivity.this);
            }
        });

        searchEditext.setOnKeyBoardClickListener(new SearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onKeyBoardClick() {
                // A keyboard search reloads from the layout's start value and keeps the current
                // search text as the filter.
                mRefreshLayout.setIsRefresh(true);
                requestCarList(mRefreshLayout.getStart());
            }
        });

        adapter.setOnCarClickListener(new CarManageAdapter.OnCarClickListener() {
            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onEditPlanClick(int position) {
                //编辑车辆：先加载车辆信息，再打开修改界面
                String license = carList.get(position).getLicense();
                // The car's stored form data is fetched by license, and AddCarCallback2 also
                // receives that license.
                HttpParams params = new HttpParams();
                params.put("operatekey", "app_logistic_car_update", new boolean[0]);
                params.put("license", license, new boolean[0]);
                ((GetRequest) new GetRequest<>("https://logistics.example/app/v1/form/loadFormData").params(params))
                        .execute(new AddCarCallback2(CarManageActivity.this, CarManageActivity.this, true, license));
            }

            @Override
            public void onClosePlanClick(int position) {
                //移除车辆：填写原因后提交
                CarListBean carListBean = carList.get(position);
                // carInfo carries the truck code and the logistics name for the dialog, and
                // extraData carries the whole bean for the confirm handler. Both are set before
                // show() so that the listener acts on this row.
                SelfHashMap<String, Object> map = new SelfHashMap<>();
                map.put("carcode", carListBean.getGroupTruck().getTruckCode());
                map.put("groupname", carListBean.getLogistics().getLogisticsName());
                confirmDialog.extraData = carListBean;
                confirmDialog.carInfo = map;
                confirmDialog.show();
            }
        });

        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int start) {
                // Load-more keeps the search text, so later pages continue the filtered query.
                loadPage(CarManageActivity.this, start);
            }

            @Override
            public void onRefresh(RefreshLayout layout, int start) {
                // Pull-to-refresh clears the search box first, so this reload carries no
                // truckCode.
                searchEditext.getEtSearch().setText("");
                requestCarList(start);
            }
        });
    }

    public static void loadPage(CarManageActivity activity, int start) {
        // Static entry point that only forwards to requestCarList on the given activity.
        activity.requestCarList(start);
    }


}
