/*
 * Shows a list of waybill orders in a RecyclerView, one row per OrderListBean, and turns taps on a
 * row's buttons into callbacks on an OnRobClickListener. onCreateViewHolder inflates each row and
 * OrderViewHolder binds its views. onBindViewHolder fills the row from the order's waybill,
 * contract and status, and picks the action label and the visible buttons from the bill status,
 * permission checks and mode; it also stores the order as the tag of each clickable view. The
 * adapter is the click listener for all rows, and onClick reads that tag back to know which order
 * was tapped. One lazily built full-screen dialog, shared by all rows, shows the load pound image.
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
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.ImageGlideUtil;
import com.bralador.logistics.common.util.TextUtil;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.newbean.OrderListBean;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    /**
     * Held by reference, not copied: changes to the caller's list show only after the adapter is
     * notified. A null list counts as zero items.
     */
    public List<OrderListBean> orders;

    public LayoutInflater inflater;
    public Context context;
    /**
     * Receives all row actions. While it is null, onClick returns before any case, so even the
     * image viewer and its back button do nothing.
     */
    public OnRobClickListener listener;
    /**
     * onDeleteOrder comes from the delete icon. onOrderAction carries the order plus a Chinese
     * action label: either the status step sent from tv_edit_order or "编辑" sent from
     * iv_edit_order.
     */
    public interface OnRobClickListener {
        void onDeleteOrder(OrderListBean order);
        void onOrderAction(OrderListBean order, String action);
    }

    /* -10 时隐藏所有操作按钮 */
    public int mode;

    /**
     * The context is used both to inflate rows and to build the photo dialog, so it must be one
     * that can host a Dialog.
     */
    public OrderListAdapter(Context context, List<OrderListBean> orders) {
        this.context = context;
        this.orders = orders;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the layout's root parameters apply.
        View itemView = inflater.inflate(R.layout.adapter_order_item, parent, false);
        return new OrderViewHolder(itemView);
    }

    @Override
    public void onClick(View v) {

        if(listener ==null)return;
        switch (v.getId()){
            // Maps the bill status to a step label: 0 accept, 1 load, 2 unload, 3 sign. Any other
            // status sends nothing. These are the same labels onBindViewHolder writes on this
            // button.
            case R.id.tv_edit_order: {//按运单状态执行对应操作
                OrderListBean order = (OrderListBean) v.getTag();
                if (order.getWaybill().getBillStatus() == 0) {
                    listener.onOrderAction(order, "接单");
                } else if (order.getWaybill().getBillStatus() == 1) {
                    listener.onOrderAction(order, "装货");
                } else if (order.getWaybill().getBillStatus() == 2) {
                    listener.onOrderAction(order, "卸货");
                } else if (order.getWaybill().getBillStatus() == 3) {
                    listener.onOrderAction(order, "签收");
                }
            }
                break;
            case R.id.iv_edit_order://编辑
                listener.onOrderAction((OrderListBean) v.getTag(), "编辑");
                break;
            case R.id.iv_delete_order://删除
                listener.onDeleteOrder((OrderListBean) v.getTag());
                break;
            case R.id.iv_look: {//查看过磅图片
                String imgUrl = ((OrderListBean) v.getTag()).getWaybill().getLoadPoundImg();
                // The dialog, its PhotoView and the back-button listener are built on the first
                // tap only and reused for later rows. The content view is sized to the full screen
                // in pixels, and the window enters from the right.
                if (photoDialog == null) {
                    photoDialog = new Dialog(context, R.style.Dialog_Fullscreen);
                    View view = inflater.inflate(R.layout.dialog_photo_viewer, null);
                    photoView = view.findViewById(R.id.photo_show);
                    ImageView iv_back = view.findViewById(R.id.iv_back_photoviewer);
                    // The back button goes through this same onClick and lands in the
                    // iv_back_photoviewer case.
                    iv_back.setOnClickListener(this);
                    view.setLayoutParams(new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels,
                            context.getResources().getDisplayMetrics().heightPixels));

                    photoDialog.setContentView(view);
                    photoDialog.getWindow().setGravity(Gravity.RIGHT);
                    photoDialog.getWindow().setWindowAnimations(R.style.rightDialog_Animation);

                }
                // An empty URL skips loading, but the dialog is still shown.
                if (!imgUrl.isEmpty())
                    ImageGlideUtil.instance(context).loadCamera(imgUrl, photoView);
                photoDialog.show();
            }
                break;
            case R.id.iv_back_photoviewer://关闭图片预览
                if (photoDialog != null)
                    photoDialog.dismiss();
                break;
        }
    }

    /**
     * Set once when the dialog is first built; each view tap loads the tapped row's image into it.
     */
    public PhotoView photoView;
    public Dialog photoDialog;

    public void setOnRobClickListener(OnRobClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single row type, so every holder reaching onBindViewHolder was made by
        // onCreateViewHolder as an OrderViewHolder.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderListBean bill = orders.get(position);
        if (holder instanceof OrderViewHolder) {
            OrderViewHolder viewHolder = (OrderViewHolder) holder;
            // Rows are recycled, so listeners and tags are set again on every bind. The tag is how
            // onClick finds this row's order; a stale tag would act on an earlier order.
            viewHolder.ivEditOrder.setOnClickListener(this);
            viewHolder.ivEditOrder.setTag(bill);
            viewHolder.ivDeleteOrder.setOnClickListener(this);
            viewHolder.ivDeleteOrder.setTag(bill);
            viewHolder.tvEditOrder.setOnClickListener(this);
            viewHolder.tvEditOrder.setTag(bill);
            viewHolder.ivLook.setOnClickListener(this);
            viewHolder.ivLook.setTag(bill);
            viewHolder. tvPlanNumber.setText("运单编号：" + bill.getWaybill().getBillCode());
            viewHolder.tvPlanNumber.setTextIsSelectable(true);
             // Splits the truck code into its first character and the rest, so "A12345" shows "A"
             // and "12345", and a one-character code leaves the second view empty. The empty check
             // keeps substring(0, 1) from throwing on "".
             String c = bill.getWaybill().getTruckCode();
            if (!c.isEmpty()) {
                viewHolder.tvFirstCarCode.setText(c.substring(0, 1));
                viewHolder.tvCarCode.setText(c.substring(1,c.length()));
            } else {
                viewHolder.tvFirstCarCode.setText("");
                viewHolder.tvCarCode.setText("");
            }

            // The view icon appears only when a pound image URL exists, matching what onClick
            // loads.
            if (!bill.getWaybill().getLoadPoundImg().isEmpty())
                viewHolder.ivLook.setVisibility(View.VISIBLE);
            else
                viewHolder.ivLook.setVisibility(View.GONE);

            viewHolder.tvCheckStatus.setText(bill.getWaybillStatus().getStatusName());
            viewHolder.tvAcceptName.setText("货物名称："+bill.getWaybill().getGoodsName());
            viewHolder.tvPathName.setText("线路："+bill.getWaybill().getRouteName());
            viewHolder.tvPurchaseHint.setText(bill.getContract().getSaleName());
            viewHolder.tvEndProvince.setText(bill.getContract().getPurchaseName());


            // These defaults are written before the status branch so a recycled row never keeps
            // another order's figures. Statuses 0 to 2 replace only the weight; status 3 and the
            // final else replace all three values.
            viewHolder.tvWeightSend.setText(TextUtil.getDouble(0.0d));
            viewHolder.tvPriceSend.setText(TextUtil.getDouble(0.0d));
            viewHolder.tvAllpriceSend.setText(TextUtil.getDouble(0.0d));
            viewHolder.tvWeightHint.setText("提货量（吨）");
            viewHolder.tvDriverName.setText("驾驶员："+bill.getWaybill().getDriverName()+" "+ bill.getWaybill().getDriverTel());

            // Both buttons start hidden, and each branch shows them again only when needed.
            // Without this reset, a recycled row could keep a button from an earlier status.
            viewHolder.tvEditOrder.setVisibility(View.GONE);
            viewHolder.ivDeleteOrder.setVisibility(View.GONE);

            // Statuses 0 and 1 show the creation time and the dispatched quantity. Statuses 0, 1,
            // 2 and 3 show their step button only when getHaveWorkingId returns true for 39, 40,
            // 41 and 42 in turn. Only status 1 shows the delete icon.
            if (bill.getWaybill().getBillStatus() == 0) {
                viewHolder.tvEditOrder.setText("接单");
                viewHolder.tvTimeStatus.setText("调度人："+bill.getWaybill().getDispatchUser());
                viewHolder.tvTimeStatus.setVisibility(View.VISIBLE);
                viewHolder.tvTimeStatus.setText(bill.getWaybill().getCreateTime() + "派单");
                viewHolder.tvWeightSend.setText(TextUtil.getDouble( bill.getWaybill().getLoadNums()));
                viewHolder.tvWeightHint.setText("派单量（吨）");
                if (Constant.mPreManager.getHaveWorkingId(39)) {
                    viewHolder.tvEditOrder.setVisibility(View.VISIBLE);
                }
            } else if(bill.getWaybill().getBillStatus() == 1) {
                viewHolder.tvEditOrder.setText("装货");
                if (Constant.mPreManager.getHaveWorkingId(40))
                    viewHolder.tvEditOrder.setVisibility(View.VISIBLE);
                viewHolder.tvTimeStatus.setText("调度人："+bill.getWaybill().getDispatchUser());
                viewHolder.tvTimeStatus.setVisibility(View.VISIBLE);
                viewHolder.tvTimeStatus.setText(bill.getWaybill().getCreateTime() + "派单");
                viewHolder.tvWeightSend.setText(TextUtil.getDouble(bill.getWaybill().getLoadNums()));
                viewHolder.tvWeightHint.setText("派单量（吨）");
                viewHolder.ivDeleteOrder.setVisibility(View.VISIBLE);
            }else if(bill.getWaybill().getBillStatus() == 2) {
                viewHolder.tvEditOrder.setText("卸货");
                if (Constant.mPreManager.getHaveWorkingId(41))
                    viewHolder.tvEditOrder.setVisibility(View.VISIBLE);
                viewHolder.tvWeightSend.setText(TextUtil.getDouble( bill.getWaybill().getLoadNums()));
                viewHolder.tvTimeStatus.setText(bill.getWaybill().getLoadTime() + "装货");
            }else if(bill.getWaybill().getBillStatus() == 3) {
                viewHolder.tvEditOrder.setText("签收");
                viewHolder.tvTimeStatus.setText( bill.getWaybill().getUnloadTime() + "卸货");
                viewHolder.tvWeightSend.setText(TextUtil.getDouble(bill.getWaybill().getLoadNums()));
                viewHolder.tvPriceSend.setText(TextUtil.getDouble(bill.getWaybill().getUnloadNums()));
                viewHolder.tvAllpriceSend.setText(TextUtil.getDouble(bill.getWaybill().getDeficitRise()));
                if (Constant.mPreManager.getHaveWorkingId(42))
                    viewHolder.tvEditOrder.setVisibility(View.VISIBLE);
            }else{
                viewHolder.tvWeightSend.setText(TextUtil.getDouble(bill.getWaybill().getLoadNums()));
                viewHolder.tvPriceSend.setText(TextUtil.getDouble( bill.getWaybill().getUnloadNums()));
                viewHolder.tvAllpriceSend.setText(TextUtil.getDouble( bill.getWaybill().getDeficitRise()));
                viewHolder.tvEditOrder.setVisibility(View.GONE);
                viewHolder.tvTimeStatus.setText(bill.getWaybill().getUnloadTime() + "卸货");
            }

            // This check runs after the status branch, so it overrides whatever that branch made
            // visible. ivEditOrder ends hidden in both branches.
            if(mode == -10){
                viewHolder.ivEditOrder.setVisibility(View.GONE);
                viewHolder.tvEditOrder.setVisibility(View.GONE);
                viewHolder.ivDeleteOrder.setVisibility(View.GONE);
            }else{
                viewHolder.ivEditOrder.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a position in it.
        return orders == null ? 0 : orders.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to the adapter. The annotated
     * fields are filled from the row view when the holder is constructed.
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
        @BindView(R.id.tv_check_status)
        public TextView tvCheckStatus;
        @BindView(R.id.tv_accept_name)
        public BoldTextView tvAcceptName;
        @BindView(R.id.tv_purchase_hint)
        public BoldTextView tvPurchaseHint;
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
        @BindView(R.id.tv_driver_name)
        public TextView tvDriverName;
        @BindView(R.id.tv_time_status)
        public TextView tvTimeStatus;
        @BindView(R.id.tv_line)
        public TextView tvLine;
        @BindView(R.id.iv_delete_order)
        public ImageView ivDeleteOrder;
        @BindView(R.id.iv_edit_order)
        public ImageView ivEditOrder;
        @BindView(R.id.tv_edit_order)
        public TextView tvEditOrder;
        @BindView(R.id.iv_look)
        public ImageView ivLook;

        public OrderViewHolder(View view) {
            super(view);
            // Runs the view lookup for all annotated fields. A row layout lacking any bound id
            // makes holder creation fail here.
            ButterKnife.bind(this, view);
        }
    }
}
