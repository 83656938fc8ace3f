/*
 * Lets the user accept or reject one waybill. The caller passes a JSON string to start;
 * initListeners parses it into waybill, and initViews copies it into the text views when it is not
 * null. Either button calls submitBillStatus, which posts the decision with the note typed in
 * trvDescContract. On success it broadcasts EventMsg code 500 over EventBus and closes the screen.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralador.logistics.R;
import com.bralador.logistics.common.enpty.eventbusBean.EventMsg;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.util.TextUtil;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.AlignedTextView;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;
import com.bralador.logistics.newbean.OrderListBean;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import org.greenrobot.eventbus.EventBus;

/** 接单确认 */
public class TickOrderActivity extends BaseActivity {


    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;
    @BindView(R.id.tv_path_name_h)
    public TextView tvPathNameH;
    @BindView(R.id.tv_path_name)
    public TextView tvPathName;
    @BindView(R.id.tv_goods_name_h)
    public TextView tvGoodsNameH;
    @BindView(R.id.tv_goods_name)
    public TextView tvGoodsName;
    @BindView(R.id.tv_carcood_h)
    public AlignedTextView tvCarcoodH;
    @BindView(R.id.tv_carcood)
    public TextView tvCarcood;
    @BindView(R.id.tv_driver_h)
    public AlignedTextView tvDriverH;
    @BindView(R.id.tv_driver_name)
    public TextView tvDriverName;
    @BindView(R.id.tv_send_price_h)
    public AlignedTextView tvSendPriceH;
    @BindView(R.id.tv_send_price)
    public TextView tvSendPrice;
    @BindView(R.id.tv_load_people_h)
    public AlignedTextView tvLoadPeopleH;
    @BindView(R.id.tv_load_people)
    public TextView tvLoadPeople;
    @BindView(R.id.tv_loadtime_h)
    public AlignedTextView tvLoadtimeH;
    @BindView(R.id.tv_loadtime)
    public TextView tvLoadtime;
    @BindView(R.id.ll_top_layout)
    public LinearLayout llTopLayout;
    @BindView(R.id.trv_desc_contract)
    public TitleRowEditView trvDescContract;
    @BindView(R.id.tv_close)
    public TextView tvClose;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.ll_button_layout)
    public LinearLayout llButtonLayout;


    /**
     * Stays null until initListeners parses the intent extra; initViews skips filling the views
     * while it is null.
     */
    public OrderListBean.WaybillBean waybill;

    /**
     * bill must be a JSON form of OrderListBean.WaybillBean; the extra key "clientListBean" has to
     * match the one read in initListeners.
     */
    public static void start(Activity activity, String bill) {
        Intent intent = new Intent(activity, TickOrderActivity.class);
        intent.putExtra("clientListBean", bill);
        activity.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_order_tick;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }


    @Override
    public boolean hasToolbar() {
        return true;
    }

    /**
     * False because this screen only posts events and subscribes to none.
     */
    @Override
    public boolean usesEventBus() {
        return false;
    }


    @Override
    public void initViews() {
        if (waybill != null) {
            // The bill code is shown after a fixed label in one text view, while the other fields
            // take raw values.
            tvOrderNum.setText(new StringBuilder("运单编号：").append(waybill.getBillCode()).toString());
            tvPathName.setText(waybill.getRouteName());
            tvGoodsName.setText(waybill.getGoodsName());
            tvCarcood.setText(waybill.getTruckCode());
            tvDriverName.setText(waybill.getDriverName());
            // The price goes through TextUtil.getDouble for display instead of being set as is.
            tvSendPrice.setText(TextUtil.getDouble(waybill.getGoodsPrice()));
            tvLoadPeople.setText(waybill.getDispatchUser());
            tvLoadtime.setText(waybill.getCreateTime());


        }
    }

    @Override
    public void initListeners() {


        setStatusBarTarget(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        // Parses the JSON passed to start back into a WaybillBean.
        waybill = Convert.fromJson(getIntent().getStringExtra("clientListBean"), OrderListBean.WaybillBean.class);
        toolbar.setTitle("确认接单");
    }

    @Override
    public void initData() {

    }

    /**
     * Reject sends status -1 and accept sends 1; any other id matches no case.
     */
    @OnClick({R.id.tv_close, R.id.tv_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close://拒绝接单
                submitBillStatus(-1);

                break;
            case R.id.tv_sure:
                submitBillStatus(1);
                break;
        }
    }

    /**
     * Needs waybill to be set, because the license is read from waybill.getMyListener(). status is
     * sent as billStatus, and dispatchDesc carries the text of trvDescContract, which is not
     * checked and may be empty.
     */
    public final void submitBillStatus(int status) {
        HttpParams params = new HttpParams();

        params.put("operatekey", "app_waybill_verify_logistics", new boolean[0]);
        params.put("billStatus", status, new boolean[0]);
        params.put("dispatchDesc", ViewUtil.getViewString(trvDescContract), new boolean[0]);
        params.put("license", waybill.getMyListener(), new boolean[0]);
        ((PostRequest) new PostRequest<>(
                "https://api.freight.example/app/v1/form/upSertEntity").params(params)).execute(new PortLoadCallback<QueryMsg<Object>>(TickOrderActivity.this, false) {
            // Errors and failures keep the base callback's handling and leave the screen open.
            @Override
            public void onError(String error) {
                super.onError(error);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
                // The event carries only code 500 and an empty string, and it is posted before
                // finish() closes the screen.
                EventBus.getDefault().post(new EventMsg("", 500));
                TickOrderActivity.this.finish();
            }


        });

    }
}
