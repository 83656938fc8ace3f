/*
 * Shows a searchable, paged list of clients with add, edit and delete actions. fetchList posts the
 * search text, the start offset and the page size to the search endpoint, then hands the reply to
 * ReturnUtil.manageSuccessClient together with the same customers list that the adapter and the
 * refresh layout hold. Pull-to-refresh, load-more, the keyboard search action and an EventBus
 * message with code 602 all lead back to fetchList. Editing loads the client's form data through
 * loadCustomer. Deleting goes through a confirmation dialog that stores the chosen client in
 * dialog.bean before fetchDelete runs.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralador.logistics.R;
import com.bralador.logistics.adapter.ClientListAdapter;
import com.bralador.logistics.common.enpty.eventbusBean.EventMsg;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.MySmartRefreshLayout;
import com.bralador.logistics.common.view.SearchLayout;
import com.bralador.logistics.newbean.ClientListBean;
import com.bralador.logistics.util.ReturnUtil;

import app.callback.ClientDetailCallback;
import app.callback.ClientListDeleteCallback;
import base.BaseActivity;
import app.dialog.LogoutDialog;
import app.util.ActivityUtil;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：客户列表
 */
public class ClientListActivity extends BaseActivity {
    @BindView(R.id.view_search)
    public SearchLayout searchEditext;
    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;
    /**
     * One list instance shared by reference with the adapter and with mRefreshLayout.dataList, and
     * passed to ReturnUtil on each successful load; assigning a new list here would leave those
     * holders on the old one.
     */
    public List<ClientListBean> customers = new ArrayList<>();
    public ClientListAdapter adapter;
    /**
     * A single confirmation dialog is reused for every delete; the client to remove travels in its
     * bean field.
     */
    public LogoutDialog dialog;


    @Override
    public int getContentLayoutId() {
        return R.layout.acitivty_company_list;
    }

    @Override
    public void initViews() {
        // Flags the layout as refreshing before reading getStart, so the first request reads the
        // start offset while the layout is in its refresh state.
        mRefreshLayout.setIsRefresh(true);
        fetchList(mRefreshLayout.getStart());
    }

    @Override
    public void initListeners() {
        setupStatusBar();
        toolbar.setRightTextWithColor("添加客户", R.color.black);
        toolbar.setBackgroundResource(R.color.white);
        toolbar.setTitle("客户管理");
        showStatusView(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter is built over customers itself, so the rows shown are whatever the shared
        // list holds.
        adapter = new ClientListAdapter(this, customers);
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.dataList = customers;
        mRefreshLayout.dataAdapter = adapter;

        //初始化提示框
        dialog = new LogoutDialog(this);
        dialog.sureText = "确定";
        dialog.titleText = "删除客户";
        dialog.messageText = "是否确认删除当前客户？";
        // boo is true on confirm; only then is the client that onClosePlanClick put in dialog.bean
        // deleted by its license, and a cancel sends nothing.
        dialog.listener = (shownDialog, boo) -> {
            ClientListBean customer = (ClientListBean) dialog.bean;
            if (boo) {
                fetchDelete(customer.getLicense());
            }
        };
    }

    @Override
    public void initData() {
        toolbar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreatClientActivity.start((Activity) ClientListActivity.this);
            }
        });
        searchEditext.setOnKeyBoardClickListener(new SearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onKeyBoardClick() {
                // Same path as the first load: a keyboard search goes back to the refresh state so
                // the new groupName filter is applied from the refresh start offset.
                mRefreshLayout.setIsRefresh(true);
                fetchList(mRefreshLayout.getStart());
            }
        });
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout, int start) {
                reloadList(ClientListActivity.this, start);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout, int start) {
                fetchList(start);
            }
        });
        adapter.setOnRobClickListener(new ClientListAdapter.OnClientClickListener() {
            @Override
            public void onEditPlanClick(ClientListBean client) {//编辑客户
                loadCustomer(ClientListActivity.this, client.getLicense());
            }

            @Override
            public void onClosePlanClick(ClientListBean client) {//删除客户
                // The bean must be set before show so the dialog listener reads this client and
                // not the one from an earlier delete.
                dialog.bean = client;
                dialog.show();
            }
        });
    }

    /**
     * 查看客户详情
     */
    public static void loadCustomer(ClientListActivity activity, String license) {
        // operatekey names the server operation and license identifies the client;
        // ClientDetailCallback also receives the license and handles the reply.
        HttpParams params = new HttpParams();
        params.put("operatekey", "app_update_customer", new boolean[0]);
        params.put("license", license, new boolean[0]);
        GetRequest request = new GetRequest("https://api.freight.example/app/v1/form/loadFormData");
        request.params(params);
        request.execute(new ClientDetailCallback(activity, activity, true, license));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 类描述：用于刷新列表的通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg msg) {
        // Only code 602 triggers a reload; any other EventMsg delivered here is ignored.
        if (msg.getCode() == 602) {
            mRefreshLayout.autoRefresh();
        }
    }

    /**
     * 刷新列表
     */
    public static void reloadList(ClientListActivity activity, int start) {
        activity.fetchList(start);
    }

    /**
     * 请求列表数据
     */
    public final void fetchList(int start) {
        HttpParams params = new HttpParams();
        params.put("operatekey", "app_customer_list", new boolean[0]);
        // groupName, the search text, is added only when the search view is present, so the list
        // can still be requested without a filter.
        if (!ActivityUtil.isNull(searchEditext)) {
            params.put("groupName", ViewUtil.getViewString(searchEditext.getEtSearch()), new boolean[0]);
        }
        params.put("start", start, new boolean[0]);
        // length is the page size from the refresh layout; together with start it selects one
        // page, e.g. start 20 with length 10 asks for the ten rows after the first twenty.
        params.put("length", mRefreshLayout.getPageNum(), new boolean[0]);
        PostRequest<QueryMsg<List<ClientListBean>>> request = new PostRequest<>("https://api.freight.example/app/v1/module/doSearch");
        request.params(params);
        request.execute(new PortLoadCallback<QueryMsg<List<ClientListBean>>>(this, true) {
            @Override
            public void onError(String errorMsg) {
                // Both failure paths close the refresh header or load-more footer so the spinner
                // stops, then show the error layout.
                mRefreshLayout.closeHeaderOrFooter();
                statusLayout.showErrorLayout();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                mRefreshLayout.closeHeaderOrFooter();
                statusLayout.showErrorLayout();
            }

            @Override
            public void onSuccess(Response<QueryMsg<List<ClientListBean>>> response, String successMsg) {
                // All list and status handling on success is left to ReturnUtil, which is given
                // the shared customers list, the refresh layout and the status layout.
                ReturnUtil.manageSuccessClient(ClientListActivity.this, response, mRefreshLayout, statusLayout, customers);
            }
        });
    }

    /**
     * 请求删除客户的请求
     */
    private void fetchDelete(String license){
        HttpParams params = new HttpParams();
        params.put("operatekey", "app_delete_customer", new boolean[0]);
        // The license goes in through ActivityUtil.createPostRequest together with params;
        // ClientListDeleteCallback handles the server reply.
        PostRequest request = ActivityUtil.createPostRequest(params, "license", license, new boolean[0], "https://api.freight.example/app/v1/form/doDelete");
        request.params(params);
        request.execute(new ClientListDeleteCallback(this, this, true));
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }
}
