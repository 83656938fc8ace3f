/*
 * Shows cancelled waybills in two tabs (tab 0 "采购运单", tab 1 "销售运单") with search and paging. Lets
 * the user cancel a row or edit its load amount through two dialogs. The selected tab decides
 * which operatekey each list query and each cancel request sends, and whether the adapter shows
 * the weight edit. loadPage is the single path for loading, whether triggered by the first load,
 * keyboard search, tab selection, pull-to-refresh, load-more or EventBus code 500. orderList is
 * the one list shared by the adapter, the refresh layout and the success handler.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;
import butterknife.BindView;

import com.bralador.logistics.R;
import com.bralador.logistics.adapter.CanceledListAdapter;
import com.bralador.logistics.common.enpty.eventbusBean.EventMsg;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.MySmartRefreshLayout;
import com.bralador.logistics.common.view.SearchLayout;
import com.bralador.logistics.newbean.CanceledOrderListBean;
import com.bralador.logistics.util.ReturnUtil;
import com.google.android.material.tabs.TabLayout;

import app.callback.CanceledOrderCallback;
import app.callback.CanceledOrderDialogCallback;
import app.dialog.CommentDialog;
import app.dialog.EditWeightDialog;
import app.util.ActivityUtil;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CanceledOrderListActivity extends BaseActivity {


    @BindView(R.id.view_search)
    public SearchLayout searchEditext;

    @BindView(R.id.tl_tablayout)
    public TabLayout tabLayout;

    @BindView(R.id.rlv_oil)
    public RecyclerView mRecyclerView;

    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;


    //定义对象
    public List<CanceledOrderListBean> orderList = new ArrayList<>();
    public CanceledListAdapter adapter;
    /**
     * Confirmation dialog for cancelling a waybill; its bean must hold the row's
     * CanceledOrderListBean before a confirm.
     */
    public CommentDialog cancelDialog;
    /**
     * Load amount editor; EditWeightHandler reads its bean as a CanceledOrderListBean.
     */
    public EditWeightDialog loadNumsDialog;

    public static void start(Activity activity) {
        ActivityUtil.startActivity(activity, CanceledOrderListActivity.class);
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_cancled_order_list;
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void initData() {

        searchEditext.setOnKeyBoardClickListener(new SearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onKeyBoardClick() {
                mRefreshLayout.setIsRefresh(true);
                loadPage(mRefreshLayout.getStart());
            }
        });

        //刷新回调
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout,int page) {
                // Pull-to-refresh reaches loadPage through the static loadOrderPage helper. Unlike
                // BindingActivity, it keeps the search text.
                loadOrderPage(CanceledOrderListActivity.this,page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout,int page) {
                loadPage(page);
            }
        });



        // adapter is created in initListeners, so initListeners must have run before this line.
        adapter.setOnRobClickListener(new RobClickListener(this));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Reselecting a tab only restyles it (15sp, bold, bottom line) and does not reload.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(15);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.drawable.tab_bottom);
            }

            // A tab that loses selection goes back to 13sp normal text, and its line image is set
            // to white.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(13);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.color.white);
            }

            // Selecting a tab restyles it and reloads from the starting page as a refresh, because
            // the query key depends on the selected tab.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(15);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.drawable.tab_bottom);
                //刷新界面
                mRefreshLayout.setIsRefresh(true);
                loadPage(mRefreshLayout.getStart());
            }
        });
        // Selects tab 0. If tab 0 is already selected, TabLayout reports a reselection, which only
        // restyles it. Otherwise onTabSelected runs and starts a load.
        tabLayout.getTabAt(0).select();

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg msg)
    {
        switch (msg.getCode())
        {
            // Only code 500 triggers a refresh; other codes are ignored.
            case 500 :
                mRefreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * Static pass-through used by the refresh listener; it just calls loadPage on the given
     * activity.
     */
    public static void loadOrderPage(CanceledOrderListActivity canceledOrderListActivity, int page)
    {
        canceledOrderListActivity.loadPage(page);
    }
    public final void loadPage(int page)
    {
        HttpParams params = new HttpParams();
        // truckCode is added only when the search view is not empty.
        if (!ActivityUtil.isEmpty(searchEditext))
        {
            params.put("truckCode", ViewUtil.getViewString(searchEditext.getEtSearch()), new boolean[0]);
        }
        // Tab 0 queries "app_unload_cancel_list", and every other tab queries
        // "app_load_cancel_list".
        if (tabLayout.getSelectedTabPosition() == 0) {
            params.put("operatekey", "app_unload_cancel_list", new boolean[0]);

        } else {
            params.put("operatekey", "app_load_cancel_list", new boolean[0]);
        }
        params.put("start",page,new boolean[0]);
        params.put("length",mRefreshLayout.getPageNum(),new boolean[0]);
        // Unlike BindingActivity, this query is sent as a POST. The "start" and "length"
        // parameters carry the page value and the page size.
        new PostRequest<QueryMsg<List<CanceledOrderListBean>>>("https://portal.example/app/v1/module/doSearch")
                .params(params)
                .execute(new PortLoadCallback<QueryMsg<List<CanceledOrderListBean>>>(this, true) {
                    @Override
                    public void onError(String msg) {
                        // On an error or a failure, the refresh spinner is stopped and the status
                        // layout is set to its success view, leaving the current list as it is.
                        mRefreshLayout.finishRefresh();
                        statusLayout.showSuccessLayout();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        mRefreshLayout.finishRefresh();
                        statusLayout.showSuccessLayout();
                    }

                    @Override
                    public void onSuccess(Response<QueryMsg<List<CanceledOrderListBean>>> resultResponse, String msg) {
                        // The weight edit flag is set from the current tab before the rows are
                        // applied, so it is true only on tab 0.
                        adapter.isShowWeightEdit = tabLayout.getSelectedTabPosition() == 0;
                        ReturnUtil.manageSuccessCanceled(CanceledOrderListActivity.this,resultResponse,mRefreshLayout,statusLayout,orderList);
                    }
                });

    }
    @Override
    public void initViews() {
        // The first tab added becomes the selected one, so it is added before the first load reads
        // getSelectedTabPosition.
        addTab("采购运单", 0);
        addTab("销售运单", 1);
        mRefreshLayout.setIsRefresh(true);
        // First load is page 0, handled as a refresh; the tab query is decided by the current
        // selection, which is tab 0 here.
        loadPage(0);
    }

    @Override
    public void initListeners() {
        setupStatusBar();
        toolbar.setBackgroundResource(R.color.white);
        toolbar.setTitle("作废运单");
        showStatusView(StatusType.NORMAL_STATUS, mRecyclerView);
        //RecyclerView初始化
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new CanceledListAdapter(this, orderList);
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setNeedDataAdapter(orderList,adapter);
        cancelDialog = new CommentDialog(this);
        cancelDialog.setCancelText("取消");
        cancelDialog.setSureText("确认");
        cancelDialog.setTitleText("确认作废运单吗！");
        cancelDialog.setListener(new CommentDialog.CommentDialogListener() {

            @Override
            public void onConfirm(Dialog dialog, boolean confirm) {
                if (confirm)
                {
                    // The dialog's bean is cast back to the row; only its license is sent. A
                    // declined confirmation does nothing in this listener.
                    CanceledOrderListBean bean = (CanceledOrderListBean) cancelDialog.bean;
                    cancelActionPost(bean.getLicense());
                }
            }
        });
        loadNumsDialog =new EditWeightDialog(this);
        // Dialog results go to EditWeightHandler, which posts the entered amount.
        loadNumsDialog.listener = new EditWeightHandler(this);
    }

    /**
     * 列表按钮的监听：作废、修改装货量的对话框由适配器取用
     */
    public class RobClickListener implements CanceledListAdapter.OnRobClickListener {
        /**
         * Back-reference given to the adapter in initData, so row buttons can reach this activity
         * and its dialogs.
         */
        public final CanceledOrderListActivity activity;

        public RobClickListener(CanceledOrderListActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * 修改装货量对话框的确定/取消
     */
    public class EditWeightHandler implements EditWeightDialog.EditWeightListener {
        /**
         * Set by the constructor; the confirm handler uses the enclosing activity's loadNumsDialog
         * instead.
         */
        public final CanceledOrderListActivity activity;

        public EditWeightHandler(CanceledOrderListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onConfirm(Dialog dialog, boolean confirm, String text) {

            if (confirm)
            {
                // The bean stored on the load amount dialog identifies the row; its license is
                // passed to putAndPost under "license".
                CanceledOrderListBean bean = (CanceledOrderListBean) loadNumsDialog.bean;
                HttpParams params = new HttpParams();
                // The typed text is sent unchanged as "loadNums".
                params.put("loadNums",  text,new boolean[0]);
                ActivityUtil.putAndPost(params,"license",bean.getLicense(), new boolean[0], "https://portal.example/app/v1/bill/editLoadNums")
                        .params(params)
                        .execute(new CanceledOrderDialogCallback(CanceledOrderListActivity.this, CanceledOrderListActivity.this, true,dialog));
            }
            else
            {
                // Cancelling only dismisses the dialog and sends no request.
                dialog.dismiss();
            }
        }
    }

    private void cancelActionPost(String license)
    {
        HttpParams params = new HttpParams();
        // Tab 0 sends "app_unload_cancel_exec" and other tabs send "app_load_cancel_exec", so the
        // cancel always matches the list being shown.
        if (tabLayout.getSelectedTabPosition() == 0) {
            params.put("operatekey", "app_unload_cancel_exec",new boolean[0]);
        } else {
            params.put("operatekey", "app_load_cancel_exec",new boolean[0]);
        }
        ActivityUtil.putAndPost(params,"license",license, new boolean[0], "https://portal.example/app/v1/form/doUpdate")
                .params(params)
                .execute(new CanceledOrderCallback(CanceledOrderListActivity.this, CanceledOrderListActivity.this, true));
    }

    /**
     * 添加Tab
     */
    public void addTab(String text, int position)
    {
        // Each tab gets a custom view from tabitem_latout. The tab listeners depend on it for the
        // title and line views, and getCustomView would be null without it.
        TabLayout.Tab tab = this.tabLayout.newTab();
        View tabView= getLayoutInflater().inflate(R.layout.tabitem_latout, null);
        ((TextView)tabView.findViewById(R.id.tv_title_tab)).setText(text);
        // The tab's tag holds the position it was added with.
        tab.setTag(position);
        tab.setCustomView(tabView);
        // Only the first tab added is selected, because the tab count is 0 at that point.
        this.tabLayout.addTab(tab, this.tabLayout.getTabCount() == 0);
    }

        @Override
    public void onResume() {
        super.onResume();
    }

}
