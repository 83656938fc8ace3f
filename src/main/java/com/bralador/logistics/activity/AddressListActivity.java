/*
 * Shows a paged list of routes in a RecyclerView with pull-to-refresh and load-more, plus a
 * toolbar button that opens the add-route screen. initListeners creates the list and adapter and
 * shares both with the refresh layout. initViews then starts the first request at start 0. Each
 * refresh or load-more calls requestRoutes with the page number the layout supplies, and a
 * successful response goes to ReturnUtil.manageSuccessRoute along with the list and status layout.
 */
package com.bralador.logistics.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralador.logistics.R;
import com.bralador.logistics.adapter.AddressListAdapter;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.view.MySmartRefreshLayout;
import com.bralador.logistics.newbean.RouteBean;
import com.bralador.logistics.util.ReturnUtil;

import base.BaseActivity;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseActivity {
    @BindView(R.id.rlv_car) public RecyclerView mRecyclerView;
    @BindView(R.id.srl) public MySmartRefreshLayout mRefreshLayout;

    public AddressListAdapter routeAdapter;
    /**
     * The same list instance is given to the adapter and to the refresh layout, so it has to be
     * changed in place rather than replaced.
     */
    public List<RouteBean> routeList;
    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.acitivty_address_list;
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
        mRefreshLayout.setIsRefresh(true);
        // requestRoutes reads mRefreshLayout.getPageNum() and fills routeList in its callback, so
        // it relies on initListeners having created the list and wired the layout.
        requestRoutes(0);
    }

    @Override
    public void initListeners() {
        toolbar.setTitle("线路管理");
        setStatusBarTarget(toolbar);
        toolbar.setRightText("新增线路");
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        routeList = new ArrayList<>();

        showStatusView(StatusType.NORMAL_STATUS, mRecyclerView);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        manager.setOrientation(RecyclerView.VERTICAL);

        mRecyclerView.setLayoutManager(manager);

        routeAdapter = new AddressListAdapter(this, routeList);
        mRecyclerView.setAdapter(routeAdapter);
        mRefreshLayout.listData = routeList;
        mRefreshLayout.listAdapter = routeAdapter;
    }

    @Override
    public void initData() {
        toolbar.getBtnRight().setOnClickListener(v -> CreatAddressActivity.launch(this,"",1));
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout, int pageNum) {
                AddressListActivity.this.requestPage(AddressListActivity.this, pageNum);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int pageNum) {
                AddressListActivity.this.requestPage(AddressListActivity.this, pageNum);
            }
        });

    }

    /**
     * Static forwarder used by both listener callbacks; refresh and load-more differ only in the
     * pageNum the layout passes.
     */
    public static void requestPage(AddressListActivity mContext, int pageNum) {
        mContext.requestRoutes(pageNum);
    }

    public final void requestRoutes(int start) {
        HttpParams params = new HttpParams();
        // start is whatever the caller gives, 0 for the first load; length comes from
        // mRefreshLayout.getPageNum().
        params.put("start",start);
        params.put("length",mRefreshLayout.getPageNum());
        GetRequest QueryRouteMsg_Necessary = new GetRequest<>( "https://api.example/app/v1/route/list");
        QueryRouteMsg_Necessary.params(params).execute(new PortLoadCallback<QueryMsg<List<RouteBean>>>(this, true) {
            @Override
            public void onSuccess(Response<QueryMsg<List<RouteBean>>> response, String s) {
                // On success, list updates and status display are left to ReturnUtil, which
                // receives the shared routeList, the refresh layout and the status layout.
                ReturnUtil.manageSuccessRoute(AddressListActivity.this, response, mRefreshLayout,statusLayout, routeList);
            }

            @Override
            public void onFail(int errorCode, String message) {
                // Failure and error are handled alike: the header or footer is closed and the
                // error layout is shown, while routeList is left as it was.
                mRefreshLayout.closeHeaderOrFooter();
                statusLayout.showErrorLayout();
            }

            @Override
            public void onError(String message) {
                mRefreshLayout.closeHeaderOrFooter();
                statusLayout.showErrorLayout();
            }
        });
    }
}
