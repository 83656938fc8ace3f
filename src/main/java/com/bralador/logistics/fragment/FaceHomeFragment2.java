/*
 * Drives a home screen that lists orders by bill status. Four custom tabs tagged 0 to 3 pick the
 * status. loadOrders posts a paged search for the selected status, and loadSummary writes
 * per-status counts into the tab labels. The RecyclerView adapter and the refresh layout share one
 * orderList instance, and refresh, load-more and tab changes all route back into loadOrders. A
 * collapsing app bar fades the toolbar in, event-bus messages trigger reloads or redraws, and a
 * confirmation dialog sends the cancel request for a bill.
 */
package com.bralador.logistics.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralador.logistics.R;
import com.bralador.logistics.activity.OrderListActivity;
import com.bralador.logistics.activity.PlanListActivity;
import com.bralador.logistics.adapter.HomeListAdapter;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.enpty.eventbusBean.EventMsg;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.LogUtils;
import com.bralador.logistics.common.util.ToastUtils;
import com.bralador.logistics.common.view.MySmartRefreshLayout;
import com.bralador.logistics.message.activity.MessageArrayActivity;
import com.bralador.logistics.newbean.OrderListBean;
import com.bralador.logistics.util.AppBarLayoutUtil;
import com.bralador.logistics.util.ReturnUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.callback2.FaceHomeCallback;
import app.callback2.WaybillStatusCallback;
import base.BaseFragment;
import base.BaseFragment.StatusType;
import app.dialog.CommentDialog;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class FaceHomeFragment2 extends BaseFragment {
    /**
     * The same list instance is handed to the adapter and the refresh layout, so it must be
     * changed in place, never reassigned.
     */
    public List<OrderListBean> orderList = new ArrayList<>();
    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    @BindView(R.id.tv_order_button1)
    public TextView mTvOrderButton1;
    @BindView(R.id.tv_order_button2)
    public TextView mTvOrderButton2;
    @BindView(R.id.iv_message_home)
    public ImageView ivMessageHome;
    @BindView(R.id.rlv_oil)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_title)
    public TextView mTvtitle;
    @BindView(R.id.tv_order_button3)
    public TextView mTvOrderButton3;
    @BindView(R.id.iv_head_person)
    public ImageView ivHeadPerson;
    @BindView(R.id.tl_tablayout)
    public TabLayout tabLayout;

    public HomeListAdapter adapter;
    /**
     * Confirmation dialog for cancelling a bill; its listener reads the bill from the dialog's
     * bean field.
     */
    public CommentDialog commentDialog;

    /**
     * Handles refresh events posted on the event bus.
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg event) {
        // Code 500 starts the refresh layout's automatic refresh, and 800 only redraws the current
        // rows. Any other code is ignored.
        switch (event.getCode()) {
            case 500:
                mRefreshLayout.autoRefresh();
                break;
            case 800:
                refreshData();
                break;
        }
    }

    /**
     * Redraws the rows from orderList without a network request.
     */
    private void refreshData() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initViews() {
        // Tags 0 to 3 become the billStatus that loadOrders sends, and only the first tab added is
        // selected.
        addTab("\u63a5\u5355", 0);
        addTab("\u88c5\u8d27", 1);
        addTab("\u5378\u8d27", 2);
        addTab("\u7b7e\u6536", 3);

        mRefreshLayout.setIsRefresh(true);
        // Loads the first page from offset 0 together with the per-tab counts.
        loadOrders(0);
        loadSummary();
    }

    @Override
    public void initListeners() {
        // Colors the parenthesised part of each button's layout text red. Text with no brackets
        // gets a span from 0 to 0 and stays uncolored.
        mTvOrderButton1.setText(highlightCount(mTvOrderButton1.getText().toString()));
        mTvOrderButton2.setText(highlightCount(mTvOrderButton2.getText().toString()));
        mTvOrderButton3.setText(highlightCount(mTvOrderButton3.getText().toString()));
        showStatusView(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new HomeListAdapter(getActivity(), orderList);
        mRecyclerView.setAdapter(adapter);
        // Gives the refresh layout the same list and adapter that the RecyclerView uses.
        mRefreshLayout.dataList = orderList;
        mRefreshLayout.listAdapter = adapter;
        commentDialog = new CommentDialog(getActivity());
        commentDialog.cancelText = "\u53d6\u6d88";
        commentDialog.sureText = "\u786e\u8ba4";
        commentDialog.messageText = "\u786e\u8ba4\u5220\u9664\u8fd0\u5355\u5417\uff01";
        // Cancels only when the dialog reports ischeck. bean must hold an OrderListBean for the
        // chosen row, or the cast fails.
        commentDialog.listener = new CommentDialog.CommentDialogListener() {
            @Override
            public void onConfirm(Dialog v, boolean ischeck) {
                if (ischeck) {
                    cancelOrder(((OrderListBean) commentDialog.bean).getWaybill().getBillId());
                }
            }
        };
    }

    /**
     * Posts the bill id to the cancel endpoint, and FaceHomeCallback receives this fragment to
     * handle the result.
     */
    private void cancelOrder(int billId) {
        HttpParams params = new HttpParams();
        params.put("billId", billId);
        PostRequest request = (PostRequest) new PostRequest<>("https://api.logistics.example/app/v1/bill/cancelBill").params(params);
        request.execute(new FaceHomeCallback(FaceHomeFragment2.this, getActivity(), false));
    }

    @Override
    public void initData() {
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                LogUtils.d("aaaaaaa=" + Math.abs(verticalOffset));
                // The collapsed title stays hidden until the bar has scrolled more than 10 px from
                // fully expanded.
                if (Math.abs(verticalOffset) <= 10) {
                    mTvtitle.setVisibility(View.GONE);
                } else {
                    mTvtitle.setVisibility(View.VISIBLE);
                }
                // Fraction collapsed, from 0 when expanded to 1 when collapsed. With a scroll
                // range of 300 and an offset of -150 it is 0.5, which is passed with the fixed
                // start color to AppBarLayoutUtil.changeAlpha.
                float alpha = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                int startColor = Color.parseColor("#465182");
                toolbar.setBackgroundColor(AppBarLayoutUtil.changeAlpha(startColor, alpha));
            }
        });

        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout, int start) {
                loadOrders(start);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout, int start) {
                // Posted as sticky, so the message stays on the bus for subscribers that register
                // later; then the list and the counts reload.
                EventBus.getDefault().postSticky(new EventMsg(2008));
                loadOrders(start);
                loadSummary();
            }
        });
        Drawable arrow = getResources().getDrawable(R.drawable.circle_down_icon);
        // setCompoundDrawables draws nothing without bounds, so the arrow gets its intrinsic size
        // once here and is shared by every tab.
        arrow.setBounds(0,0,arrow.getMinimumWidth(),arrow.getMinimumHeight());
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // A reselected tab is only restyled with the arrow and background; no reload happens.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setCompoundDrawables(arrow, null, null, null);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(12);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setBackgroundResource(R.mipmap.tab_bg);
            }
            // Removes the arrow and background from the tab being left.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setCompoundDrawables(null, null, null, null);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(12);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setBackground(null);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setCompoundDrawables(arrow, null, null, null);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(12);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setBackgroundResource(R.mipmap.tab_bg);
                // Switching tabs reloads the list for the new status from the refresh layout's
                // start offset.
                mRefreshLayout.setIsRefresh(true);
                loadOrders(mRefreshLayout.getStart());
            }
        });
        // If tab 0 is already selected, TabLayout reports this as a reselection, which applies the
        // selected styling without a load.
        tabLayout.getTabAt(0).select();
        // Uses adapter, so initListeners must have run before this.
        adapter.setOnRobClickListener(new HomeRobListener(this));
    }

    /**
     * 首页运单按钮的监听：适配器按运单状态调用 loadFormData
     */
    public class HomeRobListener implements HomeListAdapter.RobClickListener {
        /**
         * Set to the fragment that initData passes in, which is also the enclosing instance.
         */
        public final FaceHomeFragment2 fragment;

        public HomeRobListener(FaceHomeFragment2 fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Requests per-status bill counts for the current group and writes them into the four tab
     * labels.
     */
    public final void loadSummary() {
        HttpParams params = new HttpParams();
        params.put("groupId", Constant.mPreManager.getSysGroup().getId());
        GetRequest request = (GetRequest) new GetRequest<>("https://api.logistics.example/app/v1/waybill/loadWaybillSummary").params(params);
        request.execute(new PortLoadCallback<QueryMsg<List<SelfHashMap<String, Object>>>>(getActivity(), true) {

            @Override
            public void onSuccess(Response<QueryMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
                List<SelfHashMap<String, Object>> responseData = response.body().getData();
                // Null data leaves the labels as they were. Otherwise all four are first reset to
                // their bare names, so a status missing from the response loses its old count.
                if (responseData != null) {
                    ((TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_title_tab)).setText(highlightCount("\u63a5\u5355"));
                    ((TextView) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_title_tab)).setText(highlightCount("\u88c5\u8d27"));
                    ((TextView) tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tv_title_tab)).setText(highlightCount("\u5378\u8d27"));
                    ((TextView) tabLayout.getTabAt(3).getCustomView().findViewById(R.id.tv_title_tab)).setText(highlightCount("\u7b7e\u6536"));
                    // Each entry sets the label for its billStatus. A status outside 0 to 3 is
                    // skipped, and if a status repeats, the last count wins. For example,
                    // billStatus 1 with count 4 shows tab 1's name followed by (4), with (4) in
                    // red.
                    for (SelfHashMap<String, Object> map : responseData) {
                        if (map.getInteger("billStatus") == 0) {
                            ((TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_title_tab)).setText(highlightCount("\u63a5\u5355(" + map.getInteger("count") + ")"));
                        } else if (map.getInteger("billStatus") == 1) {
                            ((TextView) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_title_tab)).setText(highlightCount("\u88c5\u8d27(" + map.getInteger("count") + ")"));
                        } else if (map.getInteger("billStatus") == 2) {
                            ((TextView) tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tv_title_tab)).setText(highlightCount("\u5378\u8d27(" + map.getInteger("count") + ")"));
                        } else if (map.getInteger("billStatus") == 3) {
                            ((TextView) tabLayout.getTabAt(3).getCustomView().findViewById(R.id.tv_title_tab)).setText(highlightCount("\u7b7e\u6536(" + map.getInteger("count") + ")"));
                        }
                    }
                }

            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

        });
    }

    @OnClick({R.id.tv_order_button1, R.id.tv_order_button2, R.id.tv_order_button3, R.id.iv_message_home})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_order_button1:
                // Opens the order list with argument 1.
                OrderListActivity.start(getActivity(), 1);
                break;
            case R.id.tv_order_button3:
                // Shows a toast and reloads the tab counts instead of opening a screen.
                ToastUtils.showToast(getActivity(), "\u6682\u672a\u5f00\u653e");
                loadSummary();
                break;
            case R.id.tv_order_button2:
                PlanListActivity.start(getActivity());
                break;
            case R.id.iv_message_home:
                MessageArrayActivity.start(getActivity());
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Colors from the first ( through the first ), inclusive. For Done(12), ( is at index 4 and )
     * at 7, so characters 4 to 7 turn red. With neither bracket the span runs from 0 to 0 and
     * nothing is colored; with only ) it runs from the start of the text.
     */
    public final SpannableStringBuilder highlightCount(String str) {
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_fb2c2c)),
                str.indexOf("(") == -1 ? 0 : str.indexOf("("),
                str.indexOf(")") == -1 ? 0 : str.indexOf(")") + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * Static, so it can be called with a fragment from outside an instance. It fetches form data
     * for license under a fixed operatekey, and WaybillStatusCallback receives the license and
     * status along with the result.
     */
    public static void loadFormData(FaceHomeFragment2 fragment, String license, String status) {
        HttpParams params = new HttpParams();
        params.put("operatekey", "app_waybill_detail_logistics");
        params.put("license", license);
        GetRequest request = (GetRequest) new GetRequest<>("https://api.logistics.example/app/v1/form/loadFormData").params(params);
        request.execute(new WaybillStatusCallback(fragment, fragment.getActivity(), true, license, status));
    }

    /**
     * Requests one page of orders: pos is the offset, and the page size comes from the refresh
     * layout.
     */
    public final void loadOrders(int pos) {
        HttpParams params = new HttpParams();
        // The selected tab's tag chooses billStatus; a tag outside 0 to 3 sends no billStatus
        // filter.
        switch (((Integer)tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getTag())){
            case 0:
                params.put("billStatus",0);
                break;
            case 1:
                params.put("billStatus",1);
                break;
            case 2:
                params.put("billStatus",2);
                break;
            case 3:
                params.put("billStatus",3);
                break;
            default:
                break;
        }
        params.put("operatekey", "app_waybill_list_logistics");
        params.put("start", pos);
        params.put("length", mRefreshLayout.getPageNum());
        PostRequest request = (PostRequest) new PostRequest<>("https://api.logistics.example/app/v1/module/doSearch").params(params);
        request.execute(new PortLoadCallback<QueryMsg<List<OrderListBean>>>(getActivity(), true) {

            @Override
            public void onSuccess(Response<QueryMsg<List<OrderListBean>>> response, String msg) {
                // Hands the response, refresh layout, status layout and shared orderList to
                // ReturnUtil.manageSuccessOrder.
                ReturnUtil.manageSuccessOrder(FaceHomeFragment2.this.getContext(),response,mRefreshLayout,statusLayout,orderList);
            }

            @Override
            public void onFail(int code, String msg) {
                // On both failure paths, the refresh or load-more indicator stops and the error
                // layout is shown.
                mRefreshLayout.closeHeaderOrFooter();
                statusLayout.showErrorLayout();
            }

            @Override
            public void onError(String msg) {
                mRefreshLayout.closeHeaderOrFooter();
                statusLayout.showErrorLayout();
            }

        });
    }

    /**
     * Inflates the custom tab view with its bottom line hidden and stores type as the tag that
     * loadOrders switches on.
     */
    public void addTab(String text, int type) {
        TabLayout.Tab tab = tabLayout.newTab();
        View tab_bottom_view = getLayoutInflater().inflate(R.layout.tabitem_latout, null);
        TextView title = tab_bottom_view.findViewById(R.id.tv_title_tab);
        View line = tab_bottom_view.findViewById(R.id.iv_background_line);
        line.setVisibility(View.GONE);
        title.setText(text);
        tab.setTag(type);
        tab.setCustomView(tab_bottom_view);
        // Selects the tab only when it is the first one added.
        tabLayout.addTab(tab, tabLayout.getTabCount() == 0);

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_face_home2;
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }
}
