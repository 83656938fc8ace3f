/*
 * Shows a searchable, paged list of materials in a refresh layout, with a toolbar action to create
 * one and a confirmation dialog before deleting. loadData posts the search text and page window,
 * and ReturnUtil fills dataList. The adapter and the refresh layout hold that same list object.
 * Pulling to refresh clears the search text first, while the keyboard search action reloads with
 * the current text. EventBus code 600 triggers the layout's automatic refresh.
 */
package com.bralador.logistics.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralador.logistics.R;
import com.bralador.logistics.adapter.MateriallListAdapter;
import com.bralador.logistics.common.enpty.eventbusBean.EventMsg;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.MySmartRefreshLayout;
import com.bralador.logistics.common.view.SearchLayout;
import com.bralador.logistics.newbean.MateralListBean;
import com.bralador.logistics.util.ReturnUtil;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.callback.MateralDeleteCallback;
import base.BaseActivity;
import app.dialog.LogoutDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MateralListActivity extends BaseActivity {

    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;
    @BindView(R.id.view_search)
    public SearchLayout searchEditext;
    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;
    public MateriallListAdapter adapter;

    /**
     * One list instance shared with the adapter and the refresh layout. Assigning a new list to
     * this field would leave those two holding the old one.
     */
    public List<MateralListBean> dataList = new ArrayList<>();
    /**
     * Delete confirmation, built once in initListeners. onConfirm casts its bean to
     * MateralListBean, so whoever opens it must set bean to the row being deleted.
     */
    public LogoutDialog dialog;
    /** 列表条目编辑、删除的监听 */
    public class MaterialListClickListener implements MateriallListAdapter.MaterialClickListener {
        public final MateralListActivity activity = MateralListActivity.this;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.acitivty_materal_list;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    /**
     * Refresh mode is set before the first load, the same step the keyboard search takes before it
     * reloads.
     */
    @Override
    public void initViews() {
        mRefreshLayout.setIsRefresh(true);
        //获取数据
        loadData(mRefreshLayout.getStart());
    }

    @Override
    public void initListeners() {
        setupStatusBar();
        // 右边文字颜色及内容
        toolbar.setRightTextWithColor("添加物料", R.color.black);
        // 背景色
        toolbar.setBackgroundResource(R.color.white);
        // 标题颜色及内容
        toolbar.setTitle("物料管理");
        searchEditext.getEtSearch().setHint("请搜索物料名称");
        showStatusView(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MateriallListAdapter(this, dataList);
        mRecyclerView.setAdapter(adapter);
        // The refresh layout gets the same list and adapter that ReturnUtil updates, so its paging
        // works on the data shown on screen.
        mRefreshLayout.dataList = dataList;
        mRefreshLayout.adapter = adapter;
        dialog = new LogoutDialog(this);
        dialog.sureText = "确定";
        dialog.titleText = "删除物料";
        dialog.messageText = "是否确认删除当前物料？";
        // Deletion happens only on confirm, using the license of the bean attached to the dialog.
        dialog.listener = new LogoutDialog.LogoutDialogListener() {
            @Override
            public void onConfirm(Dialog dialog, boolean isConfirm) {
                MateralListBean bean = (MateralListBean) MateralListActivity.this.dialog.bean;
                //删除物料
                if (isConfirm) {
                    deleteMateral(bean.getLicense());
                }
            }
        };
    }

    //删除接口
    private void deleteMateral (String license) {
        // Posts the delete with operatekey and the material's license. MateralDeleteCallback
        // handles the whole response; this method does not refresh the list itself.
        HttpParams params = new HttpParams();
        //公共入参
        params.put("operatekey", "delete_material");
        params.put("license", license);
        PostRequest postRequest = new PostRequest<>("https://logistics.example/app/v1/form/doDelete").params(params);
        postRequest.execute(new MateralDeleteCallback(this, this, true));
    }

    @Override
    public void initData() {
        // The toolbar's right text button opens CreatMaterialActivity.
        toolbar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreatMaterialActivity.launch(MateralListActivity.this);
            }
        });
        //顶部搜索框
        searchEditext.setOnKeyBoardClickListener(new SearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onKeyBoardClick() {
                mRefreshLayout.setIsRefresh(true);
                loadData(mRefreshLayout.getStart());
            }
        });
        //列表刷新与加载更多
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout, int requestSize) {
                loadData(requestSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout, int requestSize) {
                searchEditext.getEtSearch().setText("");
                loadData(requestSize);
            }
        });
        adapter.setOnRobClickListener(new MaterialListClickListener());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * materialName is sent only when the search box has text, and length is the layout's page
     * size. Example: start 0, page size 10 and text "steel" send start=0, length=10,
     * materialName=steel.
     */
    public final void loadData(int start) {
        HttpParams params = new HttpParams();
        //公共入参
        params.put("operatekey", "material_list");
        //条件入参
        if (!TextUtils.isEmpty(ViewUtil.getViewString(searchEditext.getEtSearch()))) {
            params.put("materialName", ViewUtil.getViewString(searchEditext.getEtSearch()));
        }
        params.put("start", start);
        params.put("length", mRefreshLayout.getPageNum());
        PostRequest postRequest = new PostRequest<>("https://logistics.example/app/v1/module/doSearch").params(params);
        postRequest.execute(new PortLoadCallback<QueryMsg<List<MateralListBean>>>(this, true) {
            @Override
            public void onSuccess(Response<QueryMsg<List<MateralListBean>>> response, String s) {
                ReturnUtil.manageSuccessMateral(MateralListActivity.this, response, mRefreshLayout, statusLayout, dataList);
            }

            // Both failure paths close the header or footer so the loading indicator stops, then
            // show the error layout.
            @Override
            public void onError(String message) {
                mRefreshLayout.closeHeaderOrFooter();
                statusLayout.showErrorLayout();
            }

            @Override
            public void onFail(int code, String message) {
                mRefreshLayout.closeHeaderOrFooter();
                statusLayout.showErrorLayout();
            }
        });
    }


    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    /**
     * Code 600 calls the layout's automatic refresh; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg eventBusData) {
        switch (eventBusData.getCode()) {
            case 600:
                mRefreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }
}
