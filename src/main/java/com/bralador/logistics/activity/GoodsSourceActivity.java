/*
 * Shows a paged, searchable list of goods orders in a RecyclerView and sets up the confirmation
 * dialogs used when taking an order. Every load goes through loadGoodsList, which is reached from
 * onResume, the keyboard search action, pull-to-refresh and load-more. Each request sends fixed
 * order filters, the optional search text and the page window, and the reply goes to
 * ReturnUtil.manageSuccessPlan. goodsList is the one list object shared by the adapter, the
 * refresh layout and that success handler. initListeners builds the dialogs and keeps only the
 * rob-order one on a field, and that dialog's confirm handler reads the bean held on the field.
 */
package com.bralador.logistics.activity;

import android.app.Dialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralador.logistics.R;
import com.bralador.logistics.adapter.HomeGoodsAdapter;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.util.RecycleViewDivider;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.MySmartRefreshLayout;
import com.bralador.logistics.common.view.SearchLayout;
import com.bralador.logistics.newbean.PlanListBean;
import com.bralador.logistics.util.ReturnUtil;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import base.BaseActivity;
import base.ModuleLicenseInfo;
import app.dialog.CommentDialog;
import app.util.ActivityUtil;

import com.lzy.okgo.request.GetRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class GoodsSourceActivity extends BaseActivity{
    @BindView(R.id.et_search)
    public SearchLayout searchLayout;
    @BindView(R.id.rlv)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srf)
    public MySmartRefreshLayout mRefreshLayout;
    /**
     * Single backing list for the adapter and the refresh layout; loadGoodsList's success path
     * passes this same object to ReturnUtil.manageSuccessPlan.
     */
    public List<ModuleLicenseInfo> goodsList = new ArrayList<>();
    /**
     * Rob-order dialog set at the end of initListeners; its confirm handler reads bean through
     * this field.
     */
    public CommentDialog robDialog;
    public HomeGoodsAdapter goodsAdapter;

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_my_car_goods_source;
    }
    @Override
    public boolean usesEventBus() {
        return false;
    }
    @Override
    public boolean hasToolbar() {
        return true;
    }
    @Override
    public void initViews() {
        // Puts the status layout in its normal state around the RecyclerView before any request
        // has answered.
        showStatusView(StatusType.NORMAL_STATUS, mRecyclerView);
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout, int start) {
                // Goes through the static loadPage helper, which passes start unchanged to
                // loadGoodsList.
                loadPage(GoodsSourceActivity.this, start);
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout, int start) {
                // Clears the search box before reloading, so the refresh request is built from an
                // empty search field rather than an earlier query.
                searchLayout.getEtSearch().setText("");
                loadGoodsList(start);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(GoodsSourceActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Vertical divider of size 12, drawn in the white colour resource, between rows.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 12, getResources().getColor(R.color.white)));
        goodsAdapter = new HomeGoodsAdapter(this, goodsList);
        mRecyclerView.setAdapter(goodsAdapter);
        // the refresh layout pages through this list and adapter
        mRefreshLayout.dataList = goodsList;
        mRefreshLayout.listAdapter = goodsAdapter;
    }
    @Override
    public void initData() {
        searchLayout.setOnKeyBoardClickListener(new SearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onKeyBoardClick() {
                // The search starts at getStart with the refresh flag set, rather than continuing
                // from the current paging position.
                mRefreshLayout.setIsRefresh(true);
                loadGoodsList(mRefreshLayout.getStart());
            }
        });
        // Registers an empty anonymous subclass of RobBillClickListener as the adapter's
        // rob-button callback.
        goodsAdapter.setOnRobClickListener(new RobBillClickListener() {
        });
    }
    /** 抢单按钮监听：HomeGoodsAdapter 按此类型回调 */
    public class RobBillClickListener implements HomeGoodsAdapter.ClickListener {
    }

    /**
     * Static helper used by the load-more listener; it only forwards start to loadGoodsList on the
     * given activity.
     */
    public static void loadPage(GoodsSourceActivity self, int start) {
        self.loadGoodsList(start);
    }
    public final void loadGoodsList(int start) {
        HttpParams params = new HttpParams();
        // Fixed filter values sent with every request, whatever the search text or page.
        params.put("orderTypeArray", "0,2,3");
        params.put("orderStatus", 2);
        params.put("orderPlanStatus", 1);
        // goodsName is sent only when ActivityUtil.isEmpty reports the search layout as not empty;
        // otherwise the list is not filtered by name.
        if (!ActivityUtil.isEmpty(searchLayout)) {
            params.put("goodsName", ViewUtil.getViewString(searchLayout.getEtSearch()));
        }
        // page is the start value from the caller, and rows is the page size from the refresh
        // layout's getPageNum.
        params.put("page", start);
        params.put("rows", mRefreshLayout.getPageNum());
        GetRequest post = (GetRequest) new GetRequest<>("https://api.freight.example/order/v1/order/list").params(params);
        // Parameters go out as a GET query. The error and fail callbacks both close the refresh
        // header or footer and switch the status layout to its error view, so the spinner stops
        // whichever path reports the failure.
        post.execute(new PortLoadCallback<QueryMsg<List<PlanListBean>>>(this, true) {
            @Override
            public void onError(String error) {
                mRefreshLayout.closeHeaderOrFooter();
                statusLayout.showErrorLayout();
            }

            @Override
            public void onFail(int code, String errorMsg) {
                mRefreshLayout.closeHeaderOrFooter();
                statusLayout.showErrorLayout();
            }

            @Override
            public void onSuccess(Response<QueryMsg<List<PlanListBean>>> response, String msg) {
                // A successful reply is handed to ReturnUtil.manageSuccessPlan together with the
                // refresh layout, the status layout and goodsList, passed through a raw List cast.
                ReturnUtil.manageSuccessPlan(GoodsSourceActivity.this, response, mRefreshLayout, statusLayout, (List) goodsList);
            }
        });
    }
    @Override
    public void initListeners() {
        setupStatusBar();
        toolbar.setTitle("货源大厅");

        //未实名认证弹框
        CommentDialog nameDialog = new CommentDialog(this);
        nameDialog.cancelText = "暂不认证";
        nameDialog.sureText = "立即认证";
        nameDialog.messageText = "为保证顺利接单，请进行身份认证！";
        nameDialog.listener = new CommentDialog.CommentDialogListener() {
            @Override
            public void onConfirm(Dialog dialog, boolean isConfirm) {
            }
        };

        //未认证车辆弹框
        CommentDialog vehicleDialog = new CommentDialog(this);
        vehicleDialog.cancelText = "暂不认证";
        vehicleDialog.sureText = "认证车辆";
        vehicleDialog.messageText = "为保证顺利接单，请添加车辆进行认证！";
        vehicleDialog.listener = new CommentDialog.CommentDialogListener() {
            @Override
            public void onConfirm(Dialog dialog, boolean isConfirm) {
            }
        };

        //合同签署弹框
        CommentDialog agreeDialog = new CommentDialog(this);
        agreeDialog.cancelText = "取消";
        agreeDialog.sureText = "去签署";
        agreeDialog.messageText = "为了保证正常接单，请签署运输协议！";
        agreeDialog.listener = new CommentDialog.CommentDialogListener() {
            @Override
            public void onConfirm(Dialog dialog, boolean isConfirm) {
            }
        };

        //抢单弹框
        CommentDialog robDialog = new CommentDialog(this);
        robDialog.cancelText = "取消";
        robDialog.sureText = "确定";
        robDialog.titleText = "抢单";
        robDialog.messageText = "抢单后将通知货主确认，确认后将生成运单";
        robDialog.listener = new CommentDialog.CommentDialogListener() {
            @Override
            public void onConfirm(Dialog dialog, boolean isConfirm) {
                if (isConfirm) {
                    // Reads bean from the robDialog field, not the local of the same name. Both
                    // are the same dialog once the assignment at the end of initListeners has run,
                    // and that happens synchronously, before any click can reach this handler.
                    SelfHashMap bean = (SelfHashMap) GoodsSourceActivity.this.robDialog.bean;
                }
            }
        };
        // Publishes the dialog so the confirm handler above can reach it through the field.
        this.robDialog = robDialog;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the start position each time the screen resumes. This also covers the first
        // load, because neither initViews nor initData starts one.
        mRefreshLayout.setIsRefresh(true);
        loadGoodsList(mRefreshLayout.getStart());
    }
}
