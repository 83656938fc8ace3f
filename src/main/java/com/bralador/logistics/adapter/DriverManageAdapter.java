/*
 * Lists drivers in a RecyclerView and routes taps on a row's edit and unbind buttons to the driver
 * management activity. Each bind tags the row and both buttons with the row position. onClick
 * looks that position up in the activity's own drivers list, so that list must hold the same
 * records in the same order as the adapter's. Edit requests the driver's form data by license and
 * hands the response to DriverDetailCallback. Unbind fills the activity's shared
 * UnbindDriverDialog with the driver and shows it.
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
import com.bralador.logistics.activity.DriverManageActivity;
import com.bralador.logistics.activity.DriverManageActivity.CarClickHandler;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.newbean.DriverListBean;

import app.callback.DriverDetailCallback;
import app.dialog.UnbindDriverDialog;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class DriverManageAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public Context context;
    public List<DriverListBean> drivers;

    public DriverManageAdapter(Context context, List<DriverListBean> drivers) {
        this.context = context;
        this.drivers = drivers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the stored context rather than the parent's and does not attach, because
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_driver, parent, false);
        CarViewHolder viewHolder = new CarViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a CarViewHolder.
        CarViewHolder carViewHolder = (CarViewHolder) holder;
        DriverListBean bean = drivers.get(position);
        carViewHolder.itemView.setOnClickListener(this);
        // Tags hold the position from bind time rather than the bean; onClick turns that position
        // back into a driver through the activity's list.
        carViewHolder.itemView.setTag(position);
        carViewHolder.tvEditPlan.setOnClickListener(this);
        carViewHolder.tvEditPlan.setTag(position);
        carViewHolder.tvClosePlan.setOnClickListener(this);
        carViewHolder.tvClosePlan.setTag(position);
        carViewHolder.tvCompanyName.setText(bean.getSysUser().getAlias());
        carViewHolder.tvPeopleCharge.setText("所属物流公司：" + bean.getLogistics().getLogisticsName());
        carViewHolder.tvPeopleTel.setText("联系电话：" + bean.getSysUser().getUserTel());
    }

    @Override
    public int getItemCount() {
        // drivers must not be null. An empty list gives 0 from either branch, so the result is
        // simply the size.
        return drivers.size() > 0 ? drivers.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // There is only one row layout.
        return 0;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens until setOnCarClickListener registers a CarClickHandler, which the
        // branches below cast to.
        if (carClickListener == null) {
            return;
        }
        if (v.getId() == R.id.ll_detail) {
            // the item click reads the position but opens nothing
            ((Integer) v.getTag()).intValue();
        } else if (v.getId() == R.id.tv_edit_plan) {
            int position = (Integer) v.getTag();
            DriverManageActivity activity = ((CarClickHandler) carClickListener).activity;
            // Looks up the driver in the activity's list at the tagged position to get the license
            // that keys the request.
            String license = activity.drivers.get(position).getLicense();
            HttpParams params = new HttpParams();
            // The request sends operatekey and license as GET parameters, and the response goes to
            // a DriverDetailCallback built from the activity and the same license.
            params.put("operatekey", "app_logistic_driver_update", new boolean[0]);
            params.put("license", license, new boolean[0]);
            ((com.lzy.okgo.request.GetRequest) new com.lzy.okgo.request.GetRequest<>("https://biz.example/app/v1/form/loadFormData").params(params))
                    .execute(new DriverDetailCallback(activity, activity, true, license));
        } else if (v.getId() == R.id.tv_close_plan) {
            int position = (Integer) v.getTag();
            CarClickHandler handler = (CarClickHandler) carClickListener;
            DriverListBean bean = handler.activity.drivers.get(position);
            // Only the driver's alias goes into the map, under the key drivername.
            SelfHashMap<String, Object> map = new SelfHashMap<>();
            map.put("drivername", bean.getSysUser().getAlias());
            // The dialog belongs to the activity and is reused, so each tap overwrites extraData
            // and driverInfo before show.
            UnbindDriverDialog dialog = handler.activity.dialog;
            dialog.extraData = bean;
            dialog.driverInfo = map;
            dialog.show();
        }
    }

    public OnCarClickListener carClickListener;

    public interface OnCarClickListener {
    }

    public void setOnCarClickListener(OnCarClickListener carClickListener) {
        this.carClickListener = carClickListener;
    }

    /**
     * ButterKnife.bind fills the fields declared here from the row view.
     */
    public class CarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_company_name)
        public BoldTextView tvCompanyName;
        @BindView(R.id.view_dingweidian)
        public TextView viewDingweidian;
        @BindView(R.id.tv_people_charge)
        public TextView tvPeopleCharge;
        @BindView(R.id.tv_people_tel)
        public TextView tvPeopleTel;
        @BindView(R.id.tv_edit_plan)
        public TextView tvEditPlan;
        @BindView(R.id.tv_close_plan)
        public TextView tvClosePlan;
        @BindView(R.id.ll_button_plan)
        public LinearLayout llButtonPlan;

        public CarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
