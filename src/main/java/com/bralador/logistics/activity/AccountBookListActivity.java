/*
 * Lists vehicle cost records in pages, filtered by plate number when the search box has text.
 * loadPage posts truckCode, start and length, and ReturnUtil.manageSuccessBook applies the
 * response to costs, the list shared with the adapter and the refresh layout. The add button opens
 * AddAccBookActivity with an empty string and edit opens it with the record's JSON; delete goes
 * through a confirmation dialog that is reused for every record. An EventMsg with code 910 on the
 * event bus starts a pull-to-refresh.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralador.logistics.R;
import com.bralador.logistics.adapter.AccountBookAdapter;
import com.bralador.logistics.common.enpty.eventbusBean.EventMsg;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.MySmartRefreshLayout;
import com.bralador.logistics.common.view.SearchLayout;
import com.bralador.logistics.newbean.order.AccBookListBean;
import com.bralador.logistics.util.ReturnUtil;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.callback.CostDeleteConfirmListener;
import app.dialog.LogoutDialog;
import app.util.ActivityUtil;
import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆账簿：车辆的保养、维修等费用记录，可搜索车牌、删除、编辑、新增
 */
public class AccountBookListActivity extends BaseActivity {
    @BindView(R.id.view_search)
    public SearchLayout searchEditext;
    @BindView(R.id.rlv_oil)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;

    public AccountBookAdapter adapter;
    /**
     * The adapter and mRefreshLayout are given this same list object, so changes made to it show
     * in the list.
     */
    public List<AccBookListBean> costs = new ArrayList<>();
    public LogoutDialog deleteDialog;

    public static void start(Activity activity) {
        ActivityUtil.startActivity(activity, AccountBookListActivity.class);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_account_order_list;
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

    @Override
    public void initListeners() {
        setupStatusBar();
        toolbar.setBackgroundResource(R.color.white);
        toolbar.setTitle("车辆账簿");
        toolbar.setRightTextWithColor("添加", R.color.black);
        searchEditext.getEtSearch().setHint("请输入车牌号");
        showStatusView(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter is created here, and initData registers a listener on it, so this method has
        // to run before initData.
        adapter = new AccountBookAdapter(this, costs);
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setAdapter(costs, adapter);

        // One dialog serves every delete; each delete click sets a new listener on it before
        // showing it.
        deleteDialog = new LogoutDialog(this);
        deleteDialog.titleText = "删除记账";
        deleteDialog.messageText = "确认删除该记账记录吗？";
        deleteDialog.sureText = "确认";
    }

    @Override
    public void initViews() {
        // The first load is marked as a refresh and fetches from offset 0.
        mRefreshLayout.setIsRefresh(true);
        loadPage(0);
    }

    @Override
    public void initData() {
        toolbar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddAccBookActivity.start(AccountBookListActivity.this, "");
            }
        });
        adapter.setOnCarClickListener(new AccountBookCarClickListener(this));
        searchEditext.setOnKeyBoardClickListener(new SearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onKeyBoardClick() {
                mRefreshLayout.setIsRefresh(true);
                // A keyboard search marks the load as a refresh and fetches from the refresh
                // layout's current start.
                loadPage(mRefreshLayout.getStart());
            }
        });
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout, int start) {
                // Pull-to-refresh clears the search text first, so a refresh reloads without the
                // plate filter.
                searchEditext.getEtSearch().setText("");
                loadPage(start);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int start) {
                loadPage(start);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg msg) {
        // Only code 910 reloads this list; other codes are ignored here.
        if (msg.getCode() == 910) {
            mRefreshLayout.autoRefresh();
        }
    }

    /**
     * 车辆记账列表
     */
    public final void loadPage(int start) {
        HttpParams params = new HttpParams();
        // Empty or space-only search text adds no truckCode to the request.
        if (!ActivityUtil.isSearchEmpty(searchEditext)) {
            params.put("truckCode", ViewUtil.getViewString(searchEditext.getEtSearch()));
        }
        params.put("start", start);
        // The page size comes from the refresh layout.
        params.put("length", mRefreshLayout.getPageNum());
        new PostRequest<QueryMsg<List<AccBookListBean>>>("https://biz.freight.example/app/v1/waybill/recordCostList")
                .params(params)
                .execute(new PortLoadCallback<QueryMsg<List<AccBookListBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryMsg<List<AccBookListBean>>> response, String msg) {
                        ReturnUtil.manageSuccessBook(AccountBookListActivity.this, response, mRefreshLayout, statusLayout, costs);
                    }

                    @Override
                    public void onError(String msg) {
                        // Both failure paths stop the header or footer animation and show the
                        // error layout, leaving costs unchanged.
                        mRefreshLayout.closeHeaderOrFooter();
                        statusLayout.showErrorLayout();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        mRefreshLayout.closeHeaderOrFooter();
                        statusLayout.showErrorLayout();
                    }
                });
    }

    /**
     * 列表的编辑、删除
     */
    public class AccountBookCarClickListener implements AccountBookAdapter.OnCarClickListener {
        public final AccountBookListActivity activity;

        public AccountBookCarClickListener(AccountBookListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onDeleteClick(int index) {
            // The confirmation listener gets this handler and the tapped index; each click
            // replaces the listener set by the previous one.
            activity.deleteDialog.listener = new CostDeleteConfirmListener(this, index);
            activity.deleteDialog.show();
        }

        @Override
        public void onEditClick(int index) {
            // The record is passed as JSON; the add button passes an empty string instead.
            AddAccBookActivity.start(activity, Convert.toJson(activity.costs.get(index)));
        }
    }
}
