/*
 * Paged, searchable list of payment records for credit management; the toolbar's right button
 * opens the top-up screen. Every load goes through requestList, which posts a JSON query built
 * from the search text, the fixed pay types, and the start and length taken from the refresh
 * layout. The adapter, the refresh layout and the success handler all share the payBills list, so
 * all three see the same items; ReturnUtil.manageSuccessPayBill puts results into it. Search,
 * pull-to-refresh and load-more all end in requestList.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralador.logistics.R;
import com.bralador.logistics.adapter.CreditListAdapter;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.MySmartRefreshLayout;
import com.bralador.logistics.common.view.SearchLayout;
import com.bralador.logistics.newbean.PayBillBean;
import com.bralador.logistics.util.ReturnUtil;

import base.BaseActivity;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import app.util.ActivityUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreditListActivity extends BaseActivity {

    @BindView(R.id.view_search)
    public SearchLayout searchEditext;
    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;

    /**
     * One list instance is handed to the adapter, to mRefreshLayout.dataList and to the success
     * handler; replacing it instead of changing it in place would leave those holders on the old
     * list.
     */
    public List<PayBillBean> payBills = new ArrayList<>();
    public CreditListAdapter adapter;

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
        return R.layout.acitivty_payee_list;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void initViews() {
        // The first load uses the same setIsRefresh(true) and getStart() pair as a keyboard
        // search, so both begin at the same starting position.
        mRefreshLayout.setIsRefresh(true);
        requestList(mRefreshLayout.getStart());
    }

    @Override
    public void initListeners() {
        setupStatusBar();
        toolbar.setRightText("授信");
        toolbar.setBackgroundResource(R.color.white);
        toolbar.setTitle("授信管理");
        showStatusView(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);//recycleview设置布局管理器

        adapter = new CreditListAdapter(this, payBills);
        mRecyclerView.setAdapter(adapter);

        // Gives the refresh layout the same list and adapter that the RecyclerView uses.
        mRefreshLayout.dataList = payBills;
        mRefreshLayout.dataAdapter = adapter;

    }

    @Override
    public void initData() {
        toolbar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChargeBlanceActivity.start((Activity) CreditListActivity.this);
            }
        });
        searchEditext.setOnKeyBoardClickListener(new SearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onKeyBoardClick() {
                // A keyboard search restarts at mRefreshLayout.getStart() and uses the current
                // text as the filter.
                mRefreshLayout.setIsRefresh(true);
                requestList(mRefreshLayout.getStart());
                //搜索
            }
        });

        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout, int startPage) {
                requestList(startPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout, int startPage) {
                // Pull-to-refresh clears the search box first, so requestList sees an empty search
                // and leaves groupName out of the query.
                searchEditext.getEtSearch().setText("");
                requestList(startPage);
            }
        });


        adapter.setOnRobClickListener(new EditClickHandler());

    }

    /** 列表条目审核按钮的监听 */
    public class EditClickHandler implements CreditListAdapter.OnCreditRobClickListener {
        public final CreditListActivity activity = CreditListActivity.this;
    }

    public final void requestList(int startPage) {
        // Sent unchanged on every request; only groupName is optional.
        int[] payTypes = new int[]{101,102};
        HashMap<String, Object> map = new SelfHashMap<>();
        // groupName is added only when the search box has text, so an empty box lists every group.
        if (!ActivityUtil.isSearchEmpty(searchEditext))
            map.put("groupName", ViewUtil.getViewString(searchEditext.getEtSearch()));
        map.put("rechargePayTypes", payTypes);
        map.put("start", startPage);
        // length is the page size from the refresh layout, and start is the position passed in:
        // getStart() for a fresh load, or the startPage that onLoadMore gives.
        map.put("length", mRefreshLayout.getPageNum());
        // The whole map is serialized into a single form field named params instead of being sent
        // as separate fields.
        new PostRequest<QueryMsg<List<PayBillBean>>>("https://api.freight.example/app/v1/account/group/getList")
                .params("params", Convert.toJson(map))
                .execute(new PortLoadCallback<QueryMsg<List<PayBillBean>>>(this, true) {

                    @Override
                    public void onError(String e) {
                        // Both failure paths stop the refresh or load-more animation first and
                        // then show the error layout; payBills is left as it was.
                        mRefreshLayout.closeHeaderOrFooter();
                        statusLayout.showErrorLayout();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        mRefreshLayout.closeHeaderOrFooter();
                        statusLayout.showErrorLayout();
                    }

                    @Override
                    public void onSuccess(Response<QueryMsg<List<PayBillBean>>> response, String msg) {
                        ReturnUtil.manageSuccessPayBill(CreditListActivity.this, response, mRefreshLayout, statusLayout, CreditListActivity.this.payBills);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
