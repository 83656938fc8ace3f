/*
 * Shows a paged list of group account balances that can be filtered by group name. requestList
 * serializes the optional name filter and the refresh layout's offset and page size into one JSON
 * "params" field. ReturnUtil.manageSuccessPayBill2 loads the result into payBillList, which the
 * adapter and the refresh layout share. Pull to refresh, load more and the keyboard search all
 * call requestList, and the toolbar's right button opens CreatMaterialActivity.
 */
package com.bralador.logistics.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralador.logistics.R;
import com.bralador.logistics.adapter.BalanceListAdapter;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.MySmartRefreshLayout;
import com.bralador.logistics.common.view.SearchLayout;
import com.bralador.logistics.newbean.PayBillBean2;
import com.bralador.logistics.util.ReturnUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import base.BaseActivity;
import app.util.ActivityUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BalanceQuerylListActivity extends BaseActivity {


    @BindView(R.id.view_search)
    public SearchLayout searchEditext;

    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;


    /**
     * One list instance is shared by the adapter and mRefreshLayout.mDataList, so changes made
     * through either are seen by both.
     */
    public List<PayBillBean2> payBillList = new ArrayList<>();
    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;
    public BalanceListAdapter adapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.acitivty_materal_list;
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

        // Sets the refresh flag and requests from getStart, so opening the screen loads the first
        // page.
        mRefreshLayout.setIsRefresh(true);
        requestList(mRefreshLayout.getStart());

    }

    @Override
    public void initListeners() {
        setupStatusBar();
        toolbar.setBackgroundResource(R.color.white);
        toolbar.setTitle("余额查询");
        showStatusView(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new BalanceListAdapter(this, payBillList);
        mRecyclerView.setAdapter(adapter);

        // The refresh layout works on the same list and adapter that the RecyclerView displays.
        mRefreshLayout.mDataList = payBillList;
        mRefreshLayout.mAdapter = adapter;


    }

    @Override
    public void initData() {

       // The toolbar's right button opens CreatMaterialActivity through its launch method.
       toolbar.getBtnRight().setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

               CreatMaterialActivity.launch(BalanceQuerylListActivity.this);

           }
       });
        searchEditext.setOnKeyBoardClickListener(new SearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onKeyBoardClick() {
                // A keyboard search restarts from the layout's start offset with the refresh flag
                // set, so the new name filter applies from the first page.
                mRefreshLayout.setIsRefresh(true);
                requestList(mRefreshLayout.getStart());
            }
        });

        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout, int start) {
                // The search text is cleared before the request, so the search box no longer holds
                // a group name when requestList checks it.
                searchEditext.getEtSearch().setText("");
                requestList(start);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int start) {
                loadMore(BalanceQuerylListActivity.this, start);
            }
        });
    }


    /**
     * A static forwarder used by the load-more listener; it only calls requestList with the given
     * offset.
     */
    public static void loadMore(BalanceQuerylListActivity activity, int start) {
        activity.requestList(start);
    }

    public final void requestList(int start) {
        // The filter and paging values go into a map that is serialized to JSON and sent as the
        // single "params" form field. groupName is added only when the search box has text.
        Map<String, Object> tongjiMap = new HashMap<>();
        if (!ActivityUtil.isSearchEmpty(searchEditext)){
            tongjiMap.put("groupName", ViewUtil.getViewString(searchEditext.getEtSearch()));

        }
        tongjiMap.put("start", start);
        tongjiMap.put("length", mRefreshLayout.getPageNum());
        PostRequest request = new PostRequest<>("https://api.freight.example/app/v1/account/group/getAccountList").params("params", Convert.toJson(tongjiMap));
        request.execute(new PortLoadCallback<QueryMsg<List<PayBillBean2>>>(this, true) {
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
            public void onSuccess(Response<QueryMsg<List<PayBillBean2>>> response, String value) {

                // ReturnUtil.manageSuccessPayBill2 gets the response together with the refresh
                // layout, status layout and payBillList, and handles the result for this screen.
                ReturnUtil.manageSuccessPayBill2(BalanceQuerylListActivity.this, response, mRefreshLayout, statusLayout, payBillList);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
