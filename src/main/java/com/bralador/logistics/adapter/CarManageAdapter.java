/*
 * Feeds a list of CarListBean objects into a RecyclerView, one item_my_car row per entry.
 * onCreateViewHolder inflates a row and wraps it in a CarViewHolder, whose views ButterKnife
 * fills. onBindViewHolder writes the truck code, logistics company and binding type into the row,
 * and tags the row and its two buttons with the row position. The adapter is the click listener
 * for those views: onClick reads the tag back and forwards the position to the OnCarClickListener
 * set through setOnCarClickListener, if one is set.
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
import com.bralador.logistics.newbean.CarListBean;
import com.bralador.logistics.oldbean.SelectBean;

import java.util.ArrayList;
import java.util.List;

public class CarManageAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Shared with the caller, not copied; changes to it show only after the caller notifies the
     * adapter.
     */
    public List<CarListBean> carList;
    public  Context context;

    public CarManageAdapter(Context context, List<CarListBean> carList, ArrayList<SelectBean> realLocalList) {
        this.context = context;
        this.carList=carList;

    }



    /**
     * Every row uses the same layout, so the viewType passed to onCreateViewHolder is always 0.
     */
    @Override
    public int getItemViewType(int position) {
        //根据需求返回类型
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; parent is
        // still passed so the row's layout params are resolved.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_my_car, parent, false);
        CarViewHolder carViewHolder = new CarViewHolder(inflate);
        return carViewHolder;
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        CarViewHolder carViewHolder = (CarViewHolder) holder;
        final CarListBean carBean = carList.get(position);
        //编辑与关闭计划
        carViewHolder.itemView.setOnClickListener(this);
        // The tag is the adapter position at bind time, and onClick casts it back to int; after
        // the list changes, a row keeps the old value until it is rebound.
        carViewHolder.itemView.setTag(position);
        carViewHolder.tvEditPlan.setOnClickListener(this);
        carViewHolder.tvEditPlan.setTag(position);
        carViewHolder.tvClosePlan.setOnClickListener(this);
        carViewHolder.tvClosePlan.setTag(position);
        // The code is split for display, first character in one view and the rest in another:
        // "AB123" gives "A" and "B123", and a one-character code leaves the second view empty.
        String truckCode = carBean.getGroupTruck().getTruckCode();
         if (!truckCode.isEmpty()){
           carViewHolder.tvFirstCarCode.setText(truckCode.substring(0,1));
           carViewHolder.tvCarCode.setText(truckCode.substring(1,truckCode.length()));
         } else {
           carViewHolder.tvFirstCarCode.setText("");
           carViewHolder.tvCarCode.setText("");
         }
         carViewHolder.tvPeopleCharge.setText("所属物流公司:" + carBean.getLogistics().getLogisticsName());
         carViewHolder.tvCreatPeopleTime.setText("绑定方式:" + carBean.getTruckBinding().getTruckBindingType());

    }
    @Override
    public void onClick(View v) {
        // With no listener registered, clicks are ignored.
        if (clickListener == null){
            return ;
        }
        // The checks are independent ifs, so a view id matching none of them does nothing.
        if (v.getId() == R.id.ll_detail){
            clickListener.onItemClick( (int) v.getTag());
        }

        if (v.getId() == R.id.tv_edit_plan){
            //编辑计划
           clickListener.onEditPlanClick( (int) v.getTag());

        }
        if (v.getId() == R.id.tv_close_plan){
            //关闭计划
           clickListener.onClosePlanClick( (int) v.getTag());
        }
    }
    @Override
    public int getItemCount() {
        // An empty list yields 0 rows.
        return carList.size()>0 ? carList.size() : 0;
    }

    /**
     * Receives the positions resolved in onClick; null until setOnCarClickListener is called.
     */
    public OnCarClickListener clickListener;//点击事件编辑与关闭计划

    public interface OnCarClickListener {
        void onItemClick(int position);

        void onEditPlanClick(int position);
        void onClosePlanClick(int position);
    }
    public void setOnCarClickListener( OnCarClickListener clickListener){
        this.clickListener = clickListener;
    }

    public class CarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_first_car_code)
        public TextView tvFirstCarCode;
        @BindView(R.id.tv_car_code)
        public TextView tvCarCode;
        @BindView(R.id.view_dingweidian)
        public TextView viewDingweidian;
        @BindView(R.id.tv_people_charge)
        public TextView tvPeopleCharge;
        @BindView(R.id.tv_creat_people_time)
        public TextView tvCreatPeopleTime;
        @BindView(R.id.tv_edit_plan)
        public TextView tvEditPlan;
        @BindView(R.id.tv_close_plan)
        public TextView tvClosePlan;
        @BindView(R.id.ll_button_plan)
        public LinearLayout llButtonPlan;


        public CarViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; the row layout must contain every bound
            // id.
            ButterKnife.bind(this, itemView);
        }
    }
}
