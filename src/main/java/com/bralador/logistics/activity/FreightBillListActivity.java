/*
 * Shows a searchable, pageable list of settlement freight bills. freightList is shared with the
 * adapter and the refresh layout. Every load goes through loadPage: first display, a keyboard
 * search, pull-to-refresh and load-more. loadPage sends a GET with the search text as settleCode
 * and passes a successful response to ReturnUtil.manageSuccessFreight. On error or failure it
 * closes the layout's header or footer and shows the error layout itself.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import butterknife.BindView;

import com.bralador.logistics.R;
import com.bralador.logistics.adapter.FreightBillListAdapter;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.MySmartRefreshLayout;
import com.bralador.logistics.common.view.SearchLayout;
import com.bralador.logistics.newbean.FreightListBean;
import com.bralador.logistics.util.ReturnUtil;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 结算运费单列表界面
 */
public class FreightBillListActivity extends BaseActivity {

    @BindView(R.id.view_search)
    public SearchLayout searchEditext;
    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;

    public FreightBillListAdapter adapter;
    /**
     * The one list instance held by the adapter, the refresh layout and ReturnUtil; it is changed
     * in place, never reassigned.
     */
    public List<FreightListBean> freightList = new ArrayList<>();

    public static void launch(Activity context) {
        context.startActivity(new Intent(context, FreightBillListActivity.class));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.acitivty_adjust_list;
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
    public void initViews() {
        toolbar.setTitle("结算运费单");

        mRefreshLayout.setIsRefresh(true);
        // The first load uses offset 0 directly, whereas the search path uses
        // mRefreshLayout.getStart().
        loadPage(0);
    }

    @Override
    public void initListeners() {
        setupStatusBar();
        toolbar.setBackgroundResource(R.color.white);
        showStatusView(StatusType.NORMAL_STATUS, mRecyclerView);

        //列表定义
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llm);
        adapter = new FreightBillListAdapter(this, freightList);
        mRecyclerView.setAdapter(adapter);

        // Gives the refresh layout the same list and adapter, so it works on the data that each
        // load fills.
        mRefreshLayout.dataList = freightList;
        mRefreshLayout.dataAdapter = adapter;
    }

    @Override
    public void initData() {
        // Keyboard search action: sets the refresh flag and reloads from the layout's start offset
        // with the current text.
        searchEditext.setOnKeyBoardClickListener(new SearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onKeyBoardClick() {
                mRefreshLayout.setIsRefresh(true);
                loadPage(mRefreshLayout.getStart());
            }
        });

        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout, int start) {
                // The box is cleared first because loadPage reads its text, so a pull-to-refresh
                // loads the unfiltered list.
                searchEditext.getEtSearch().setText("");
                loadPage(start);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int start) {
                // Load-more passes on the offset the refresh layout worked out for the next page.
                loadPageOf(FreightBillListActivity.this, start);
            }
        });
    }

    /**
     * Static wrapper that only calls loadPage on the given activity.
     */
    public static void loadPageOf(FreightBillListActivity activity, int start) {
        activity.loadPage(start);
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 加载的分页信息
     */
    public final void loadPage(final int start) {
        // Builds the query from the operatekey, the optional settleCode, the start offset and the
        // page size given by the refresh layout.
        HttpParams params = new HttpParams();
        params.put("operatekey", "app_settle_list_logistics", new boolean[0]);
        // An empty search box sends no settleCode, so the query is unfiltered.
        if (!TextUtils.isEmpty(ViewUtil.getViewString(searchEditext.getEtSearch()))) {
            params.put("settleCode", ViewUtil.getViewString(searchEditext.getEtSearch()), new boolean[0]);
        }
        params.put("start", start, new boolean[0]);
        params.put("length", mRefreshLayout.getPageNum(), new boolean[0]);

        GetRequest<QueryMsg<List<FreightListBean>>> request = new GetRequest<QueryMsg<List<FreightListBean>>>("https://biz.freight.example/app/v1/module/doSearch").params(params);
        request.execute(new PortLoadCallback<QueryMsg<List<FreightListBean>>>(this, true) {

            // Error and failure both close the header or footer, so a pending refresh or load-more
            // ends, and then show the error layout.
            @Override
            public void onError(String message) {
                mRefreshLayout.closeHeaderOrFooter();
                statusLayout.showErrorLayout();
            }

            @Override
            public void onFail(int code, String message) {
                mRefreshLayout.closeHeaderOrFooter();
                statusLayout.showErrorLayout();
            }

            @Override
            public void onSuccess(Response<QueryMsg<List<FreightListBean>>> result, String message) {
                // Passes the response, the refresh layout, the status layout and the shared list
                // to ReturnUtil, which applies the page to them.
                ReturnUtil.manageSuccessFreight(FreightBillListActivity.this, result, mRefreshLayout, statusLayout, freightList);
            }
        });
    }


}
