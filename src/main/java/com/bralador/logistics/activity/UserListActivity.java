/*
 * Shows the user accounts of the current system group as a paged, searchable list, with entries to
 * add, edit and delete users. Searches, pull-to-refresh, load-more and an event bus message all
 * end in loadUserList, which posts a search request and passes the reply to ReturnUtil. Deletion
 * goes through a confirm dialog whose bean must hold the chosen row. Editing fetches the form data
 * through loadUserForm.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralador.logistics.R;
import com.bralador.logistics.adapter.UserListAdapter;
import com.bralador.logistics.common.enpty.eventbusBean.EventMsg;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.user.UserListBean;
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.MySmartRefreshLayout;
import com.bralador.logistics.common.view.SearchLayout;
import com.bralador.logistics.util.ReturnUtil;

import app.callback.UserCreateCallback;
import app.callback.UserListDeleteCallback;
import base.BaseActivity;
import app.dialog.LogoutDialog;
import app.util.ActivityUtil;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户管理
 */
public class UserListActivity extends BaseActivity {
    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;
    @BindView(R.id.view_search)
    public SearchLayout searchEditext;
    /**
     * Shared by reference with the adapter and mRefreshLayout.dataList, and passed to ReturnUtil
     * on success. Reassigning this field instead of changing its contents would leave those
     * holders on the old list.
     */
    public List<UserListBean> userList = new ArrayList<>();
    public UserListAdapter adapter;
    public LogoutDialog deleteDialog;

    /**
     * 列表的点击（编辑、删除由适配器经此找到界面）
     */
    public class RobClickListener implements UserListAdapter.OnRobClickListener {
        public final UserListActivity activity;

        public RobClickListener(UserListActivity activity) {
            this.activity = activity;
        }
    }

    public static void start(Activity activity) {
        ActivityUtil.start(activity, UserListActivity.class);
    }

    /**
     * Static route used by the load-more listener; it forwards the page number unchanged to
     * loadUserList.
     */
    public static void reloadPage(UserListActivity activity, int page) {
        activity.loadUserList(page);
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.acitivty_user_list;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }


    @Override
    public boolean usesEventBus() {
        return true;
    }

    /**
     * Delivered on the main thread, since autoRefresh drives the view; events with any code other
     * than 605 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg msg) {
        if (msg.getCode() == 605) {
            mRefreshLayout.autoRefresh();
        }
    }

    /**
     * 得到用户列表
     */
    public final void loadUserList(int page) {
        HttpParams params = new HttpParams();
        params.put("operatekey", "app_logistic_user_list", new boolean[0]);
        // The alias filter is added only when the search box is not empty, so an empty search
        // sends no alias key at all.
        if (!ActivityUtil.isSearchEmpty(searchEditext)) {
            params.put("alias", ViewUtil.getViewString(searchEditext.getEtSearch()), new boolean[0]);
        }
        // Scopes the query to the session's system group, which requires the preference manager to
        // already hold a group with an id.
        params.put("groupId", Constant.mPreManager.getSysGroup().getId().intValue(), new boolean[0]);
        // start is the page value passed in by the caller and length comes from the layout's
        // getPageNum, so both paging values originate in MySmartRefreshLayout.
        params.put("start", page, new boolean[0]);
        params.put("length", mRefreshLayout.getPageNum(), new boolean[0]);
        PostRequest loadUser = (PostRequest) new PostRequest<>("https://api.logistics.example/app/v1/module/doSearch").params(params);
        loadUser.execute(new PortLoadCallback<QueryMsg<List<UserListBean>>>(this, true) {
            @Override
            public void onSuccess(Response<QueryMsg<List<UserListBean>>> response, String msg) {
                ReturnUtil.manageSuccessUser(UserListActivity.this, response, mRefreshLayout, statusLayout, userList);
            }

            // Both failure paths close the header or footer so a running refresh or load-more
            // stops, then swap in the error layout.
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
        // The refresh flag is set before the first request so it is already in place when the
        // reply handler receives mRefreshLayout; the search key path repeats the same two steps.
        mRefreshLayout.setIsRefresh(true);
        loadUserList(mRefreshLayout.getStart());


    }


    @Override
    public void initListeners() {
        setupStatusBar();
        toolbar.setRightTextWithColor("添加用户", R.color.black);
        toolbar.setBackgroundResource(R.color.white);
        toolbar.setTitle("用户管理");
        showStatusView(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        //1.给recyclerview设置相应的布局管理器
        mRecyclerView.setLayoutManager(layoutManager);
        //2.给recyclerview设置适配器
        adapter = new UserListAdapter(this, userList);
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.dataList = userList;
        mRefreshLayout.dataAdapter = adapter;
        deleteDialog = new LogoutDialog(this);
        deleteDialog.sureText = "确定";
        deleteDialog.titleText = "删除用户";
        deleteDialog.messageText = "是否确认删除当前用户？";
        deleteDialog.listener = new LogoutDialog.LogoutDialogListener() {
            @Override
            public void onConfirm(Dialog dialog, boolean confirm) {
                UserListBean info = (UserListBean) deleteDialog.bean;
                if (confirm) {
                    HttpParams params = new HttpParams();
                    params.put("operatekey", "app_logistic_user_delete", new boolean[0]);
                    // The delete request carries the row's license under the delete operate key,
                    // and UserListDeleteCallback handles the reply with this activity as its
                    // context.
                    PostRequest deleteUser = (PostRequest) ActivityUtil.putAndPost(params, "license", info.getLicense(), new boolean[0],
                            "https://api.logistics.example/app/v1/form/doDelete").params(params);
                    deleteUser.execute(new UserListDeleteCallback(UserListActivity.this, UserListActivity.this, true));
                }
            }
        };
    }

    @Override
    public void initData() {

        toolbar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreatUserActivity.start(UserListActivity.this);
            }
        });

        searchEditext.setOnKeyBoardClickListener(new SearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onKeyBoardClick() {
                mRefreshLayout.setIsRefresh(true);
                loadUserList(mRefreshLayout.getStart());
            }
        });


        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int page) {
                reloadPage(UserListActivity.this, page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout, int page) {
                // Clearing the search text first means the refreshed page is requested without the
                // alias filter that loadUserList would otherwise read from the box.
                searchEditext.getEtSearch().setText("");
                loadUserList(page);
            }

        });

        // The adapter only exists once initListeners has built it, so that method must have run
        // before this listener is attached.
        adapter.setOnRobClickListener(new RobClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fetches the edit form for one user by license with a GET request; UserCreateCallback
     * receives the reply together with the same license.
     */
    public static void loadUserForm(final UserListActivity mActivity, String user_license) {
        HttpParams params = new HttpParams();
        params.put("operatekey", "app_logistic_user_update", new boolean[0]);
        params.put("license", user_license, new boolean[0]);
        GetRequest loadForm = (GetRequest) new GetRequest<>("https://api.logistics.example/app/v1/form/loadFormData").params(params);
        loadForm.execute(new UserCreateCallback(mActivity, mActivity, true, user_license));
    }
}
