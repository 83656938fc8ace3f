/*
 * Shows a paged list of transport plans, filtered by a status tab and by optional search text, and
 * lets the user run actions on each plan. initViews adds four status tabs whose tags are the
 * order-status codes 2 to 5, then requests page 0. initListeners builds the freight-edit dialog,
 * the publish dialog and the adapter. initData wires up search, tab changes, refresh and
 * load-more, and the adapter's per-row actions. Every load goes through loadPlanList, which passes
 * its reply to ReturnUtil.manageSuccessPlan together with planList. An EventBus message with code
 * 400 triggers an automatic refresh.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.callback.PlanDeleteCallback;
import app.callback.PlanListCallback;
import base.BaseActivity;
import app.dialog.CommentDialog;
import app.dialog.EditStockDialog;

import com.bralador.logistics.R;
import com.bralador.logistics.adapter.PlanListAdapter;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.enpty.eventbusBean.EventMsg;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.TextUtil;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.MySmartRefreshLayout;
import com.bralador.logistics.common.view.SearchLayout;
import com.bralador.logistics.newbean.PlanListBean;
import com.bralador.logistics.util.ReturnUtil;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 运输计划
 */
public class PlanListActivity extends BaseActivity{
  @BindView(R.id.view_search)
  public SearchLayout searchEditext;
  /**
   * The selected tab's Integer tag is what loadPlanList sends as orderStatus.
   */
  @BindView(R.id.tl_tablayout2)
  public TabLayout tabLayout;
  @BindView(R.id.rlv_car)
  public RecyclerView mRecyclerView;
  /**
   * Supplies the page size for each request and is given planList and the adapter through
   * setPlanData.
   */
  @BindView(R.id.srl)
  public MySmartRefreshLayout mRefreshLayout;
  /**
   * The same list object is passed to the adapter, to mRefreshLayout.setPlanData and to
   * ReturnUtil.manageSuccessPlan.
   */
  public List<PlanListBean> planList = new ArrayList<PlanListBean>();
  public PlanListAdapter adapter;
  /**
   * Comes from the "listType" intent extra and is 0 when the activity was opened without it.
   */
  public int listType;
  /**
   * Before each show, its bean field is set to the plan being edited, and the confirm callback
   * reads that plan back.
   */
  public EditStockDialog freightDialog;//运费修改
  /**
   * Its bean field carries the plan chosen in row action 6.
   */
  public CommentDialog confirmDialog;//发布大厅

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

  @Override
  public int getContentLayoutId() {
    return R.layout.acitivty_plan_list;
  }

  /**
   * Runs on the main thread. Only code 400 is acted on, and every other code is ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void Event(EventMsg msg) {
    if (400==msg.getCode()){
      mRefreshLayout.autoRefresh();
    }
  }

  /**
   * The first addTab call selects its tab because the tab count is 0 at that moment, so
   * loadPlanList below finds a selected tab whose tag it can read.
   */
  @Override
  public void initViews() {
      addTab("\u6267\u884c\u4e2d", 2);
      addTab("\u53d1\u8fd0\u6682\u505c", 3);
      addTab("\u5df2\u53d6\u6d88", 4);
      addTab("\u5df2\u5b8c\u6210", 5);
      mRefreshLayout.setIsRefresh(true);
      loadPlanList(0);
  }

