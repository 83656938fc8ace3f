/*
 * Shows a searchable, paged list of payment bills with pull-to-refresh and load-more, and reloads
 * it on demand. Every load goes through fetchPayBills, which posts the search text, a fixed set of
 * recharge pay types and the paging window taken from the refresh layout. It then hands the
 * response to ReturnUtil.manageSuccessPayBill together with payBills. payBills is shared: the
 * adapter displays it and the refresh layout holds it as dataList, so all three see the same rows.
 * initData attaches a listener to payeeAdapter, which initListeners creates, so initListeners has
 * to run first. Loads are started by the first view setup, the search key, pull and load-more
 * gestures, and an EventBus message with code 700.
 */
package com.bralador.logistics.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralador.logistics.R;
import com.bralador.logistics.adapter.PayeeListAdapter;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.enpty.eventbusBean.EventMsg;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.MySmartRefreshLayout;
import com.bralador.logistics.common.view.SearchLayout;
import base.BaseActivity;
import com.bralador.logistics.newbean.PayBillBean;
import com.bralador.logistics.util.ReturnUtil;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayeelListActivity extends BaseActivity {
    @BindView(R.id.view_search)
    public SearchLayout searchEditext;
    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;

    public PayeeListAdapter payeeAdapter;
    public List<PayBillBean> payBills = new ArrayList<>();

    @Override
    public boolean usesEventBus() {
        return true;
    }

    /**
     * Runs on the main thread because it drives the refresh layout; only code 700 starts a
     * refresh, and every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg msg) {
        if (msg.getCode() == 700) {
            mRefreshLayout.refresh();
        }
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
    public void initListeners() {
        setupStatusBar();
        toolbar.setRightText("客户付款");
        toolbar.setBackgroundResource(R.color.white);
        toolbar.setTitle("收款管理");
        showStatusView(StatusType.NORMAL_STATUS, mRecyclerView);

        LinearLayoutManager linearLayoutManager= new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        payeeAdapter = new PayeeListAdapter(this, payBills);
        mRecyclerView.setAdapter(payeeAdapter);
        // The refresh layout gets the same list and adapter instances the RecyclerView uses, so
        // changes it makes to dataList show through payeeAdapter; assigning a new list to payBills
        // would break that link.
        mRefreshLayout.dataList = payBills;
        mRefreshLayout.dataAdapter = payeeAdapter;
    }


    @Override
    public void initData() {
        toolbar.getBtnRight().setOnClickListener((View view) -> {
            CreatPayeeActivity.launch(this);
        });

        // Marks the next load as a refresh before fetching from getStart(), the same pair of calls
        // initViews uses for the first load, so a search starts from the layout's start position.
        searchEditext.setOnKeyBoardClickListener(() -> {
            mRefreshLayout.setIsRefresh(true);
            fetchPayBills(mRefreshLayout.getStart());
        });

        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout, int start) {
                // Clearing the box first makes a pull-to-refresh load the unfiltered list, because
                // fetchPayBills adds groupName only when the box has text.
                searchEditext.getEtSearch().setText("");
                fetchPayBills(start);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int start) {
                // Load-more goes through the static reloadPage, which simply calls fetchPayBills
                // with the start index the layout supplies.
                reloadPage(PayeelListActivity.this, start);
            }
        });

        payeeAdapter.setOnRobClickListener(new ClickListener());
    }

    /** 列表条目审核按钮的监听 */
    public class ClickListener implements PayeeListAdapter.PayeeClickListener {
        /**
         * Handed to the adapter in initData; this field gives listener code direct access to the
         * outer activity.
         */
        public final PayeelListActivity activity = PayeelListActivity.this;
    }

    public static void reloadPage(PayeelListActivity activity, int start) {
        activity.fetchPayBills(start);
    }


    @Override
    public void initViews() {
        mRefreshLayout.setIsRefresh(true);
        fetchPayBills(mRefreshLayout.getStart());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds a map with groupName (only for non-empty search text), the pay types, start and
     * length from getPageNum(), then sends it as one JSON string in the single form field params.
     * Error and failure both stop the loading indicator and show the error layout, so the spinner
     * never stays on after a failed request.
     */
    public final void fetchPayBills(int start) {
        // Sent unchanged as rechargePayTypes on every request, so editing this array changes which
        // bills every load asks for.
        int[] payTypes = new int[]{1, 2, 3, 6, 7, 8, 9, 10, 11, 12, 13};
        SelfHashMap<String, Object> hashMap = new SelfHashMap<>();
        if (!ViewUtil.getViewString(searchEditext.getEtSearch()).isEmpty()) {
            hashMap.put("groupName", ViewUtil.getViewString(searchEditext.getEtSearch()));
        }
        hashMap.put("rechargePayTypes", payTypes);
        hashMap.put("start", start);
        hashMap.put("length", mRefreshLayout.getPageNum());
        new PostRequest<QueryMsg<List<PayBillBean>>>("https://api.example/app/v1/account/group/getList")
                .params("params", Convert.toJson(hashMap))
                .execute(new PortLoadCallback<QueryMsg<List<PayBillBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryMsg<List<PayBillBean>>> response, String message) {
                        // The shared list, refresh layout and status layout are all passed in so
                        // the helper can update rows, paging and the status view from one place.
                        ReturnUtil.manageSuccessPayBill(PayeelListActivity.this, response, mRefreshLayout, statusLayout, payBills);
                    }

                    @Override
                    public void onError(String message) {
                        mRefreshLayout.finishLoading();
                        statusLayout.showErrorLayout();
                    }

                    @Override
                    public void onFail(int what, String message) {
                        mRefreshLayout.finishLoading();
                        statusLayout.showErrorLayout();
                    }
                });
    }
}
