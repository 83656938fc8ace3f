/*
 * Shows car-binding records in a RecyclerView, one row per BindingListBean, and turns a tap on a
 * row's unbind text into a filled-in confirmation dialog. onBindViewHolder sets the adapter itself
 * as the click listener on the row and on its unbind text, and tags both with the row position.
 * onClick reads that position back and looks up the record in the list held by the activity behind
 * the listener. The list passed to the constructor is held by reference, so changes to it appear
 * only after the RecyclerView is notified.
 */
package com.bralador.logistics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralador.logistics.R;
import com.bralador.logistics.activity.BindingActivity.CarClickListener;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.newbean.BindingListBean;

import app.dialog.UnbindCarDialog;

import java.util.List;

public class BindingAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Stays null until setOnCarClickListener is called, and while it is null onClick ignores every
     * tap. An unbind tap casts it to CarClickListener, so any other implementation throws
     * ClassCastException there.
     */
    public OnCarClickListener listener;
    public Context context;
    public List<BindingListBean> bindingList;

    public BindingAdapter(Context context, List<BindingListBean> list) {
        this.context = context;
        this.bindingList = list;
    }

    public void setOnCarClickListener(OnCarClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (null == listener) return;
        if (v.getId() == R.id.ll_detail) {
            // Clicking the item itself has no action
            ((Integer) v.getTag()).intValue();
        } else if (v.getId() == R.id.tv_unbind_plan) {
            // The tag is the adapter position written at bind time. If items are inserted or
            // removed without a rebind, it can point at a different record.
            int pos = (Integer) v.getTag();
            // The listener is the activity's handler: fill its unbind dialog and show it
            CarClickListener carClickListener = (CarClickListener) listener;
            // The record comes from the activity's bindingList, not this adapter's. The tag picks
            // the right car only while both lists hold the same items in the same order.
            BindingListBean bean = carClickListener.activity.bindingList.get(pos);
            SelfHashMap<String, Object> map = new SelfHashMap<>();
            map.put("carcode", bean.getTruck().getTruckCode());
            map.put("groupname", bean.getLogistics().getLogisticsName());
            // The activity's single dialog is reused: extraData and carInfo are overwritten on
            // every tap before show, so it displays the most recently tapped car.
            UnbindCarDialog unbindCarDialog = carClickListener.activity.confirmDialog;
            unbindCarDialog.extraData = bean;
            unbindCarDialog.carInfo = map;
            unbindCarDialog.show();
        }
    }

    /**
     * Declares no methods and serves only as the listener field's type; onClick still relies on
     * the instance being a CarClickListener.
     */
    public interface OnCarClickListener {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView, not the inflater, adds the row to parent,
        // while parent's layout params are still applied.
        View mView = LayoutInflater.from(context).inflate(R.layout.adapter_binding_item, parent, false);
        return new CarViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CarViewHolder carHolder = (CarViewHolder) holder;
        BindingListBean bean = bindingList.get(position);
        // Listeners and tags are set on every bind because holders are recycled. Without the
        // refresh, onClick would read the position the holder showed last.
        carHolder.itemView.setOnClickListener(this);
        carHolder.itemView.setTag(position);
        carHolder.tvUnbindPlan.setOnClickListener(this);
        carHolder.tvUnbindPlan.setTag(position);
        String carNum = bean.getTruck().getTruckCode();
        // Splits the truck code into its first character and the rest, so "X123" shows "X" and
        // "123". An empty code blanks both views instead of letting substring(0, 1) throw.
        if (!carNum.isEmpty()) {
            carHolder.tvFirstCarCode.setText(carNum.substring(0, 1));
            carHolder.tvCarCode.setText(carNum.substring(1, carNum.length()));
        } else {
            carHolder.tvFirstCarCode.setText("");
            carHolder.tvCarCode.setText("");
        }
        String stateStr = bean.getStatus().getBindingStatusName();
        carHolder.tvCheckStatus.setText(stateStr);
        carHolder.tvCreditCode.setText("所属物流公司:" + bean.getLogistics().getLogisticsName());
        carHolder.tvDriverName.setText("司机：" + bean.getTmsCarrierUser().getUserName());
        carHolder.tvPeopleTel.setText("联系电话:" + bean.getTmsCarrierUser().getUserTel());
        carHolder.tvCreatTime.setText(bean.getTmsCarrierInfo().getBindingTime());
    }

    @Override
    public int getItemCount() {
        // The list must not be null; an empty list yields no rows.
        return bindingList.size() > 0 ? bindingList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single row type, so every holder comes from onCreateViewHolder as a
        // CarViewHolder, and the cast in onBindViewHolder holds.
        return 0;
    }


    public class CarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_first_car_code)
        public TextView tvFirstCarCode;
        @BindView(R.id.tv_car_code)
        public TextView tvCarCode;
        @BindView(R.id.tv_credit_code)
        public TextView tvCreditCode;
        @BindView(R.id.tv_check_status)
        public TextView tvCheckStatus;
        @BindView(R.id.view_dingweidian)
        public TextView viewDingweidian;
        @BindView(R.id.tv_driver_name)
        public TextView tvDriverName;
        @BindView(R.id.tv_people_tel)
        public TextView tvPeopleTel;
        @BindView(R.id.tv_creat_time)
        public TextView tvCreatTime;
        @BindView(R.id.tv_unbind_plan)
        public TextView tvUnbindPlan;

        @BindView(R.id.ll_button_plan)
        public LinearLayout llButtonPlan;

        public CarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