  @Override
  public void initListeners() {
    setupStatusBar();
    toolbar.setBackgroundResource(R.color.white);
    // Has to be read before the adapter is created further down, because the adapter receives
    // listType.
    listType = getIntent().getIntExtra("listType", 0);
    toolbar.setTitle("\u8fd0\u8f93\u8ba1\u5212");
    freightDialog = new EditStockDialog(this);
    // On confirm the text is parsed with Double.valueOf, which throws on non-numeric or null text.
    // The dialog is then passed to PlanDeleteCallback instead of being dismissed here.
    freightDialog.listener = new EditStockHandler() {
      @Override
      public void onConfirm(Dialog dialog, boolean isConfirm, String num) {
        if (isConfirm) {
          PlanListBean plan = (PlanListBean) freightDialog.bean;
          updatePrice(dialog, plan, Double.valueOf(num));
        } else {
          dialog.dismiss();
        }
      }
    };
    confirmDialog=new CommentDialog(this);
    confirmDialog.setCancelText("\u53d6\u6d88\u53d1\u5e03");
    confirmDialog.setSureText("\u53d1\u5e03");
    confirmDialog.setMessageText("\u662f\u5426\u5c06\u8d27\u6e90\u53d1\u5e03\u5230\u8d27\u6e90\u5927\u5385\uff01");
    confirmDialog.setTitleText("\u8d27\u6e90\u5927\u5385");
    // Both buttons send a request. Confirm sends orderPrivate 1 and cancel sends 0, so the cancel
    // button actively sets the flag to 0 rather than just closing the dialog.
    confirmDialog.setListener(new CommentDialog.CommentDialogListener() {
      @Override
      public void onConfirm(Dialog dialog, boolean isConfirm) {
          PlanListBean currentPlan = (PlanListBean) confirmDialog.bean;
          if (isConfirm){
            updatePrivate(currentPlan.getOrderPlan().getOrderId(),true);
          } else {
            updatePrivate(currentPlan.getOrderPlan().getOrderId(),false);
          }
      }
    });

    showStatusView(StatusType.NORMAL_STATUS, mRecyclerView);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    mRecyclerView.setLayoutManager(layoutManager);
    // The adapter gets the shared planList and the listType read above.
    adapter = new PlanListAdapter(this, planList, listType);
    mRecyclerView.setAdapter(adapter);
    mRefreshLayout.setPlanData(planList, adapter);
  }


  /**
   * Sends the order id, contract id and new unit price as one JSON string under the form key
   * "params". For example, an input of 12.5 goes out as payUnitPrice 12.5.
   */
  private void updatePrice(Dialog dialog, PlanListBean plan, double num){
    HashMap<String, Object> params = new SelfHashMap<>();
    params.put("orderId", plan.getOrderPlan().getOrderId());
    params.put("orderContractId", plan.getOrderPlan().getOrderContractId());
    params.put("payUnitPrice", num);
    ((PostRequest) new PostRequest<>("https://api.freight.example/app/v1/order/freight/updateFreightOrder")
      .params("params", Convert.toJson(params))).execute(new PlanDeleteCallback(
      this, this, true, dialog));
  }

