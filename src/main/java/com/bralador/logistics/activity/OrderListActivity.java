/*
 * Shows a tabbed, paged list of waybills that the user can filter by status tab, search text and a
 * date range, and sends row actions on to delete or form-loading requests. Tabs built in initViews
 * carry integer tags, and each tag serves both as the status filter in loadOrderList and as the
 * adapter's mode. The adapter and the refresh layout are given the same orderList instance. Every
 * filter change ends in loadOrderList: a tab change, the search key, a date confirm, pull to
 * refresh and load more all go there. loadOrderList reads the current tab, search text and dates
 * at the moment it is called.
 */
package com.bralador.logistics.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import base.BaseActivity;

import com.bralador.logistics.R;
import com.bralador.logistics.adapter.OrderListAdapter;
import com.bralador.logistics.common.enpty.eventbusBean.EventMsg;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.MySmartRefreshLayout;
import com.bralador.logistics.common.view.SearchLayout;
import com.bralador.logistics.common.view.spinner.MyScreenDrawer;
import com.bralador.logistics.newbean.OrderListBean;
import com.google.android.material.tabs.TabLayout;

import app.callback.OrderListCallback;
import app.callback.OrderListCallback2;
import app.callback.WaybillActionCallback;
import app.dialog.CommentDialog;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;

import ui.dialog.list.TimeChooserDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 工单列表
 */
public class OrderListActivity extends BaseActivity {

    @BindView(R.id.view_search)
    public SearchLayout searchEditext;
    @BindView(R.id.tl_tablayout2)
    public TabLayout    tabLayout;
    @BindView(R.id.rlv_oil)
    public RecyclerView    mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;

    public OrderListAdapter orderAdapter;

    public MyScreenDrawer screenDrawer;

    /**
     * This one list is handed to both orderAdapter and mRefreshLayout, so replacing the reference
     * instead of changing its contents would detach them from each other.
     */
    public List<OrderListBean> orderList = new ArrayList<>();
    /**
     * Tab position to select on start, read from the "listType" extra. It indexes tabs by
     * position, not by tag, so 5 selects the tab tagged 6.
     */
    public int listType;

    /**
     * Date-range bounds set by the screen drawer. When both are empty there is no date filter, and
     * pull to refresh resets them to empty.
     */
    public String startDate = "";
    public String endDate = "";

    /**
     * Callers must pass a tab position from 0 to 7, because initData calls select() on
     * getTabAt(listType) and any other value makes that return null.
     */
    public static void start(Activity activity, int listType) {
        Intent intent = new Intent(activity, OrderListActivity.class);
        intent.putExtra("listType", listType);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg eventMsg) {

        // Only events with code 500 reload the list; every other code is ignored here.
        if (eventMsg.getCode() == 500) {
            mRefreshLayout.refresh();
        }
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void initViews() {
        // Tags differ from positions: 5 is skipped, and the last tab's tag -10 has no case in
        // loadOrderList, so that tab requests without a billStatus filter.
        addTab("接单", 0);
        addTab("装货", 1);
        addTab("卸货", 2);
        addTab("签收", 3);
        addTab("待结算", 4);
        addTab("已完成", 6);
        addTab("异常", -2);
        addTab("运单信息", -10);
    }

    @Override
    public void initListeners() {
        setupStatusBar();
        View guide = inflater.inflate(R.layout.screen_view, toolbar.getBtnRight());
        screenDrawer = guide.findViewById(R.id.sp_selecttime_list);
        toolbar.setBackgroundResource(R.color.white);
        toolbar.setTitle("运单");
        // Read here and used later by initData to pick the starting tab.
        listType = getIntent().getIntExtra("listType", 0);

        showStatusView(BaseActivity.StatusType.NORMAL_STATUS, mRecyclerView);

        LinearLayoutManager manager = new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        orderAdapter = new OrderListAdapter(this, orderList);
        mRecyclerView.setAdapter(orderAdapter);

        // Gives the layout the same list and adapter that the RecyclerView renders, so its paging
        // works on the displayed data.
        mRefreshLayout.setMyDataList(orderList);
        mRefreshLayout.setDataAdapter(orderAdapter);

        new TimeChooserDialog(this);
        // One dialog is reused for every delete. onDeleteOrder stores the order on it just before
        // show(), and the confirm handler reads it back with getBean().
        deleteDialog = new CommentDialog(this);
        deleteDialog.setCancelText("取消");
        deleteDialog.setSureText("确认");
        deleteDialog.setMessageText("确认删除运单吗！");
        deleteDialog.setListener(new CommentDialog.CommentDialogListener() {

            @Override
            public void onConfirm(Dialog dialog, boolean confirm) {
                if (confirm) {
                    // The cast assumes the stored bean is an OrderListBean; the only writer in
                    // this class stores one taken from the adapter callback.
                    cancelBill(((OrderListBean) deleteDialog.getBean()).getWaybill().getBillId());
                }
            }
        });
    }

    /**
     * 作废订单
     *
     * @param billId 运单id
     */
    public void cancelBill(int billId){
        // Sends only the bill id. The list is not reloaded here, so any refresh after cancelling
        // depends on OrderListCallback.
        HttpParams params = new HttpParams();
        params.put("billId", billId);
        ((PostRequest) new PostRequest<>("https://server.example/app/v1/bill/cancelBill")
                .params(params))
                .execute(new OrderListCallback(this, this, false));
    }

    /**
     * 加载运单表单数据
     *
     * @param activity 当前界面
     * @param bean     运单
     * @param action   操作类型
     */
    public static void loadFormData(OrderListActivity activity, OrderListBean bean, String action) {
        // The request carries only the bean's license plus a fixed operatekey. The bean and the
        // action are passed to WaybillActionCallback along with the activity.
        HttpParams params = new HttpParams();
        params.put("operatekey", "app_waybill_detail_logistics");
        params.put("license", bean.getLicense());
        ((GetRequest) new GetRequest<>("https://server.example/app/v1/form/loadFormData")
                .params(params))
                .execute(new WaybillActionCallback(activity, activity, true, bean, action));
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    public CommentDialog deleteDialog;

    @Override
    public void initData() {
        toolbar.getBtnRight().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        screenDrawer.showAt(v);
                    }
                });

