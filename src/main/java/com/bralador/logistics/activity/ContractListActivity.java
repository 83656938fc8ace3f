/*
 * Shows a paged, pull-to-refresh list of contracts whose server query is chosen by listType, read
 * from the launching Intent, with purchase and sale tabs that stay visible only when listType is
 * not 1 to 6. Tab selection, refresh, load-more and EventBus messages with code 300 all lead into
 * loadContractPage. That method sends start and length from the refresh layout and hands the
 * response to ReturnUtil, which works on contractList, the one list the adapter and refresh layout
 * also hold. loadContractDetail fetches form data for one contract, and confirming the price
 * dialog posts a price update through updateContractPrice.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import base.BaseActivity;

import app.callback.ContractDialogDismissCallback;
import app.callback.ContractListCallback;
import app.dialog.AdjustPriceDialog;
import app.dialog.ContractPriceDialog;
import app.dialog.PlanPriceDialog;

import com.bralador.logistics.R;
import com.bralador.logistics.adapter.ContractListAdapter;
import com.bralador.logistics.common.enpty.eventbusBean.EventMsg;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.view.MySmartRefreshLayout;
import com.bralador.logistics.newbean.ContractBean;
import com.bralador.logistics.newbean.ContractListBean;
import com.bralador.logistics.util.ReturnUtil;
import com.google.android.material.tabs.TabLayout;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContractListActivity extends BaseActivity {
    @BindView(R.id.tl_tablayout)
    public TabLayout tabLayout;
    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;
    public ContractListAdapter adapter;
    /**
     * This single list instance is shared with the adapter, the refresh layout and ReturnUtil, so
     * it must be changed in place and never reassigned.
     */
    public List<ContractListBean>contractList=new ArrayList<>();
    /**
     * Values 0 to 6 select the toolbar title and the operatekey sent to the server; it is read
     * from the "listType" extra in initListeners and defaults to 0.
     */
    public int listType;

    /**
     * The three dialogs are created in initListeners, each with its matching handler attached.
     */
    public PlanPriceDialog filterDialog;
    public ContractPriceDialog sortDialog;
    public AdjustPriceDialog priceDialog;

    /**
     * No listType extra is put on the Intent, so a screen opened this way uses listType 0.
     */
    public static void launch(Activity activity){
        activity.startActivity(new Intent(activity,ContractListActivity.class));
    }

    /** 列表条目按钮的监听 */
    public class RobClickHandler implements ContractListAdapter.OnContractRobClickListener {
        /**
         * Gives the listener a reference to the enclosing activity.
         */
        public final ContractListActivity activity = ContractListActivity.this;
    }

    /** 调价弹窗的监听 */
    public class AdjustPriceHandler implements AdjustPriceDialog.AdjustPriceListener {
        @Override
        public void onConfirm(Dialog dialog, boolean check, String beginDateStr, String price) {
            // The contract being repriced is read from the dialog's bean field, so the dialog must
            // have it set before it is confirmed; the dialog itself is passed on to the request
            // callback.
            ContractBean bean=(ContractBean)priceDialog.bean;
            updateContractPrice(dialog,check,beginDateStr,price,bean);
        }
    }

    /** 增加金额弹窗的监听 */
    public class ContractPriceHandler implements ContractPriceDialog.ContractPriceListener {
        public final ContractListActivity activity = ContractListActivity.this;
    }

    /** 增加货量弹窗的监听 */
    public class PlanPriceHandler implements PlanPriceDialog.PlanPriceListener {
        public final ContractListActivity activity = ContractListActivity.this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg msg){
        // Any other code is ignored.
        if(msg.getCode()==300){
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.acitivty_plan_list;
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public void initViews() {
        // Tabs are added before the title logic, with tags 0 and 1, so tab position 0 means
        // purchase contracts elsewhere in this class.
        addTab("采购合同",0);
        addTab("销售合同",1);
        // Only listType 0 gets the "new contract" right button; 1 to 6 hide the tabs, since their
        // queries do not depend on the selected tab.
        if (listType==0){
            toolbar.setRightTextWithColor("新建合同", R.color.black);
            toolbar.setTitle("合同列表");
        }else if (listType==1){
            toolbar.setTitle("修改合同列表");
            tabLayout.setVisibility(View.GONE);
        }else if (listType==2){
            toolbar.setTitle("审核合同列表");
            tabLayout.setVisibility(View.GONE);
        }else if(listType==3){
            toolbar.setTitle("调价合同列表");
            tabLayout.setVisibility(View.GONE);
        }else if (listType==4){
            toolbar.setTitle("合同列表");
            tabLayout.setVisibility(View.GONE);
        } else if (listType==5){
            toolbar.setTitle("增加货量合同列表");
            tabLayout.setVisibility(View.GONE);
        } else if (listType==6){
            toolbar.setTitle("增加金额合同列表");
            tabLayout.setVisibility(View.GONE);
        }

        // Marks the request as a refresh before loading the first page from start 0.
        mRefreshLayout.setIsRefresh(true);
        loadContractPage(0);
    }

    @Override
    public void initListeners() {
        setupStatusBar();
        priceDialog=new AdjustPriceDialog(this);
        priceDialog.listener=new AdjustPriceHandler();
        filterDialog=new PlanPriceDialog(this);
        filterDialog.listener=new PlanPriceHandler();
        sortDialog=new ContractPriceDialog(this);
        sortDialog.listener=new ContractPriceHandler();

        toolbar.setBackgroundResource(R.color.white);
        // listType must be read before the adapter is built just below, since the adapter receives
        // it at construction.
        listType=getIntent().getIntExtra("listType",0);
        showStatusView(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter=new ContractListAdapter(this,contractList,listType);
        mRecyclerView.setAdapter(adapter);
        // The refresh layout gets the same list and adapter references that the RecyclerView uses.
        mRefreshLayout.dataList = contractList;
        mRefreshLayout.dataAdapter = adapter;
    }

    @Override
    public void initData() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener(){
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(15);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.drawable.tab_bottom);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(13);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.color.white);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(15);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.drawable.tab_bottom);
                // Only a real tab change reloads the list, starting from the offset the refresh
                // layout reports.
                mRefreshLayout.setIsRefresh(true);
                loadContractPage(mRefreshLayout.getStart());
            }
        });
        // If tab 0 is already the selected tab, TabLayout reports this as a reselection, which
        // restyles it without a load.
        tabLayout.getTabAt(0).select();

        toolbar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument is true when the purchase tab, position 0, is selected.
                CreatContractActivity.startContract(ContractListActivity.this, tabLayout.getSelectedTabPosition() == 0);
            }
        });
        // Refresh and load-more both pass the next start offset computed by the layout, so one
        // method serves both.
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, int next) {
                loadContractPage(next);
            }

            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, int next) {
                loadContractPage(next);
            }
        });
        adapter.setOnRobClickListener(new RobClickHandler());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Chooses operatekey from listType (and, for 0, the selected tab), adds start and page length,
     * and queries the search endpoint. A listType outside 0 to 6 sends no operatekey. On success
     * ReturnUtil updates the list, refresh layout and status layout; on failure or error the
     * running indicator is closed and the error layout is shown.
     */
    public final void loadContractPage(int startNum) {
        final HttpParams params = new HttpParams();
        switch (listType) {
            case 0:
                // For example, listType 0 with tab 1 selected sends "app_sale_contract_list".
                params.put("operatekey",tabLayout.getSelectedTabPosition()==0?"app_purchase_contract_list":"app_sale_contract_list");
                break;
            case 1:
                params.put("operatekey","app_update_contract_list");
                break;
            case 2:
                params.put("operatekey","app_reviewer_contract_list");
                break;
            case 3:
                params.put("operatekey","app_updateprice_contract_list");
                break;
            case 4:
                params.put("operatekey","app_createorder_contract_list");
                break;
            case 5:
                params.put("operatekey","app_purchase_contract_list");
                break;
            case 6:
                params.put("operatekey","app_sale_contract_list");
                break;
        }

        // start is an offset into the result set and length is the page size taken from the
        // refresh layout.
        params.put("start", startNum);
        params.put("length", mRefreshLayout.getPageNum());

        new GetRequest<QueryMsg<List<ContractListBean>>>("https://api.freight.example/app/v1/module/doSearch")
                .params(params)
                .execute(new PortLoadCallback<QueryMsg<List<ContractListBean>>>(this,true) {
                    @Override
                    public void onSuccess(Response<QueryMsg<List<ContractListBean>>> response, String msg) {
                        ReturnUtil.manageSuccessContract(ContractListActivity.this,
                                response, mRefreshLayout, statusLayout, contractList);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Closing the header or footer ends whichever refresh or load-more
                        // indicator is running, so it does not spin forever after a failure.
                        mRefreshLayout.closeHeaderOrFooter();
                        statusLayout.showErrorLayout();
                    }

                    @Override
                    public void onError(String Message) {
                        mRefreshLayout.closeHeaderOrFooter();
                        statusLayout.showErrorLayout();
                    }
                });
    }

    /**
     * Loads the form data for the contract whose id is sent as "license"; the id and action are
     * handed to ContractListCallback, which handles the response.
     */
    public void loadContractDetail(String id, String action){
        final HttpParams params = new HttpParams();
        switch (listType) {
            case 0:
                // As in loadContractPage, only listType 0 depends on the selected tab.
                params.put("operatekey",tabLayout.getSelectedTabPosition()==0?"purchase_contract_detail":"sale_contract_detail");
                break;
            case 1:
                params.put("operatekey","update_contract");
                break;
            case 2:
                params.put("operatekey","reviewer_contract");
                break;
            case 3:
                params.put("operatekey","update_contract_price");
                break;
            case 4:
                // Cases 4 to 6 send the same keys the list query uses, not detail keys.
                params.put("operatekey","app_createorder_contract_list");
                break;
            case 5:
                params.put("operatekey","app_purchase_contract_list");
                break;
            case 6:
                params.put("operatekey","app_sale_contract_list");
                break;
        }
        params.put("license",id);
        ((GetRequest) new GetRequest<>("https://api.freight.example/app/v1/form/loadFormData").params(params))
                .execute(new ContractListCallback( this,ContractListActivity.this,true, id, action));
    }

    /**
     * Each tab gets an inflated custom view holding its title, and its index as the tag.
     */
    public void addTab(String title,int index){
        TabLayout.Tab tab = tabLayout.newTab();
        View all = getLayoutInflater().inflate(R.layout.tabitem_latout, null);
        ((TextView) all.findViewById(R.id.tv_title_tab)).setText(title);
        tab.setTag(index);
        tab.setCustomView(all);
        // Only the first tab added is selected, because the tab count is 0 only then.
        tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
    }

    /**
     * Posts the new price together with the contract's ids and license.
     */
    private void updateContractPrice(Dialog dialog, boolean check, String startDate, String price, ContractBean bean) {
        HttpParams params=new HttpParams();
        params.put("operatekey","update_contract_price");
        params.put("contractId",bean.getContractId());
        params.put("goodId",bean.getGoodId());
        params.put("statusId",bean.getStatusId());
        params.put("materialId",bean.getMaterialId());
        params.put("materialPrice",price);
        // With check set, the new price takes effect from startDate and materialPriceN keeps the
        // bean's current price; otherwise both price fields get the new value. For example, price
        // "12", current price "10" and check true send materialPrice 12, materialPriceN 10 and an
        // effectTime.
        if (check){
            params.put("effectTime",startDate);
            params.put("materialPriceN",bean.getMaterialPrice());
        }else {
            params.put("materialPriceN",price);
        }
        params.put("orderId",bean.getOrderId());

        params.put("license", bean.getMyLicense());
        ((PostRequest) new PostRequest<>("https://api.freight.example/app/v1/form/doUpdate").params(params))
                .execute(new ContractDialogDismissCallback(ContractListActivity.this,ContractListActivity.this,false,dialog));
    }

}