  @Override
  public void initData() {
    // The keyboard search action reloads from page 0 with the current text.
    searchEditext.setOnKeyBoardClickListener(new SearchLayout.OnKeyBoardClickListener() {
      @Override
      public void onKeyBoardClick() {
        mRefreshLayout.setIsRefresh(true);
        loadPlanList(0);
      }
    });
    toolbar.getBtnRight().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
      }
    });
    // The selected and reselected handlers style the tab the same way, but only onTabSelected
    // reloads, so tapping the tab that is already current does not fetch again.
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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
        // Starts again from page 0 so that the new tab's tag is sent as orderStatus.
        mRefreshLayout.setIsRefresh(true);
        loadPlanList(0);
      }
    });
    // 默认选中第一个tab
    tabLayout.getTabAt(0).select();
    // currentPage comes from the refresh layout for both pull-to-refresh and load-more.
    mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout, int currentPage) {
        loadPlanList(currentPage);
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout, int currentPage) {
        // The search box is cleared before loadPlanList reads it, so a pull-to-refresh drops the
        // search filter.
        searchEditext.getEtSearch().setText("");
        loadPlanList(currentPage);
      }
    });
    // Row action types 1 to 6 each start one action, and any other type is ignored.
    adapter.setOnRobClickListener(new ClickListener() {
      @Override
      public void onPlanClick(PlanListBean plan, int type) {
        switch (type) {
          case 1:
            // Case 1 hands the dialog the contract code, plan code and both unit prices, run
            // through TextUtil.getDouble, and stores the plan so the confirm callback can use it.
            SelfHashMap<String, Object> params = new SelfHashMap<>();
            params.put("contractNo", plan.getContract().getContractCode());
            params.put("planNo", plan.getOrderPlan().getOrderCode());
            params.put("sendPrice",
              TextUtil.getDouble(plan.getOrderFreight().getGoodsUnitPrice()));
            params.put("payPrice",
              TextUtil.getDouble(plan.getOrderPlan().getPayUnitPrice()));
            freightDialog.bean=plan;
            freightDialog.data=params;
            freightDialog.show();
            break;
          case 2:
            // Cases 2 to 5 pass the whole plan to the next screen as a JSON string.
            AdjustSendPriceActivity.start(PlanListActivity.this, Convert.toJson(plan));
            break;
          case 3:
            // Cases 3 and 4 open the same screen and differ only in the boolean, which is false
            // for 3 and true for 4.
            SendCarActivity2.start(PlanListActivity.this, false ,Convert.toJson(plan));
            break;
          case 4:
            SendCarActivity2.start(PlanListActivity.this, true ,Convert.toJson(plan));
            break;
          case 5:
            EditPlanStateActivity.launch(PlanListActivity.this, Convert.toJson(plan));
            break;
          case 6:
            confirmDialog.bean = plan;
            confirmDialog.show();
            break;
          default:
            break;
        }
      }
    });
  }

  /**
   * Unlike the other requests, this one sends plain form fields rather than a JSON "params"
   * string. isMark true becomes orderPrivate 1 and false becomes 0.
   */
  public void updatePrivate(int orderId, final boolean isMark){
    HttpParams params = new HttpParams();
    params.put("orderId", orderId);
    params.put("orderPrivate",isMark ? 1 :0);
    ((PostRequest) new PostRequest<>("https://api.freight.example/app/v1/order/updataOrderPrivate").params(params))
            .execute(new PlanListCallback(this, this, false));
  }

  /**
   * currentPage is sent as start and the refresh layout's page size as length. Non-empty search
   * text, for example "A12", is sent as both goodsName and orderCode, and empty text leaves both
   * out. A tab must be selected: with none selected, getTabAt(-1) returns null and reading its tag
   * throws.
   */
  public final void loadPlanList(int currentPage){
    HashMap<String, Object> params = new SelfHashMap<>();
    if (!TextUtils.isEmpty(ViewUtil.getViewString(searchEditext.getEtSearch()))) {
      params.put("goodsName", ViewUtil.getViewString(searchEditext.getEtSearch()));
      params.put("orderCode", ViewUtil.getViewString(searchEditext.getEtSearch()));
    }
    // logisticsId is taken from the group stored in Constant.mPreManager.
    params.put("logisticsId", Constant.mPreManager.getSysGroup().getId());
    params.put("orderStatus", tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getTag());
    params.put("start", currentPage);
    params.put("length", mRefreshLayout.getPageNum());
    ((PostRequest) new PostRequest<>("https://api.freight.example/app/v1/order/getList")
      .params("params", Convert.toJson(params)))
      .execute(new PortLoadCallback<QueryMsg<List<PlanListBean>>>(this , true){

        // A network error and a server failure are handled the same way: the refresh spinner stops
        // and the error layout is shown, and planList is not changed.
        @Override
        public void onError(String url) {
          mRefreshLayout.finishRefresh();
          statusLayout.showErrorLayout();
        }

        @Override
        public void onFail(int code, String msg) {
          mRefreshLayout.finishRefresh();
          statusLayout.showErrorLayout();
        }

        @Override
        public void onSuccess(Response<QueryMsg<List<PlanListBean>>> response,
                                  String msg) {

          // ReturnUtil receives planList, the refresh layout and the status layout, and handles
          // the list and the screen state for a successful reply.
          ReturnUtil.manageSuccessPlan(PlanListActivity.this, response,
                                        mRefreshLayout, statusLayout, planList);
        }
      });
  }

  /**
   * 添加tab
   */
  public void addTab(String content, int sid) {
    // 创建一个Tab
    TabLayout.Tab tab = tabLayout.newTab();
    // Each tab gets its own custom view, whose title and underline the tab listener restyles.
    View view = getLayoutInflater().inflate(R.layout.tabitem_latout, null);
    ((TextView) view.findViewById(R.id.tv_title_tab)).setText(content);
    // The tag is the order-status code that loadPlanList sends for this tab.
    tab.setTag(sid);
    tab.setCustomView(view);
    // The tab is selected only when it is the first one added.
    tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  /** 列表按钮监听：PlanListAdapter 按此类型回调 */
  public abstract class ClickListener implements PlanListAdapter.PlanClickListener {
  }

  /** 运费修改弹窗监听：EditStockDialog 按此类型回调 */
  public abstract class EditStockHandler implements EditStockDialog.EditStockListener {
  }

  /**
   * Opens the list without a listType extra, so listType is 0.
   */
  public static void start(Activity activity) {
    activity.startActivity(new Intent(activity, PlanListActivity.class));
  }
  /**
   * Passes listType in the "listType" extra, which initListeners reads back.
   */
  public static void startWithListType(Activity activity, int listType) {
    Intent intent = new Intent(activity, PlanListActivity.class);
    intent.putExtra("listType", listType);
    activity.startActivity(intent);
  }
}
