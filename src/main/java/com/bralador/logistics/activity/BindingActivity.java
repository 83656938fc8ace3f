/*
 * Shows a paged, searchable list of vehicle bindings, lets the user unbind a row with a written
 * reason, and opens the bind screen from the toolbar. Every page comes from loadPage, which sends
 * a GET to the search endpoint and passes the response and bindingList to ReturnUtil. That same
 * bindingList instance also backs the adapter and the refresh layout. initListeners creates the
 * adapter and the unbind dialog that initData uses, so it must run first. Pull-to-refresh,
 * load-more, the keyboard search key and EventBus code 900 all end in loadPage.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;
import butterknife.BindView;

import com.bralador.logistics.R;
import com.bralador.logistics.adapter.BindingAdapter;
import com.bralador.logistics.common.enpty.eventbusBean.EventMsg;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.DpUtil;
import com.bralador.logistics.common.util.RecycleViewDivider;
import com.bralador.logistics.common.util.TimeUtil;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.MySmartRefreshLayout;
import com.bralador.logistics.common.view.SearchLayout;
import com.bralador.logistics.newbean.BindingListBean;
import com.bralador.logistics.util.ReturnUtil;

import app.callback.BindingCallback;
import app.dialog.UnbindCarDialog;
import app.util.ActivityUtil;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 车辆绑定
 */
public class BindingActivity extends BaseActivity {

    @BindView(R.id.view_search)
    public SearchLayout searchEditext;

    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;

    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;

    /**
     * Created in initListeners; initData calls setOnCarClickListener on it, so it is null until
     * initListeners has run.
     */
    public BindingAdapter adapter;
    private List<Integer> integerList = new ArrayList<>();
    /**
     * One list shared by the adapter, the refresh layout (setNeedDataAdapter) and the success
     * handler in loadPage. Assigning a new list to this field would disconnect it from the other
     * two.
     */
    public List<BindingListBean> bindingList = new ArrayList<>();
    /**
     * The confirm handler casts extraData to BindingListBean, so extraData must hold the tapped
     * row's bean before the dialog reports a confirm.
     */
    public UnbindCarDialog confirmDialog;

    /**
     * 列表的点击（解绑由适配器经此找到界面）
     */
    public class CarClickListener implements BindingAdapter.OnCarClickListener {
        /**
         * Back-reference to the screen, given to the adapter in initData so that row clicks can
         * reach the activity and its unbind dialog.
         */
        public final BindingActivity activity;

        public CarClickListener(BindingActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Launches this screen from any activity through ActivityUtil.
     */
    public static void start(Activity activity) {
        ActivityUtil.startActivity(activity, BindingActivity.class);
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.acitivty_binding;
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }


    /**
     * EventBus delivers this on the main thread, so it can touch the refresh layout directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg msg)
    {
        switch (msg.getCode())
        {
            // Only code 900 starts a refresh; every other code falls through the switch and does
            // nothing.
            case 900 :
                mRefreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    /**
     * page is passed as the "start" parameter and the refresh layout's page size as "length". For
     * example, a page value of 0 with a page size of 10 sends start=0&length=10.
     */
    public final void loadPage(int page)
    {
        HttpParams params = new HttpParams();
        params.put("operatekey", "app_logistic_cd_list", new boolean[0]);
        // truckCode is sent only when the search view is not empty, so an empty search returns the
        // whole list.
        if (!ActivityUtil.isEmpty(searchEditext))
        {
            params.put("truckCode", ViewUtil.getViewString(searchEditext.getEtSearch()), new boolean[0]);
        }
        params.put("start",page,new boolean[0]);
        params.put("length",mRefreshLayout.getPageNum(),new boolean[0]);
        // GET to the search endpoint. The callback gets this activity and true, and the error and
        // failure overrides only pass on to the base callback.
        new GetRequest<QueryMsg<List<BindingListBean>>>("https://portal.example/app/v1/module/doSearch")
                .params(params)
                .execute(new PortLoadCallback<QueryMsg<List<BindingListBean>>>(this, true) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryMsg<List<BindingListBean>>> resultResponse, String msg) {
                        // ReturnUtil gets the refresh layout, the status layout and the shared
                        // bindingList, so it can apply the page to the list the adapter shows.
                        ReturnUtil.manageSuccessBinding(BindingActivity.this,resultResponse,mRefreshLayout,statusLayout,bindingList);
                    }
                });
    }
    @Override
    public void initViews() {
        // The refresh flag is set before the first request so that the result is handled as a
        // refresh, starting from the layout's starting page.
        mRefreshLayout.setIsRefresh(true);
        loadPage(mRefreshLayout.getStart());
    }

