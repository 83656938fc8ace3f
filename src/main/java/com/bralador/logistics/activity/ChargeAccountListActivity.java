/*
 * Shows a searchable, paged list of waybills with pull-to-refresh and load-more, plus a confirm
 * dialog that cancels one waybill. initListeners builds the list, adapter and dialog; initData
 * registers the search, refresh and edit handlers; initViews fetches the first page. Every page
 * load goes through loadPage, which posts a search and passes a success to
 * ReturnUtil.manageSuccessOrder. One orders list instance is shared by the adapter, the refresh
 * layout and that success handler. An event-bus message with code 500 triggers an automatic
 * refresh.
 */
package com.bralador.logistics.activity;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralador.logistics.R;
import com.bralador.logistics.adapter.ChargeAccountListAdapter;
import com.bralador.logistics.common.enpty.eventbusBean.EventMsg;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.MySmartRefreshLayout;
import com.bralador.logistics.common.view.SearchLayout;
import com.bralador.logistics.newbean.OrderListBean;
import com.bralador.logistics.util.ReturnUtil;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.callback.ChargeAccountListCallback;
import base.BaseActivity;
import app.dialog.CommentDialog;
import ui.dialog.list.TimeChooserDialog;
import app.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class ChargeAccountListActivity extends BaseActivity {
    @BindView(R.id.view_search)
    public SearchLayout searchEditext;
    @BindView(R.id.rlv_oil)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;
    /**
     * Created in initListeners; initData calls a method on it, so it must not run before
     * initListeners.
     */
    public ChargeAccountListAdapter adapter;

    /**
     * Confirm-cancel dialog. On confirm, its bean must hold the OrderListBean to cancel.
     */
    public CommentDialog dialog;

    /**
     * The same list object is given to the adapter, the refresh layout and ReturnUtil, so it has
     * to be changed in place and never reassigned.
     */
    public List<OrderListBean> orders = new ArrayList<>();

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


    /**
     * start is the row offset and length is the page size reported by the refresh layout. The
     * search term is sent only when the box is not empty. Both failure paths close the refresh or
     * load-more indicator before showing the error layout, so no spinner is left running.
     */
    public final void loadPage(final int start) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("operatekey","logistics_cost_waybill_list");
        if(!ActivityUtil.isSearchEmpty(searchEditext)){
            httpParams.put("search", ViewUtil.getViewString(searchEditext.getEtSearch()));
        }
        httpParams.put("start",start);
        httpParams.put("length",mRefreshLayout.getPageNum());
        new PostRequest<QueryMsg<List<OrderListBean>>>("https://api.freight.example/app/v1/module/doSearch")
                .params(httpParams)
                .execute(new PortLoadCallback<QueryMsg<List<OrderListBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryMsg<List<OrderListBean>>> response, String msg) {
                        // Passes the response on together with the refresh layout, the status
                        // layout and the shared orders list.
                        ReturnUtil.manageSuccessOrder(ChargeAccountListActivity.this,response,mRefreshLayout,statusLayout,orders);
                    }
                    @Override
                    public void onError(String msg) {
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


    @Override
    public void initViews() {
        // First load starts at offset 0.
        loadPage(0);
    }

    @Override
    public void initListeners() {
        setupStatusBar();
        toolbar.setBackgroundResource(R.color.white);
        toolbar.setTitle("运单账簿");
        showStatusView(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new ChargeAccountListAdapter(ChargeAccountListActivity.this, orders);
        mRecyclerView.setAdapter(adapter);
        // The refresh layout receives the same list and adapter that the RecyclerView uses.
        mRefreshLayout.setAdapter(orders,adapter);
        new TimeChooserDialog(this);
        dialog = new CommentDialog(this);
        dialog.setCancelText("取消");
        dialog.setSureText("确认");
        dialog.setMessageText("确认删除运单吗！");
        // Only the positive button acts. It reads the bill id from the waybill of the dialog's
        // bean and posts a cancel request. ChargeAccountListCallback handles the reply.
        dialog.setListener((shownDialog, isPositive) -> {
            if (isPositive) {
                // Throws if the bean is null or is not an OrderListBean.
                int billId= ((OrderListBean)dialog.bean).getWaybill().getBillId();
                HttpParams httpParams = new HttpParams();
                httpParams.put("billId", billId);
                ((PostRequest) new PostRequest<>("https://api.freight.example/app/v1/bill/cancelBill")
                        .params(httpParams))
                        .execute(new ChargeAccountListCallback(this,ChargeAccountListActivity.this,false));
            }
        });

    }

    @Override
    public void initData() {
        searchEditext.setOnKeyBoardClickListener(()->{
            // Flags the layout as refreshing before loading from its current start offset.
            mRefreshLayout.setIsRefresh(true);
            loadPage(mRefreshLayout.getStart());
        });

        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout, int start) {
                // Clearing the search box first means a pull-to-refresh discards the current
                // search term.
                searchEditext.getEtSearch().setText("");
                loadPage(start);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int start) {
                // Load-more uses the offset supplied by the refresh layout for the next page.
                loadPage(start);
            }
        });
        adapter.setOnRobClickListener(new ChargeAccountListAdapter.OnOrderClickListener(){
            @Override
            public void onEditOrderClick(OrderListBean order) {
                // The selected order is serialized to JSON and passed to ChargeAccountActivity for
                // editing.
                ChargeAccountActivity.launch(ChargeAccountListActivity.this, Convert.toJson(order));
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg messageEvent) {
        // Only code 500 is handled; all other messages are ignored. Delivery is on the main
        // thread, so autoRefresh can touch views.
        if(messageEvent.getCode()==500){
            mRefreshLayout.autoRefresh();
        }
    }
    public static void start(Activity context) {
        ActivityUtil.startActivity(context, ChargeAccountListActivity.class);
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }
}
