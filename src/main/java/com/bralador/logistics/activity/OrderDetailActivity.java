/*
 * Shows the detail screen of one waybill. The activity tells the base class its layout and toolbar
 * settings, decodes a JSON order from the launching intent, and puts a vertical list of time nodes
 * into the recycler view. The companion binding class fills the view fields, using the layout ids
 * given in their annotations. timeNodes is the list shared with the adapter: initViews appends two
 * rows to it and then asks the adapter to redraw. So initViews needs initListeners to have run
 * first; otherwise adapter is still null.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import base.BaseActivity;

import com.bralador.logistics.R;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.view.AlignedTextView;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.common.view.ScrollRecycleView;
import com.bralador.logistics.common.widget.CommonToolbar;
import com.bralador.logistics.newbean.OrderListBean;
import com.bralador.logistics.oldbean.TimeNodeBean;

import app.util.ActivityUtil;

import timeline.TimeNodeAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity {
    /**
     * Rows shown in the time-node list; this same list object is handed to the adapter in
     * initListeners.
     */
    public List<TimeNodeBean> timeNodes = new ArrayList<>();
    /**
     * Created in initListeners, and null before that call.
     */
    public TimeNodeAdapter adapter;

    @BindView(R.id.atv_loadweight_hint)
    public TextView atvLoadweightHint;
    @BindView(R.id.atv_pickupweight_hint)
    public TextView atvPickupweightHint;
    @BindView(R.id.atv_signinweight_hint)
    public TextView atvSigninweightHint;
    @BindView(R.id.tr_loadweight_detail)
    public BoldTextView trLoadweightDetail;
    /**
     * The id and field name both use the same prefix, tr_carcood, which differs from the
     * atv_carcode prefix of the matching hint view.
     */
    @BindView(R.id.tr_carcood_detail)//车牌
            public TextView trCarcoodDetail;
    @BindView(R.id.rv_ordernumber_detail)//单号
            public TextView rvOrdernumberDetail;
    /**
     * The layout id tr_connumber_detail is stored in a field named atvConnumberDetail, so search
     * by id when changing the layout.
     */
    @BindView(R.id.tr_connumber_detail)//运单
            public TextView atvConnumberDetail;
    @BindView(R.id.tr_plannumber_detail)//计划单号
            public TextView trPlannumberDetail;
    @BindView(R.id.tv_pickupweight_detail)
    public BoldTextView tvPickupweightDetail;
    @BindView(R.id.tv_signinweight_detail)
    public BoldTextView tvSigninweightDetail;

    @BindView(R.id.recyclerView_timenode)
    public ScrollRecycleView mRecyclerView;
    @BindView(R.id.atv_carcode_hint)
    public AlignedTextView atvCarcodeHint;
    @BindView(R.id.ll_goodmsg_layout)
    public LinearLayout llGoodmsgLayout;
    @BindView(R.id.tv_order_status)//运单状态
            public TextView tvOrderStatus;
    @BindView(R.id.tv_goods_name)//物品名
            public BoldTextView tvGoodsName;
    @BindView(R.id.atv_ordernumber_hint)
    public AlignedTextView atvOrdernumberHint;
    @BindView(R.id.atv_plannumber_hint)
    public AlignedTextView atvPlannumberHint;
    @BindView(R.id.tv_info_send)
    public TextView tvInfoSend;
    @BindView(R.id.tv_addr_send)
    public TextView tvAddrSend;
    @BindView(R.id.tv_addr_end)
    public TextView tvAddrEnd;
    @BindView(R.id.tv_info_end)
    public TextView tvInfoEnd;
    @BindView(R.id.common_toobar)
    public CommonToolbar commonToolbar;
    /**
     * Order decoded in initListeners from the JSON string in the "morderbean" intent extra.
     */
    public OrderListBean orderBean;

    @Override
    public boolean hasToolbar() {
        return true;
    }


    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.acitivty_order_detail;
    }

    @Override
    public void initViews() {
        // Two fixed rows, dispatch time and unloading time, start with an empty value and a
        // single-space value.
        timeNodes.add(new TimeNodeBean("派单时间", ""));
        timeNodes.add(new TimeNodeBean("卸货时间", " "));
        // Redraws the adapter after the rows are added, so it relies on the adapter built in
        // initListeners.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initListeners() {
        toolbar.setTitle("运单详情");
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        // The key must match the one the launching code uses when it stores the order JSON.
        String bean1111 = getIntent().getStringExtra("morderbean");
        orderBean = Convert.fromJson(bean1111,OrderListBean.class);
        // The constructor already sets a vertical, non-reversed layout, so the setOrientation call
        // below only repeats it.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.VERTICAL,false);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter gets timeNodes itself, so later additions to that list show up after a
        // notifyDataSetChanged call.
        adapter = new TimeNodeAdapter(this,timeNodes);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Opens this screen from another activity through ActivityUtil; no extra is added here.
     */
    public static void start(Activity activity) {
        ActivityUtil.startActivity(activity, OrderDetailActivity.class);
    }
}