    @Override
    public void initListeners() {
        setupStatusBar();
        toolbar.setRightTextWithColor("绑定", R.color.black);
        toolbar.setBackgroundResource(R.color.white);
        toolbar.setTitle("车辆绑定");
        showStatusView(StatusType.NORMAL_STATUS, mRecyclerView);
        //车辆列表(RecyclerView初始化)
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // Adds a divider 6dp thick, converted to pixels for this screen's density, in the common
        // background colour.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, DpUtil.dp2px(this, 6), getResources().getColor(R.color.common_color_bg)));
        adapter = new BindingAdapter(this, bindingList);
        mRecyclerView.setAdapter(adapter);
        // Gives the refresh layout the list and adapter that page results are applied to.
        mRefreshLayout.setNeedDataAdapter(bindingList,adapter);
        confirmDialog = new UnbindCarDialog(this);
        confirmDialog.listener = new UnbindCarDialog.UnbindCarListener() {

            @Override
            public void onResult(Dialog dialog, boolean confirm, String text)
            {
                if (confirm)
                {

                    // The dialog's extraData holds the row being unbound; this is cast back to
                    // read its license.
                    BindingListBean listBean = (BindingListBean) confirmDialog.extraData;
                    HttpParams params = new HttpParams();
                    params.put("operatekey", "app_logistic_cd_delete", new boolean[0]);
                    params.put("license", listBean.getLicense(),new boolean[0]);
                    // deleteFlag is -1, and the record is identified by license.
                    params.put("deleteFlag", -1,new boolean[0]);
                    params.put("unbindingUserId", Constant.mPreManager.getSysUser().getId(), new boolean[0]);
                    params.put("unbindingUserName", Constant.mPreManager.getSysUser().getName(), new boolean[0]);
                    // The unbinding user's id and name come from the stored system user, and the
                    // time is the current time from TimeUtil.
                    params.put("unbindingUserTime", TimeUtil.getNowStr(), new boolean[0]);
                    //写入解绑原因后提交
                    ActivityUtil.putAndPost(params,"unbindingDesc",text, new boolean[0], "https://portal.example/app/v1/form/doUpdate")
                            .params(params)
                            .execute(new BindingCallback(BindingActivity.this,BindingActivity.this,true,dialog));
                }
                else
                {
                    // A cancelled dialog is only dismissed; no request is sent.
                    dialog.dismiss();
                }
            }
        };

    }

    @Override
    public void initData() {
        //绑定车辆页面
        toolbar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's right button ("绑定") opens the screen for creating a binding.
                CreatBindActivity.start((Activity) BindingActivity.this);
            }
        });
        //搜索
        searchEditext.setOnKeyBoardClickListener(new SearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onKeyBoardClick() {
                // A keyboard search is run as a refresh from the starting page, so the results
                // replace the list instead of being added to it.
                mRefreshLayout.setIsRefresh(true);
                loadPage(mRefreshLayout.getStart());
            }
        });

        // The adapter must already exist here, which holds only because initListeners created it.
        adapter.setOnCarClickListener(new CarClickListener(this));

        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout,int page) {
                // The search text is cleared before the reload, so a pull-to-refresh is not
                // narrowed by an old search term.
                searchEditext.getEtSearch().setText("");
                loadPage(page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout,int page) {
                // Load-more keeps the current search text and asks for the page number the refresh
                // layout supplies.
                loadPage(page);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