        // A date confirm keeps the current tab and search text and reloads from the layout's
        // current start.
        screenDrawer.listener = new MyScreenDrawer.OnConfirmListener() {
            @Override
            public void onConfirm(String start, String end) {
                startDate = start;
                endDate = end;
                mRefreshLayout.setIsRefresh(true);
                loadOrderList(mRefreshLayout.getStart());
            }
        };
        screenDrawer.setVisible();
        // onTabReselected repeats the selected logic because select() on a tab that is already
        // selected fires only the reselected callback. With listType 0 the first tab is already
        // selected by addTab, so the first load comes through onTabReselected.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tv_title_tab);
                textView.setTextSize(15);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.drawable.tab_bottom);
                mRefreshLayout.setIsRefresh(true);
                // A tab change always reloads from offset 0.
                loadOrderList(0);
                // The tag doubles as the adapter's display mode. It is set right after the request
                // is started, and the response arrives asynchronously.
                orderAdapter.mode = (Integer) tab.getTag();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tv_title_tab);
                textView.setTextSize(13);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.color.white);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tv_title_tab);
                textView.setTextSize(15);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.drawable.tab_bottom);
                mRefreshLayout.setIsRefresh(true);
                loadOrderList(0);
                orderAdapter.mode = (Integer) tab.getTag();
            }
        });
        // Must run after the listener above is attached, or no first load happens. It also depends
        // on initViews having added the tabs already.
        tabLayout.getTabAt(listType).select();

        searchEditext.setOnKeyBoardClickListener(new SearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onKeyBoardClick() {
                mRefreshLayout.setIsRefresh(true);
                loadOrderList(mRefreshLayout.getStart());
            }
        });

        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout, int start) {
                // Pull to refresh drops every filter except the tab: the dates and search text are
                // cleared before loadOrderList reads them.
                startDate = "";
                endDate = "";
                searchEditext.getEtSearch().setText("");
                loadOrderList(start);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int start) {
                // Load more keeps all filters and only advances start.
                loadOrderList(start);
            }
        });

        orderAdapter.setOnRobClickListener(new OrderListAdapter.OnRobClickListener() {
            @Override
            public void onDeleteOrder(OrderListBean order) {
                // Stores the order on the shared dialog for the confirm handler set up in
                // initListeners.
                deleteDialog.bean = order;
                deleteDialog.show();
            }

            @Override
            public void onOrderAction(OrderListBean order, String action) {
                loadFormData(OrderListActivity.this, order, action);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 获取运单列表数据
     *
     * @param start 数据起点
     */
    public void loadOrderList(int start) {
        HttpParams params = new HttpParams();

        // Search text is sent only when it is non-empty, so an empty box means no search filter.
        if (!TextUtils.isEmpty(ViewUtil.getViewString(searchEditext.getEtSearch()))) {
            params.put("search", ViewUtil.getViewString(searchEditext.getEtSearch()));
        }

        // Reads the tag of the selected tab, unboxing the Integer set by addTab. With no tab
        // selected the position is -1 and getTabAt returns null.
        int type = (int) tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getTag();
        // Each listed tag is passed through unchanged as billStatus, while tag -10 falls to
        // default and sends none.
        switch (type) {
            case 0:
                params.put("billStatus", 0);
                break;
            case 1:
                params.put("billStatus", 1);
                break;
            case 2:
                params.put("billStatus", 2);
                break;
            case 3:
                params.put("billStatus", 3);
                break;
            case 4:
                params.put("billStatus", 4);
                break;
            case 6:
                params.put("billStatus", 6);
                break;
            case -2:
                params.put("billStatus", -2);
                break;
            default:
                break;
        }
        params.put("operatekey", "app_waybill_list_logistics");

        // Both bounds are required. With start S and end E, the single "endTime" value becomes "S
        // 00:00:00,E 23:59:59", which covers both whole days.
        if (!startDate.isEmpty() && !endDate.isEmpty()) {
            String time = startDate + " 00:00:00," + endDate + " 23:59:59";
            params.put("endTime", time);
        }

        // Paging works as an offset (start) plus a page size (length) taken from the refresh
        // layout.
        params.put("start", start);
        params.put("length", mRefreshLayout.getPageNum());


        ((PostRequest) new PostRequest<>("https://server.example/app/v1/module/doSearch")
                .params(params))
                .execute(new OrderListCallback2(OrderListActivity.this, this, true));
    }

    public void addTab(String text, int tag) {

        TabLayout.Tab tab = tabLayout.newTab();
        // Inflated with a null parent because TabLayout attaches the custom view itself, which is
        // why the lint warning is suppressed.
        @SuppressLint("InflateParams") View tabMenu = getLayoutInflater().inflate(R.layout.tabitem_latout, null);
        TextView textView = tabMenu.findViewById(R.id.tv_title_tab);
        textView.setText(text);
        tab.setTag(tag);
        tab.setCustomView(tabMenu);
        // Selects the tab only if it is the first one added. The first tab is therefore selected
        // before any listener exists, and that selection triggers no load.
        tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
    }

}
