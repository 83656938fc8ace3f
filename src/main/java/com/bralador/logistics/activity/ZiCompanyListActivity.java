/*
 * Shows the subsidiary organisations as a paged list searchable by name, with entries to add, edit
 * and delete them. Searches, pull-to-refresh, load-more and an event bus message all end in
 * loadClientList. It posts a search request and passes the reply to ReturnUtil together with
 * clientList, the same list the adapter and the refresh layout hold. The adapter's edit action
 * fetches the form through loadClientForm, and its delete action stores the row in the dialog
 * before showing it.
 */
package com.bralador.logistics.activity;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralador.logistics.R;
import com.bralador.logistics.adapter.ZiCompanyListAdapter;
import com.bralador.logistics.common.enpty.eventbusBean.EventMsg;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.MySmartRefreshLayout;
import com.bralador.logistics.common.view.SearchLayout;
import com.bralador.logistics.newbean.ClientListBean;
import com.bralador.logistics.util.ReturnUtil;

import app.callback.ZiCompanyCreateCallback;
import app.callback.ZiCompanyDeleteCallback;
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
 * 子公司管理
 */
public class ZiCompanyListActivity extends BaseActivity {
    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;
    @BindView(R.id.view_search)
    public SearchLayout searchEditext;
    /**
     * The adapter, mRefreshLayout.dataList and ReturnUtil all work on this one instance, so its
     * contents must be changed in place rather than the field reassigned.
     */
    public List<ClientListBean> clientList = new ArrayList<>();
    public ZiCompanyListAdapter adapter;
    public LogoutDialog deleteDialog;

    /**
     * Static route used by the load-more listener; the page number reaches loadClientList
     * unchanged.
     */
    public static void reloadPage(ZiCompanyListActivity activity, int page) {
        activity.loadClientList(page);
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.acitivty_company_list;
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
     * Runs on the main thread since autoRefresh drives the view; only code 604 triggers it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg msg) {
        if (msg.getCode() == 604) {
            mRefreshLayout.autoRefresh();
        }
    }

    /**
     * 得到客户端列表
     */
    public final void loadClientList(int page) {
        HttpParams params = new HttpParams();
        params.put("operatekey", "app_children_group_list", new boolean[0]);
        // groupName is sent only when the search box has text. Unlike the user list, this code
        // adds no group id, so it does not narrow the query to the session's group.
        if (!ActivityUtil.isSearchEmpty(searchEditext)) {
            params.put("groupName", ViewUtil.getViewString(searchEditext.getEtSearch()), new boolean[0]);
        }
        // start comes from the caller's page value and length from the layout's getPageNum, so
        // both paging values originate in MySmartRefreshLayout.
        params.put("start", page, new boolean[0]);
        params.put("length", mRefreshLayout.getPageNum(), new boolean[0]);
        PostRequest loadUser = (PostRequest) new PostRequest<>("https://api.logistics.example/app/v1/module/doSearch").params(params);
        loadUser.execute(new PortLoadCallback<QueryMsg<List<ClientListBean>>>(this, true) {
            @Override
            public void onSuccess(Response<QueryMsg<List<ClientListBean>>> response, String msg) {
                ReturnUtil.manageSuccessClient(ZiCompanyListActivity.this, response, mRefreshLayout, statusLayout, clientList);
            }

            // Both failure paths close the header or footer so a running refresh or load-more
            // ends, then show the error layout instead of the list.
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
        // The refresh flag is set before the first request, the same pair of steps the search key
        // handler uses.
        mRefreshLayout.setIsRefresh(true);
        loadClientList(mRefreshLayout.getStart());
    }


    @Override
    public void initListeners() {
        setupStatusBar();
        toolbar.setRightTextWithColor("添加子机构", R.color.black);
        toolbar.setBackgroundResource(R.color.white);
        toolbar.setTitle("子公司管理");
        // The hint is set on the inner edit text, which is also the field loadClientList reads the
        // filter from.
        searchEditext.getEtSearch().setHint("请输入子公司名称");
        showStatusView(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        //1.给recyclerview设置相应的布局管理器
        mRecyclerView.setLayoutManager(layoutManager);
        //2.给recyclerview设置适配器
        adapter = new ZiCompanyListAdapter(this, clientList);
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.dataList = clientList;
        mRefreshLayout.dataAdapter = adapter;
        deleteDialog = new LogoutDialog(this);
        deleteDialog.sureText = "确定";
        deleteDialog.titleText = "删除子机构";
        deleteDialog.messageText = "是否确认删除当前子机构？";
        deleteDialog.listener = new LogoutDialog.LogoutDialogListener() {
            @Override
            public void onConfirm(Dialog dialog, boolean confirm) {
                // The bean is cast before confirm is checked, so onClosePlan must store the row
                // before showing the dialog; a cancel sends nothing.
                ClientListBean info = (ClientListBean) deleteDialog.bean;
                if (confirm) {
                    HttpParams params = new HttpParams();
                    params.put("operatekey", "delete_children_group", new boolean[0]);
                    // The delete request carries the chosen row's license under the delete operate
                    // key, and ZiCompanyDeleteCallback handles the reply.
                    PostRequest deleteCompany = (PostRequest) ActivityUtil.putAndPost(params, "license", info.getLicense(), new boolean[0],
                            "https://api.logistics.example/app/v1/form/doDelete").params(params);
                    deleteCompany.execute(new ZiCompanyDeleteCallback(ZiCompanyListActivity.this, ZiCompanyListActivity.this, true));
                }
            }
        };
    }

    @Override
    public void initData() {

        toolbar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreatZiCompanyActivity.start(ZiCompanyListActivity.this);
            }
        });

        searchEditext.setOnKeyBoardClickListener(new SearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onKeyBoardClick() {
                mRefreshLayout.setIsRefresh(true);
                loadClientList(mRefreshLayout.getStart());
            }
        });


        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int page) {
                reloadPage(ZiCompanyListActivity.this, page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout, int page) {
                // Clearing the search text first makes pull-to-refresh reload without the name
                // filter.
                searchEditext.getEtSearch().setText("");
                loadClientList(page);
            }

        });

        // Attached here rather than in initListeners, but it depends on the adapter having been
        // created there first.
        adapter.setOnRobClickListener(new ZiCompanyListAdapter.OnPlanClickListener() {
            @Override
            public void onEditPlan(ClientListBean client) {//编辑
                loadClientForm(ZiCompanyListActivity.this, client.getLicense());
            }

            @Override
            public void onClosePlan(ClientListBean client) {
                // Storing the row before show is what lets the confirm handler find the license to
                // delete.
                deleteDialog.bean = client;
                deleteDialog.show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fetches one subsidiary's edit form by license with a GET request, and
     * ZiCompanyCreateCallback receives the reply along with that license.
     */
    public static void loadClientForm(final ZiCompanyListActivity mActivity, String license) {
        HttpParams params = new HttpParams();
        params.put("operatekey", "update_children_group", new boolean[0]);
        params.put("license", license, new boolean[0]);
        GetRequest loadForm = (GetRequest) new GetRequest<>("https://api.logistics.example/app/v1/form/loadFormData").params(params);
        loadForm.execute(new ZiCompanyCreateCallback(mActivity, mActivity, true, license));
    }
}
