/*
 * Lists canceled waybill orders in a RecyclerView, one row per CanceledOrderListBean, and handles
 * taps on a row's delete text, weight-edit text and pound-image icon. onBindViewHolder tags those
 * three views with the row's bean and sets the adapter as their click listener. onClick then reads
 * the bean back from the tag, so each action works on the bound object rather than on a position.
 * Delete and weight editing reuse dialogs owned by the activity behind the listener. The image
 * icon opens a fullscreen photo dialog that the adapter builds on first use and keeps.
 */
package com.bralador.logistics.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import uk.co.senab.photoview.PhotoView;
import com.bralador.logistics.R;
import com.bralador.logistics.activity.CanceledOrderListActivity.RobClickListener;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.util.ImageGlideUtil;
import com.bralador.logistics.common.util.TextUtil;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.newbean.CanceledOrderListBean;

import app.dialog.CommentDialog;
import app.dialog.EditWeightDialog;

import java.util.List;

public class CanceledListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public Context context;
    /**
     * photoView and photoDialog are created together on the first image tap and reused afterwards;
     * both stay null until then.
     */
    public PhotoView photoView;
    public Dialog photoDialog;
    /**
     * Built once from context in the constructor and used both for rows and for the photo dialog's
     * content.
     */
    public LayoutInflater inflater;
    public OnRobClickListener listener;
    /**
     * Read at bind time, so a change only affects rows bound afterwards, for example after
     * notifyDataSetChanged.
     */
    public boolean isShowWeightEdit = true;
    /**
     * Held by reference and may be null, which getItemCount treats as zero rows.
     */
    public List<CanceledOrderListBean> orderList;

    public void setOnRobClickListener(OnRobClickListener listener) {
        this.listener = listener;
    }

    public CanceledListAdapter(Context context, List<CanceledOrderListBean> list) {
        this.context = context;
        this.orderList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false so that RecyclerView adds the row itself, while viewGroup's layout
        // params still apply.
        View view = inflater.inflate(R.layout.adapter_canceled_order_item, viewGroup, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CanceledOrderListBean bean = orderList.get(i);
        if (viewHolder instanceof OrderViewHolder) {
            OrderViewHolder holder = (OrderViewHolder) viewHolder;
            // The tags carry the bean itself and are reset on every bind. Otherwise a recycled
            // holder would hand the previous order to onClick.
            holder.tvDeleteOrder.setOnClickListener(this);
            holder.tvDeleteOrder.setTag(bean);
            holder.tvEditWeight.setOnClickListener(this);
            holder.tvEditWeight.setTag(bean);
            holder.ivLook.setOnClickListener(this);
            holder.ivLook.setTag(bean);
            if (isShowWeightEdit) {
                holder.tvEditWeight.setVisibility(View.VISIBLE);
            } else {
                holder.tvEditWeight.setVisibility(View.GONE);
            }
            // The image icon shows only when the pound image path is non-empty. A null path would
            // throw here, so beans need an empty string when there is no image.
            if (!bean.getWaybill().getLoadPoundImg().isEmpty()) {
                holder.ivLook.setVisibility(View.VISIBLE);
            } else {
                holder.ivLook.setVisibility(View.GONE);
            }
            holder.tvPlanNumber.setText("运单编号：" + bean.getWaybill().getBillCode());
            String carNum = bean.getWaybill().getTruckCode();
            // Splits the truck code into its first character and the rest, so "X123" shows "X" and
            // "123". An empty code blanks both views instead of letting substring(0, 1) throw.
            if (!carNum.isEmpty()) {
                holder.tvFirstCarCode.setText(carNum.substring(0, 1));
                holder.tvCarCode.setText(carNum.substring(1, carNum.length()));
            } else {
                holder.tvFirstCarCode.setText("");
                holder.tvCarCode.setText("");
            }
            holder.tvAcceptName.setText("货物名称：" + bean.getMaterial().getMaterialName());
            holder.tvPathName.setText("线路：" + bean.getWaybill().getRouteName());
            holder.tvPurchaseHint.setText("供应方：" + bean.getContract().getSaleName());
            holder.tvEndProvince.setText("采购方：" + bean.getContract().getPurchaseName());
            // All three amount views are first reset to zero so a recycled row shows no stale
            // values. Only the weight is overwritten below; price and total stay at zero.
            holder.tvWeightSend.setText(TextUtil.getDouble(0.00));
            holder.tvPriceSend.setText(TextUtil.getDouble(0.00));
            holder.tvAllpriceSend.setText(TextUtil.getDouble(0.00));
            holder.tvWeightHint.setText("提货量（吨）");
            holder.tvTimeStatus.setText(bean.getWaybill().getLoadTime() + "装货");
            holder.tvWeightSend.setText(TextUtil.getDouble(bean.getWaybill().getLoadNums()));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return orderList == null ? 0 : orderList.size();
    }

    @Override
    public int getItemViewType(int i) {
        // There is a single row type, so onCreateViewHolder always produces an OrderViewHolder.
        return 0;
    }

    @Override
    public void onClick(View v) {
        // This returns before any case runs, so without a listener even the photo viewer and its
        // back button do nothing.
        if (listener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_look:
                CanceledOrderListBean bean = (CanceledOrderListBean) v.getTag();
                String imgUrl = bean.getWaybill().getLoadPoundImg();
                // The dialog is built on the first image tap and kept in photoDialog, so later
                // taps only reload the image and show it. Its back button is routed back to this
                // same onClick.
                if (photoDialog == null) {
                    photoDialog = new Dialog(context, R.style.Dialog_Fullscreen);
                    View view = inflater.inflate(R.layout.dialog_photo_viewer, null);
                    photoView = (PhotoView) view.findViewById(R.id.photo_show);
                    ImageView ivBack = (ImageView) view.findViewById(R.id.iv_back_photoviewer);
                    ivBack.setOnClickListener(this);
                    // Sizes the content to the screen's pixel width and height as read when the
                    // dialog is first built, so it covers the whole screen.
                    view.setLayoutParams(new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels));
                    photoDialog.setContentView(view);
                    photoDialog.getWindow().setGravity(Gravity.RIGHT);
                    photoDialog.getWindow().setWindowAnimations(R.style.rightDialog_Animation);
                }
                // An empty path skips loading, so the dialog shows whatever photoView held last,
                // or nothing on the first open.
                if (!imgUrl.isEmpty()) {
                    ImageGlideUtil.instance(context).loadCamera(imgUrl, photoView);
                }
                photoDialog.show();
                return;
            case R.id.iv_back_photoviewer:
                if (photoDialog != null) {
                    photoDialog.dismiss();
                }
                return;
            case R.id.tv_delete_order:
                CanceledOrderListBean bean2 = (CanceledOrderListBean) v.getTag();
                // The listener is the activity's handler: hand the order to its delete dialog
                CommentDialog commentDialog = ((RobClickListener) listener).activity.cancelDialog;
                // The activity's single dialog is reused: bean is overwritten before show, so it
                // acts on the most recently tapped order.
                commentDialog.bean = bean2;
                commentDialog.show();
                return;
            case R.id.tv_weight_edit:
                CanceledOrderListBean bean3 = (CanceledOrderListBean) v.getTag();
                RobClickListener robClickListener = (RobClickListener) listener;
                SelfHashMap<String, Object> map = new SelfHashMap<>();
                map.put("orderNo", bean3.getOrderPlan().getOrderCode());
                map.put("name", bean3.getWaybill().getDriverName());
                map.put("carCode", bean3.getWaybill().getTruckCode());
                // The weight is the same getLoadNums value bound into tvWeightSend, so the dialog
                // starts from the figure shown on the row.
                map.put("weight", bean3.getWaybill().getLoadNums());
                EditWeightDialog editWeightDialog = robClickListener.activity.loadNumsDialog;
                editWeightDialog.data = map;
                // data and bean are both replaced before show, so the shared dialog reflects the
                // last tapped order and never a mix of two.
                editWeightDialog.bean = bean3;
                editWeightDialog.show();
                return;
            default:
                return;
        }
    }

    /**
     * Declares no methods; onClick casts the listener to RobClickListener, so any other
     * implementation throws ClassCastException on delete or weight-edit taps.
     */
    public interface OnRobClickListener {
    }

    /**
     * As an inner class, each holder keeps a reference to its adapter.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_plan_number)
        public TextView tvPlanNumber;
        @BindView(R.id.tv_first_car_code)
        public TextView tvFirstCarCode;
        @BindView(R.id.tv_car_code)
        public TextView tvCarCode;
        @BindView(R.id.rl_bgtop_layout)
        public RelativeLayout rlBgtopLayout;
        @BindView(R.id.view_line1)
        public View viewLine1;
        @BindView(R.id.tv_path_name)
        public TextView tvPathName;
        @BindView(R.id.tv_accept_name)
        public BoldTextView tvAcceptName;
        @BindView(R.id.tv_purchase_hint)
        public BoldTextView tvPurchaseHint;
        @BindView(R.id.tv_line)
        public TextView tvLine;
        @BindView(R.id.tv_end_province)
        public BoldTextView tvEndProvince;
        @BindView(R.id.tv_weight_send)
        public BoldTextView tvWeightSend;
        @BindView(R.id.tv_weight_hint)
        public TextView tvWeightHint;
        @BindView(R.id.tv_price_send)
        public BoldTextView tvPriceSend;
        @BindView(R.id.tv_price_hint)
        public TextView tvPriceHint;
        @BindView(R.id.tv_allprice_send)
        public BoldTextView tvAllpriceSend;
        @BindView(R.id.tv_allprice_hint)
        public TextView tvAllpriceHint;
        @BindView(R.id.ll_goodmsg_layout)
        public LinearLayout llGoodmsgLayout;
        @BindView(R.id.tv_time_status)
        public TextView tvTimeStatus;
        @BindView(R.id.iv_look)
        public ImageView ivLook;
        @BindView(R.id.tv_weight_edit)
        public TextView tvEditWeight;
        @BindView(R.id.tv_delete_order)
        public TextView tvDeleteOrder;

        public OrderViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView, so the fields are ready before
            // onBindViewHolder first uses the holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
