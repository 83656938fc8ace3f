/*
 * Shows a searchable, pageable list of drivers and lets the user add a driver or unbind one with a
 * reason. The drivers list is shared by the adapter and the refresh layout, and
 * ReturnUtil.manageSuccessDriver applies each loaded page to that list. Every load goes through
 * loadDriverPage: first display, a keyboard search, pull-to-refresh, load-more, and an EventBus
 * message with code 810. Unbinding starts from the dialog's listener: a confirmed dialog posts a
 * delete request for the driver held in the dialog's extraData, and a cancelled one is only
 * dismissed.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import butterknife.BindView;

import com.bralador.logistics.R;
import com.bralador.logistics.adapter.DriverManageAdapter;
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
import com.bralador.logistics.newbean.DriverListBean;
import com.bralador.logistics.util.ReturnUtil;

import app.callback.DriverDeleteCallback;
import app.dialog.UnbindDriverDialog;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 司机管理的界面
 */
public class DriverManageActivity extends BaseActivity {

    /**
     * Search box whose text, when not empty, filters every page request; it and the two views
     * below are assigned by DriverManageActivity_ViewBinding.
     */
    @BindView(R.id.view_search)
    public SearchLayout searchEditext;
    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;

    /**
     * Assigned only in initListeners, and initData registers its click listener, so initData
     * relies on initListeners having run first.
     */
    public DriverManageAdapter adapter;
    /**
     * The one list instance held by the adapter, the refresh layout and
     * ReturnUtil.manageSuccessDriver; reassigning it would leave them holding the old list, so it
     * is changed in place only.
     */
    public List<DriverListBean> drivers = new ArrayList<>();

    /**
     * Starts the screen with no extras; nothing is read from the intent.
     */
    public static void launch(Activity context) {
        context.startActivity(new Intent(context, DriverManageActivity.class));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.acitivty_driver_manage;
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
        // Sets the layout's refresh flag before the first load and loads at the layout's own start
        // offset; both calls need the bound views to be present.
        mRefreshLayout.setIsRefresh(true);
        loadDriverPage(mRefreshLayout.getStart());
    }

