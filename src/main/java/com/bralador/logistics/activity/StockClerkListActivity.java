/*
 * Shows a paged, searchable list of vehicles, filtered by a job-type tab row (loading tag 2,
 * unloading tag 3) and by a status tab row that is rebuilt for each job type. The job type is kept
 * in listType, and the selected status tab's tag is read when a request is built. Together with
 * the search text, today's date and the paging values from MySmartRefreshLayout, these form the
 * POST parameters in loadWaybills. The adapter and the refresh layout share one dataList. A reload
 * is triggered by selecting a status tab, submitting a search, pulling to refresh, loading more,
 * or an event whose code is 500.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.StockClerkListCallback;
import base.BaseActivity;
import app.util.ActivityUtil;

import butterknife.BindView;

import com.bralador.logistics.R;
import com.bralador.logistics.adapter.StockClerkAdapter;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.enpty.eventbusBean.EventMsg;
import com.bralador.logistics.common.util.TimeUtil;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.MySmartRefreshLayout;
import com.bralador.logistics.common.view.SearchLayout;
import com.bralador.logistics.newbean.StockClerkListBean;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockClerkListActivity extends BaseActivity {

    @BindView(R.id.view_search)
    public SearchLayout searchEditext;
    @BindView(R.id.tl_tablayout)
    public TabLayout tabLayout;
    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl10)
    public MySmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tl_tablayout_style)
    public TabLayout tabLayoutStyle;
    /**
     * The same list instance goes to the adapter and to the refresh layout in initListeners, so
     * both work on one set of rows.
     */
    public List<StockClerkListBean> dataList = new ArrayList<>();
    public StockClerkAdapter adapter;
    /**
     * Current job type: 2 is loading and 3 is unloading, as the javadoc below states; it is 0
     * until set. It is sent as typeId and chooses the status tab labels.
     */
    public int listType;

    /**
     *
     * @param listType 3 卸货   2 装货
     */
    public static void start(Activity activity, int listType) {
        // This extra is read back in initListeners; without it listType becomes 0, and initData
        // then picks the first job-type tab.
        Intent intent = new Intent(activity, StockClerkListActivity.class);
        intent.putExtra("listType", listType);
        activity.startActivity(intent);
    }

    /**
     * Runs on the main thread because it drives the refresh layout; only code 500 reacts, and all
     * other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg msg) {
        if (msg.getCode() == 500) {
            this.mRefreshLayout.autoRefresh();
        }
    }

    /**
     * The second argument to addTab is true only when the row is empty, so the first tab added
     * (loading) starts out selected, before any listener is attached.
     */
    public void addStyleTab(String name, int tabType) {
        TabLayout.Tab tab = tabLayoutStyle.newTab();
        View tabItem = getLayoutInflater().inflate(R.layout.tabitem_latout, null);
        ((TextView) tabItem.findViewById(R.id.tv_title_tab)).setText(name);
        tab.setTag(tabType);
        tab.setCustomView(tabItem);
        tabLayoutStyle.addTab(tab, tabLayoutStyle.getTabCount() == 0);
    }

    @Override
    public void initViews() {
        // Tabs are added loading (2) first, then unloading (3), which matches the index choice
        // made in initData.
        toolbar.setTitle("车辆状态");
        addStyleTab("装货",2);
        addStyleTab("卸货",3);
        addStatusTabs();
    }

    @Override
    public void initListeners() {
        setupStatusBar();
        searchEditext.getEtSearch().setHint("请输入车牌号");
        this.toolbar.setBackgroundResource(R.color.white);
        // Defaults to 0 when the activity is started without the extra; addStatusTabs then adds
        // nothing until a job-type tab sets listType.
        listType = getIntent().getIntExtra("listType",0);
        showStatusView(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new StockClerkAdapter(this, dataList);
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.dataList = dataList;
        mRefreshLayout.adapter = adapter;

        new TypeToken<SelfHashMap<String, Object>>() {
        }.getType();
    }

    @Override
    public void initData() {
        // Selecting a job type copies the tab's tag into listType, rebuilds the status tabs and
        // selects the first one. onTabReselected repeats this because select() on a tab that is
        // already selected reports a reselect, not a select.
        tabLayoutStyle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(15);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.drawable.tab_bottom);
                listType = (Integer) tabLayoutStyle.getTabAt(tabLayoutStyle.getSelectedTabPosition()).getTag();
                addStatusTabs();
                tabLayout.getTabAt(0).select();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(13);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.color.white);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(15);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.drawable.tab_bottom);
                listType = (Integer) tabLayoutStyle.getTabAt(tabLayoutStyle.getSelectedTabPosition()).getTag();
                addStatusTabs();
                tabLayout.getTabAt(0).select();
            }
        });
        // Picks index 1 for unloading (3) and 0 otherwise. Example: when started with 2, tab 0 is
        // already selected, so this fires onTabReselected and builds the loading status tabs. No
        // request is made yet, because the status listener is not attached.
        tabLayoutStyle.getTabAt(listType == 3 ? 1 : 0).select();

        // The chosen tab gets 15sp bold text with the underline image, and the others get 13sp
        // normal text with white. Choosing or reselecting a status tab restarts paging from
        // getStart() and loads.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(15);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.drawable.tab_bottom);
                mRefreshLayout.setIsRefresh(true);
                loadWaybills(StockClerkListActivity.this,mRefreshLayout.getStart());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(13);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.color.white);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(15);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.drawable.tab_bottom);
                mRefreshLayout.setIsRefresh(true);
                loadWaybills(StockClerkListActivity.this,mRefreshLayout.getStart());
            }
        });
        // The status listener now exists, so this triggers the first load. The tab is already
        // selected since it was added first, so the load goes through onTabReselected.
        tabLayout.getTabAt(0).select();

        // A keyboard search restarts from the refresh layout's start page, using the current
        // search text.
        searchEditext.setOnKeyBoardClickListener(new SearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onKeyBoardClick() {
                mRefreshLayout.setIsRefresh(true);
                loadWaybills(StockClerkListActivity.this,mRefreshLayout.getStart());

            }
        });
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int page) {
                loadWaybills(StockClerkListActivity.this,page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout, int page) {
                // Pull-to-refresh empties the search box first, so loadWaybills leaves out the
                // search parameter for that request.
                searchEditext.getEtSearch().setText("");
                loadWaybills(StockClerkListActivity.this,page);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Static and given the activity explicitly; it reads listType, the selected status tab, the
     * search box and the page size at call time. A status tab must be selected, or getTabAt
     * returns null. Example: unloading with the second status tab on page p sends typeId 3,
     * typeStatus 0, start p and length getPageNum().
     */
    public static void loadWaybills(StockClerkListActivity activity, int page){
        HttpParams params = new HttpParams();
        params.put("typeId", activity.listType);
        // This is the Integer tag set in addTab: 2 waiting to enter, 0 waiting to load or unload,
        // 1 loaded or unloaded, 3 exited.
        params.put("typeStatus", (int) activity.tabLayout.getTabAt(activity.tabLayout.getSelectedTabPosition()).getTag());
        params.put("day", TimeUtil.getDate());
        // search is sent only when the box is not empty, so an empty box leaves the key out rather
        // than sending an empty value.
        if (!ActivityUtil.isSearchEmpty(activity.searchEditext)) {
            params.put("search", ViewUtil.getViewString(activity.searchEditext.getEtSearch()));
        }

        //分页参数
        params.put("start", page);
        params.put("length", activity.mRefreshLayout.getPageNum());
        PostRequest request = new PostRequest<>("https://waybill-api.example/app/v1/waybill/loadWaybillByCode").params(params);
        request.execute(new StockClerkListCallback(activity, activity, true));
    }

    /**
     * Removes and re-adds the four status tabs for listType. Loading and unloading differ only in
     * the labels of the middle two tabs, and the tags 2, 0, 1, 3 stay the same. Any other listType
     * leaves the tabs as they are.
     */
    public void addStatusTabs(){
        switch (listType){
            case 2:
                tabLayout.removeAllTabs();
                addTab("待入厂",2);
                addTab("待装货",0);
                addTab("已装货",1);
                addTab("已出厂",3);
                break;
            case 3:
                tabLayout.removeAllTabs();
                addTab("待入厂",2);
                addTab("待卸货",0);
                addTab("已卸货",1);
                addTab("已出厂",3);
                break;
        }
    }
    /**
     * The tab view is inflated without a parent. TabLayout selects the first tab added to an empty
     * row, which is why a later select() of tab 0 counts as a reselect.
     */
    public void addTab(String name,int tabType) {
        TabLayout.Tab tab = tabLayout.newTab();
        View tabItem = getLayoutInflater().inflate(R.layout.tabitem_latout, null);
        ((TextView) tabItem.findViewById(R.id.tv_title_tab)).setText(name);
        tab.setTag(tabType);
        tab.setCustomView(tabItem);
        tabLayout.addTab(tab);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.acitivty_stockclerk_list;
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
    public boolean isImmersiveEnabled() {
        return true;
    }
}
