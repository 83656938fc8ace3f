/*
 * Shows stock-clerk bills as order rows and opens a QR-code dialog for the bill a row stands for.
 * The constructor keeps the caller's list and builds one QrCodeDialog that every row click reuses.
 * onBindViewHolder fills a row from its StockClerkListBean, choosing the time label from the
 * public fields timeType and orderType, and tags the row with that bean; onClick reads the bean
 * back to set the dialog's title and QR image. Rows read timeType and orderType when bound, so
 * changes show only on rows bound afterwards.
 */
package com.bralador.logistics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralador.logistics.R;
import com.bralador.logistics.common.util.ImageUtil;
import com.google.zxing.WriterException;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.common.view.MarqueeText;
import com.bralador.logistics.newbean.StockClerkListBean;

import app.dialog2.QrCodeDialog;

import java.util.List;

public class StockClerkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public List<StockClerkListBean> beans;
    public LayoutInflater inflater;
    /**
     * Together with timeType picks the time label in onBindViewHolder; only the values 2 and 3
     * change it.
     */
    public int orderType;
    /**
     * Values 0 to 3 select a label for the bill time; any other value keeps the default set before
     * the branch.
     */
    public int timeType;
    /**
     * One dialog for the whole list, created with the adapter's context and refilled on each
     * click.
     */
    public QrCodeDialog qrCodeDialog;

    public StockClerkAdapter(Context context, List<StockClerkListBean> list) {
        this.beans = list;
        this.inflater = LayoutInflater.from(context);
        qrCodeDialog = new QrCodeDialog(context);
    }

    @Override
    public int getItemCount() {
        List<StockClerkListBean> list = this.beans;
        // A null list gives zero rows, so onBindViewHolder is not reached with it.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new OrderViewHolder(this.inflater.inflate(R.layout.adapter_order_item3, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StockClerkListBean stockClerkListBean = this.beans.get(i);
        // Always true, as onCreateViewHolder builds only OrderViewHolder rows.
        if (viewHolder instanceof OrderViewHolder) {
            OrderViewHolder orderViewHolder = (OrderViewHolder) viewHolder;
            orderViewHolder.tvPlanNumber.setText(new StringBuilder("运单编号：").append(stockClerkListBean.getBillCode()).toString());
            orderViewHolder.tvPlanNumber.setTextIsSelectable(true);
            orderViewHolder.tvStartAddress.setText(new StringBuilder("发货单位：").append(stockClerkListBean.getLoadGroupName()).toString());
            orderViewHolder.tvEndAddress.setText(new StringBuilder("收货单位：").append(stockClerkListBean.getUnloadGroupName()).toString());
            String truckCode = stockClerkListBean.getTruckCode();
            // getTruckCode must not return null here. A non-empty code is split after its first
            // character, e.g. "AB1234" puts "A" in tvFirstCarCode and "B1234" in tvCarCode; an
            // empty code blanks both so a recycled row keeps no old code.
            if (!truckCode.isEmpty()) {
                orderViewHolder.tvFirstCarCode.setText(truckCode.substring(0, 1));
                orderViewHolder.tvCarCode.setText(truckCode.substring(1, truckCode.length()));
                orderViewHolder.tvCarCode.setTextIsSelectable(true);
            } else {
                orderViewHolder.tvFirstCarCode.setText("");
                orderViewHolder.tvCarCode.setText("");
            }
            // Default label, kept when timeType is outside 0 to 3 or orderType is neither 2 nor 3;
            // e.g. timeType 1 with orderType 2 replaces it with a text that also appends
            // getUserName after "  |  确认人：".
            orderViewHolder.tvTimeStatus.setText(new StringBuilder("确认时间：").append(stockClerkListBean.getBillTime()).toString());
            int timeType = this.timeType;
            if (timeType == 0) {
                int orderType = this.orderType;
                if (orderType == 2) {
                    orderViewHolder.tvTimeStatus.setText(new StringBuilder("入厂时间：").append(stockClerkListBean.getBillTime()).toString());
                } else if (orderType == 3) {
                    orderViewHolder.tvTimeStatus.setText(new StringBuilder("入厂时间：").append(stockClerkListBean.getBillTime()).toString());
                }
            } else if (timeType == 1) {
                int orderType = this.orderType;
                if (orderType == 2) {
                    orderViewHolder.tvTimeStatus.setText(new StringBuilder("确认时间：").append(stockClerkListBean.getBillTime()).append("  |  确认人：").append(stockClerkListBean.getUserName()).toString());
                } else if (orderType == 3) {
                    orderViewHolder.tvTimeStatus.setText(new StringBuilder("确认时间：").append(stockClerkListBean.getBillTime()).append("  |  确认人：").append(stockClerkListBean.getUserName()).toString());
                }
            } else if (timeType == 2) {
                int orderType = this.orderType;
                if (orderType == 2) {
                    orderViewHolder.tvTimeStatus.setText(new StringBuilder("派单时间：").append(stockClerkListBean.getBillTime()).toString());
                } else if (orderType == 3) {
                    orderViewHolder.tvTimeStatus.setText(new StringBuilder("装货时间：").append(stockClerkListBean.getBillTime()).toString());
                }
            } else if (timeType == 3) {
                int orderType = this.orderType;
                if (orderType == 2) {
                    orderViewHolder.tvTimeStatus.setText(new StringBuilder("出厂时间：").append(stockClerkListBean.getBillTime()).toString());
                } else if (orderType == 3) {
                    orderViewHolder.tvTimeStatus.setText(new StringBuilder("出厂时间：").append(stockClerkListBean.getBillTime()).toString());
                }
            }
            orderViewHolder.tvOrderStatus.setText(stockClerkListBean.getBillStatus());
            // Name, separator, then amount and unit with no space between the last two, e.g. name
            // "Sand", 12 and "t" give "Sand  |  12t".
            orderViewHolder.tvMaterialName.setText(stockClerkListBean.getMaterialName() + "  |  " + stockClerkListBean.getLoadNums() + stockClerkListBean.getMaterialUnit());
            orderViewHolder.tvUser.setText(new StringBuilder("驾驶员：").append(stockClerkListBean.getDriverName()).append("  |  手机号：").append(stockClerkListBean.getDriverTel()).toString());
            // The bean stored as the tag is what onClick reads back, so tag and listener are set
            // together on every bind.
            orderViewHolder.rlOrderItem.setTag(stockClerkListBean);
            orderViewHolder.rlOrderItem.setOnClickListener(this);
        }
    }

    @Override
    public int getItemViewType(int i) {
        // A single view type, matching the one holder class created above.
        return 0;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        //运单二维码
        StockClerkListBean bean = (StockClerkListBean) view.getTag();
        // The tag cast holds because only rlOrderItem is given this listener, always with a
        // StockClerkListBean tag.
        qrCodeDialog.title = bean.getTruckCode();
        try {
            qrCodeDialog.qrCode = ImageUtil.qr_code(bean.getBillCode());
        } catch (WriterException e) {
            // If encoding fails, qrCode is not reassigned and keeps whatever image the previous
            // click left, while the dialog still opens.
            e.printStackTrace();
        }
        qrCodeDialog.show();
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_address_layout)
        public RelativeLayout rlAddressLayout;
        @BindView(R.id.rl_bgtop_layout)
        public RelativeLayout rlBgtopLayout;
        @BindView(R.id.rl_order_item)
        public RelativeLayout rlOrderItem;
        @BindView(R.id.tv_car_code)
        public TextView tvCarCode;
        @BindView(R.id.tv_end_address)
        public BoldTextView tvEndAddress;
        @BindView(R.id.tv_first_car_code)
        public TextView tvFirstCarCode;
        @BindView(R.id.tv_material_name)
        public MarqueeText tvMaterialName;
        @BindView(R.id.tv_order_status)
        public TextView tvOrderStatus;
        @BindView(R.id.tv_plan_number)
        public TextView tvPlanNumber;
        @BindView(R.id.tv_start_address)
        public BoldTextView tvStartAddress;
        @BindView(R.id.tv_time_status)
        public MarqueeText tvTimeStatus;
        @BindView(R.id.tv_user_status)
        public MarqueeText tvUser;
        @BindView(R.id.view_line1)
        public View viewLine1;

        public OrderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
