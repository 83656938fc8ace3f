/*
 * Shows a paged, searchable list of automatic order entries and lets the user cancel one.
 * requestList posts a module search keyed by the logistics group, an optional plate filter, and
 * the refresh layout's start offset and page size. Results go through ReturnUtil.autoSuccess into
 * dataList, which the adapter and the refresh layout share. Pull to refresh, load more and the
 * keyboard search button all end in requestList. Tapping close on a row stores its bean in the
 * confirm dialog, and confirming posts a pause request for that row's plate.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralador.logistics.R;
import com.bralador.logistics.adapter.AutoListAdapter;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.MySmartRefreshLayout;
import com.bralador.logistics.common.view.SearchLayout;
import com.bralador.logistics.newbean.AutoListBean;
import com.bralador.logistics.util.ReturnUtil;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import app.callback.AutoListCallback;
import base.BaseActivity;
import app.dialog.CommentDialog;
import app.util.ActivityUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AutoListActivity extends BaseActivity {


    @BindView(R.id.view_search)
    public SearchLayout searchEditext;

    @BindView(R.id.srl10)
    public MySmartRefreshLayout mRefreshLayout;


    /**
     * The same list instance is handed to the adapter and to mRefreshLayout.mDataList, so changes
     * made through either are seen by both.
     */
    public List<AutoListBean> dataList = new ArrayList<>();
    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;
    public AutoListAdapter adapter;


    /**
     * Built once in initListeners; beanData carries the row being cancelled from the close click
     * to onConfirm.
     */
    public CommentDialog cancelDialog;

    public static void start(Activity activity) {
        ActivityUtil.start(activity, AutoListActivity.class);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.acitivty_auto_list;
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
        toolbar.setTitle("自动建单列表");

        // Sets the refresh flag and requests from getStart, so opening the screen loads the first
        // page.
        mRefreshLayout.setIsRefresh(true);
        requestList(mRefreshLayout.getStart());

    }

    @Override
    public void initListeners() {
        setupStatusBar();
        searchEditext.getEtSearch().setHint("请输入车牌号");
        toolbar.setBackgroundResource(R.color.white);
        showStatusView(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is created here, so initData, which sets the adapter's row click listener,
        // must run after this method.
        adapter = new AutoListAdapter(this, dataList);
        mRecyclerView.setAdapter(adapter);

        // The refresh layout gets the same list and adapter as the RecyclerView, so its paging
        // works on the rows the list shows.
        mRefreshLayout.mDataList = dataList;
        mRefreshLayout.mAdapter = adapter;


        Type type = new TypeToken<SelfHashMap<String, Object>>() {
        }.getType();


        cancelDialog = new CommentDialog(this);
        cancelDialog.cancelText = "取消";
        cancelDialog.sureText = "确认取消";
        cancelDialog.titleText = "取消自动建单";

        cancelDialog.listener = new CommentDialog.CommentDialogListener() {
            @Override
            public void onConfirm(Dialog dialog, boolean isConfirm) {
                if (isConfirm) {
                    // The bean is the one onCloseClick stored just before show, and only a
                    // confirmed dialog reaches cancleAuto.
                    AutoListBean listBean = (AutoListBean) cancelDialog.beanData;

                    cancleAuto(listBean.getLicense());

                }
            }
        };


    }

    @Override
    public void initData() {
        searchEditext.setOnKeyBoardClickListener(new SearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onKeyBoardClick() {
                // A keyboard search restarts from the layout's start offset with the refresh flag
                // set, so the new filter applies from the first page.
                mRefreshLayout.setIsRefresh(true);
                requestList(mRefreshLayout.getStart());
            }
        });

        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout, int start) {
                // The search text is cleared before the request, so the search box no longer holds
                // a plate when requestList checks it.
                searchEditext.getEtSearch().setText("");
                requestList(start);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int start) {
                loadMore(AutoListActivity.this, start);
            }
        });

        adapter.setOnRobClickListener(new AutoListAdapter.OnRobClickListener() {

            @Override
            public void onCloseClick(AutoListBean bean) {


                cancelDialog.beanData = bean;
                cancelDialog.show();
            }
        });
    }


    /**
     * A static forwarder used by the load-more listener; it only calls requestList with the given
     * offset.
     */
    public static void loadMore(AutoListActivity activity, int start) {
        activity.requestList(start);
    }

    public final void requestList(int start) {

        HttpParams params = new HttpParams();
        params.put("operatekey", "auto_send_car_list");
        // truckCode is added only when the search box has text; otherwise the key is left out of
        // the request.
        if (!ActivityUtil.isSearchEmpty(searchEditext)){
            params.put("truckCode", ViewUtil.getViewString(searchEditext.getEtSearch()));

        }
        // The group id comes from the stored preference manager, and deleteFlag is 0 here but 1 in
        // cancleAuto.
        params.put("logisticsId", Constant.mPreManager.getSysGroup().getId());
        params.put("deleteFlag", 0);
        // start is the row offset handed in by the caller, and length is the page size taken from
        // the refresh layout.
        params.put("start", start);
        params.put("length", mRefreshLayout.getPageNum());

        PostRequest request = new PostRequest<>("https://api.freight.example/app/v1/module/doSearch").params(params);
        request.execute(new PortLoadCallback<QueryMsg<List<AutoListBean>>>(this, true) {
            @Override
            public void onError(String value) {

                // Both failure paths stop the refresh or load animation and switch the status
                // layout to its error view.
                mRefreshLayout.finishLoading();
                statusLayout.showErrorLayout();

            }

            @Override
            public void onFail(int code, String value) {

                mRefreshLayout.finishLoading();
                statusLayout.showErrorLayout();
            }

            @Override
            public void onSuccess(Response<QueryMsg<List<AutoListBean>>> response, String value) {

                // ReturnUtil.autoSuccess gets the response together with the refresh layout,
                // status layout and dataList, and handles the result for this screen.
                ReturnUtil.autoSuccess(AutoListActivity.this, response, mRefreshLayout, statusLayout, dataList);
            }
        });

    }


    //取消自动建单
    private void cancleAuto(String truckCode) {
        // Posts to the form update endpoint with operatekey auto_send_car_pause, deleteFlag 1, and
        // the row's plate under "license". The same params object is passed to
        // putParamAndCreatePost and set again on the returned request.
        HttpParams params = new HttpParams();
        params.put("operatekey", "auto_send_car_pause");
        params.put("deleteFlag", 1);
        PostRequest request = (PostRequest) ActivityUtil.putParamAndCreatePost(params, "license", truckCode, new boolean[0],
                "https://api.freight.example/app/v1/form/doUpdate").params(params);
        request.execute(new AutoListCallback(this, this, false));

    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
