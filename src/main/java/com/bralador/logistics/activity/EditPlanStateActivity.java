/*
 * Lets the user set a plan's status to one of three values and sends the choice to the server.
 * initListeners parses the plan from the intent's planDetail JSON. initViews reads it to show the
 * order code and to pre-check the option whose tag equals the current order status. The confirm
 * button posts the order id with the chosen tag, and EditPlanStateCallback handles the response.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralador.logistics.R;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.view.tableview.SelectionView;
import com.bralador.logistics.newbean.PlanListBean;

import app.callback.EditPlanStateCallback;
import ui.dialog.list.ListItem;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 计划状态修改
 */
public class EditPlanStateActivity extends BaseActivity {

    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;
    @BindView(R.id.tcv_plan_statue)
    public SelectionView tvcPlanStatue;

    // 携带计划列表数据
    public PlanListBean planBean;
    /**
     * Options for the selection view; each item's tag is the numeric status sent on confirm.
     */
    public List<ListItem> statusItems = new ArrayList<>();

    /**
     * The plan travels as a JSON string under planDetail and is parsed back in initListeners.
     */
    public static void launch(Activity context, String planDetail) {
        Intent intent = new Intent(context, EditPlanStateActivity.class);
        intent.putExtra("planDetail", planDetail);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_edit_planstatue;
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
        // planBean is assigned only in initListeners, so initViews relies on that having run
        // first.
        if (planBean != null) {
            tvOrderNum.setText(new StringBuilder("计划单号：")
                    .append(planBean.getOrderPlan().getOrderCode()).toString());
        }

        //加载显示的状态
        statusItems.clear();
        // Tags 2, 3 and 5 are the status codes behind the three labels.
        statusItems.add(new ListItem("执行中", false, 2));
        statusItems.add(new ListItem("发运暂停", false, 3));
        statusItems.add(new ListItem("已完成", false, 5));

        //找出当前状态
        for (ListItem item : statusItems) {
            // The tag is an Object holding an Integer and the cast unboxes it. For example,
            // orderStatus 3 checks the second item, while a status that matches no tag, such as 4,
            // leaves all three unchecked.
            int s = (int) item.getTag();
            if (s == planBean.getOrderPlan().getOrderStatus()) {
                item.setCheck(true);
            }
        }

        tvcPlanStatue.setListBottomData(statusItems);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        setStatusBarTarget(toolbar);
        toolbar.setTitle("计划状态");
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));

        // The only place planBean is set; the result is whatever Convert.fromJson returns for the
        // extra.
        planBean = Convert.fromJson(getIntent().getStringExtra("planDetail"), PlanListBean.class);
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    /**
     * Confirm: a null tag on the title value view counts as no selection and shows a toast without
     * sending anything. Otherwise the request sends orderId and the tag as a string, so a tag of 5
     * is sent as "5".
     */
    @OnClick(R.id.tv_sure)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                if (tvcPlanStatue.getTitlevalueView().getTag() == null) {
                    showToast("请选择状态");
                    return;
                }

                //更改计划状态
                PostRequest post = new PostRequest<String>("https://biz.freight.example/app/v1/order/updataOrderStatus")
                        .params("orderId", planBean.getOrderPlan().getOrderId(), new boolean[0])
                        .params("orderStatus", "" + tvcPlanStatue.getTitlevalueView().getTag(), new boolean[0]);
                // The activity is passed twice, with true; EditPlanStateCallback handles the
                // outcome.
                post.execute(new EditPlanStateCallback(this, this, true));
                break;
        }
    }
}
