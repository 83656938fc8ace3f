/*
 * Shows the supplier list as pages loaded from the server, with keyword search, pull-to-refresh,
 * load-more, adding, editing and a confirmed delete. Every list load goes through loadClients,
 * which posts the search text, start offset and page size, then passes the reply to
 * ReturnUtil.manageSuccessClient together with clientList. That one list object is also handed to
 * the adapter and the refresh layout, so reassigning the field would leave them holding different
 * lists. initData attaches a listener to the adapter that initListeners builds, so it relies on
 * initListeners having run first.
 */
package com.bralador.logistics.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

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

import app.callback.SupplierDeleteCallback;
import app.callback.SupplierDetailCallback;
import app.dialog.LogoutDialog;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/** 供应商列表 */
public class SupplierListActivity extends BaseActivity {


    /**
     * Bound by SupplierListActivity_ViewBinding; the search box text decides whether loadClients
     * filters by groupName.
     */
    @BindView(R.id.view_search)
    public SearchLayout searchEditext;
    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;

    public ZiCompanyListAdapter adapter;
    /**
     * Shared with the adapter and mRefreshLayout.dataList; keep changing this instance, since a
     * new list would reach neither of them.
     */
    public List<ClientListBean> clientList = new ArrayList<>();


    @Override
    public int getContentLayoutId() {
        return R.layout.acitivty_supplier_list;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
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
     * Runs on the main thread because it drives the refresh layout; only code 601 does anything,
     * starting an automatic refresh, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg eventMsg) {
        switch (eventMsg.getCode()) {
            case 601:
                mRefreshLayout.autoRefresh();
                break;
        }

    }

    @Override
    public void initViews() {
        // Same pairing as the keyboard search: set the refresh flag on the layout, then load from
        // the offset it reports by getStart(). The search box is normally empty here, so the first
        // page is unfiltered.
        mRefreshLayout.setIsRefresh(true);
        loadClients(mRefreshLayout.getStart());
    }

    @Override
    public void initListeners() {
        setupStatusBar();
        toolbar.setRightTextWithColor("添加供应商", R.color.black);
        toolbar.setBackgroundResource(R.color.white);
        toolbar.setTitle("供应商管理");
        showStatusView(StatusType.NORMAL_STATUS, mRecyclerView);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);//给RecyclerView设置管理器
        // The adapter gets the same list that the refresh layout and the success handler of
        // loadClients receive.
        adapter = new ZiCompanyListAdapter(this, clientList);
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.dataList = clientList;
        mRefreshLayout.dataAdapter = adapter;

        // One dialog serves every delete; onClosePlan stores the chosen row in dialog.bean before
        // showing it.
        dialog = new LogoutDialog(this);
        dialog.sureText = "确定";
        dialog.titleText = "删除供应商";
        dialog.messageText = "是否确认删除当前供应商？";
        dialog.listener = new LogoutDialog.LogoutDialogListener() {
            @Override
            public void onConfirm(Dialog dialog1, boolean isSure) {
                // Reads the row stored by onClosePlan; a cancel (isSure false) sends nothing and
                // leaves the list as it is.
                ClientListBean bean = (ClientListBean) dialog.bean;
                if (isSure) {
                    deleteClient(bean.getLicense());
                }

            }
        };
    }



    public LogoutDialog dialog;

    @Override
    public void initData() {
        toolbar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreatSupplierActivity.start(SupplierListActivity.this);
            }
        });

        // The keyboard search action restarts the list with the current text as the groupName
        // filter.
        searchEditext.setOnKeyBoardClickListener(new SearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onKeyBoardClick() {
                mRefreshLayout.setIsRefresh(true);
                loadClients(mRefreshLayout.getStart());
            }
        });
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int start) {
                loadClients(start);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout, int start) {
                // Clearing the box first matters because loadClients reads it at call time;
                // without this a pull-to-refresh would stay filtered.
                searchEditext.getEtSearch().setText("");
                loadClients(start);
            }
        });
        adapter.setOnRobClickListener(new ZiCompanyListAdapter.OnPlanClickListener() {
            @Override
            public void onClosePlan(ClientListBean bean) {
                dialog.bean = bean;
                dialog.show();
            }

            @Override
            public void onEditPlan(ClientListBean bean) {
                // Edit fetches the stored form for the row's license; SupplierDetailCallback
                // handles the reply and also receives the license.
                loadSupplierForm(bean.getLicense());
            }
        });
    }





    @Override
    public void onResume() {
        super.onResume();
    }





    private void loadSupplierForm(String code) {
        HttpParams params = new HttpParams();
        params.put("operatekey", "app_update_supplier", new boolean[0]);
        params.put("license", code, new boolean[0]);
        ((GetRequest) new GetRequest<>("https://api.freight.example/app/v1/form/loadFormData").params(params)).execute(new SupplierDetailCallback(this, this, true, code));
    }


    /**
     * Posts the delete for one license; the outcome, including any change to the list, is left to
     * SupplierDeleteCallback.
     */
    private void deleteClient(String code) {
        HttpParams params = new HttpParams();
        params.put("operatekey", "app_delete_supplier", new boolean[0]);
        params.put("license", code, new boolean[0]);
        ((PostRequest) new PostRequest<>("https://api.freight.example/app/v1/form/doDelete").params(params)).execute(new SupplierDeleteCallback(this, this, true));
    }

    /**
     * Loads one page: start is the offset (skip) and length is the page size from getPageNum().
     * For example, skip 0 with a page size of 10 asks for 10 rows beginning at offset 0, and
     * load-more passes whatever start the layout hands to onLoadMore.
     */
    public final void loadClients(int skip) {
        HttpParams params = new HttpParams();
        params.put("operatekey", "app_supplier_list", new boolean[0]);
        // groupName is sent only for non-empty text, so an empty box gives an unfiltered search
        // rather than a filter on an empty name.
        if (!TextUtils.isEmpty(searchEditext.getEtSearch().getText().toString())) {
            params.put("groupName", ViewUtil.getViewString(searchEditext.getEtSearch()), new boolean[0]);
        }
        params.put("start", skip, new boolean[0]);//起始条数
        params.put("length", mRefreshLayout.getPageNum(), new boolean[0]);//每页条数


        ((PostRequest) new PostRequest<>("https://api.freight.example/app/v1/module/doSearch").params(params))
                .execute(new PortLoadCallback<QueryMsg<List<ClientListBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryMsg<List<ClientListBean>>> response, String msg) {
                        // ReturnUtil merges the page into clientList and switches the status view,
                        // so it is given the layout, the status layout and the list.
                        ReturnUtil.manageSuccessClient(SupplierListActivity.this, response, mRefreshLayout, statusLayout, clientList);

                    }


                    @Override
                    public void onError(String error) {
                        // Both failure paths close the refresh header or load-more footer so the
                        // spinner stops, then show the error layout; clientList is not touched.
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
}