    @Override
    public void initListeners() {
        setupStatusBar();

        toolbar.setTitle("司机管理");
        toolbar.setRightTextWithColor("添加司机", R.color.black);
        toolbar.setBackgroundResource(R.color.white);
        showStatusView(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llm);
        // Row divider 6 dp high, converted to pixels for this screen's density, drawn in the
        // common background color.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
                DpUtil.dp2px(this, 6.0F), getResources().getColor(R.color.common_color_bg)));

        adapter = new DriverManageAdapter(this, drivers);
        mRecyclerView.setAdapter(adapter);
        // Gives the refresh layout the same list and adapter, so it works on the data that each
        // load fills.
        mRefreshLayout.dataList = drivers;
        mRefreshLayout.dataAdapter = adapter;

        //初始化对话框
        dialog = new UnbindDriverDialog(this);
        // The dialog is built once and reused for every unbind; its listener sends confirmed
        // results to unbindDriver.
        dialog.listener = new UnbindDriverCallback(this);
    }

    @Override
    public void initData() {
        // The right toolbar text opens AddDriverActivity.
        toolbar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddDriverActivity.launch(DriverManageActivity.this);
            }
        });

        //注册点击
        adapter.setOnCarClickListener(new CarClickHandler(this));


        // Keyboard search action: sets the refresh flag and reloads from the layout's start offset
        // with the current search text.
        searchEditext.setOnKeyBoardClickListener(new SearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onKeyBoardClick() {
                mRefreshLayout.setIsRefresh(true);
                loadDriverPage(mRefreshLayout.getStart());
            }
        });



        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout, int start) {
                // The box is cleared first because loadDriverPage reads its text, so a
                // pull-to-refresh always loads the unfiltered list.
                searchEditext.getEtSearch().setText("");
                loadDriverPage(start);

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int start) {
                // Load-more passes on the offset the refresh layout worked out for the next page.
                loadPageOf(DriverManageActivity.this, start);
            }
        });
    }

    /**
     * Static wrapper that only calls loadDriverPage on the given activity.
     */
    public static void loadPageOf(DriverManageActivity activity, int start) {
        activity.loadDriverPage(start);
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    /**
     * EventBus事件监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg msg) {
        // Only code 810 is acted on, by starting the refresh layout's automatic refresh; any other
        // code is ignored. The handler runs on the main thread.
        if (msg.getCode() == 810) {
            mRefreshLayout.autoRefresh();
        }
    }

    /**
     * Created in initListeners; UnbindDriverCallback receives it back as dialog1.
     */
    public UnbindDriverDialog dialog;    //解绑的dialog

    /**
     * 列表的点击（编辑、解绑由适配器经此找到界面）
     */
    public class CarClickHandler implements DriverManageAdapter.OnCarClickListener {
        /**
         * Reference to the screen that the adapter's click listener reaches it through.
         */
        public final DriverManageActivity activity;

        public CarClickHandler(DriverManageActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * 解绑对话框的结果
     */
    public class UnbindDriverCallback implements UnbindDriverDialog.UnbindDriverListener {
        public final DriverManageActivity activity;

        public UnbindDriverCallback(DriverManageActivity activity) {
            this.activity = activity;
        }

        /**
         * On confirm, the dialog's extraData must hold a DriverListBean, or the cast throws
         * ClassCastException; msg is passed on as the unbinding reason. On cancel the dialog is
         * dismissed and no request is sent.
         */
        public void onUnbindResult(UnbindDriverDialog dialog1, boolean confirm, String msg) {
            if (confirm) {
                activity.unbindDriver(dialog1, (DriverListBean) dialog1.extraData, msg);
            } else {
                dialog1.dismiss();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 加载司机的分页信息
     */
    public final void loadDriverPage(final int start) {
        // Builds the list query from the operatekey, the optional search text, the start offset
        // and the page size given by the refresh layout, then sends it as a GET.
        HttpParams params = new HttpParams();
        params.put("operatekey", "app_logistic_driver_list", new boolean[0]);
        // The same text is sent as both alias and userTel; an empty box sends neither, so the
        // query is unfiltered.
        if (!TextUtils.isEmpty(ViewUtil.getViewString(searchEditext.getEtSearch()))) {
            params.put("alias", ViewUtil.getViewString(searchEditext.getEtSearch()), new boolean[0]);
            params.put("userTel", ViewUtil.getViewString(searchEditext.getEtSearch()), new boolean[0]);
        }
        params.put("start", start, new boolean[0]);
        params.put("length", mRefreshLayout.getPageNum(), new boolean[0]);

        GetRequest<QueryMsg<List<DriverListBean>>> request = new GetRequest<QueryMsg<List<DriverListBean>>>("https://biz.freight.example/app/v1/module/doSearch").params(params);
        request.execute(new PortLoadCallback<QueryMsg<List<DriverListBean>>>(this, true) {
            // Error and failure handling are left wholly to PortLoadCallback.
            @Override
            public void onError(String message) {
                super.onError(message);
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
            }

            @Override
            public void onSuccess(Response<QueryMsg<List<DriverListBean>>> result, String message) {
                // Passes the response, the refresh layout, the status layout and the shared list
                // to ReturnUtil, which applies the page to them.
                ReturnUtil.manageSuccessDriver(DriverManageActivity.this, result, mRefreshLayout, statusLayout, drivers);
            }
        });
    }

    /**
     * 请求网络，解绑司机
     *
     * @param reason:解绑词原因
     */
    private void unbindDriver(Dialog dialog, DriverListBean driverListBean, String reason) {
        // Posts a form update keyed by the driver's license with deleteFlag -1, the current user's
        // id and name, the current time string and the given reason.
        HttpParams params = new HttpParams();
        params.put("operatekey", "app_logistic_driver_delete", new boolean[0]);
        params.put("license", driverListBean.getLicense(), new boolean[0]);
        params.put("deleteFlag", -1, new boolean[0]);
        // Needs a logged-in user, because getId and getName are called directly on the result of
        // getSysUser.
        params.put("unbindingUserId", Constant.mPreManager.getSysUser().getId(), new boolean[0]);
        params.put("unbindingUserName", Constant.mPreManager.getSysUser().getName(), new boolean[0]);
        params.put("unbindingUserTime", TimeUtil.getNowStr(), new boolean[0]);
        params.put("unbindingDesc", reason, new boolean[0]);

        PostRequest<QueryMsg<Object>> post = new PostRequest<QueryMsg<Object>>("https://biz.freight.example/app/v1/form/doUpdate").params(params);
        // The activity is passed twice, with true and the open dialog; DriverDeleteCallback
        // handles the response.
        post.execute(new DriverDeleteCallback(DriverManageActivity.this, DriverManageActivity.this, true, dialog));
    }

}
