/*
 * Lists PayBillBean2 balance records in a RecyclerView, one adapter_balance_item row per record.
 * Each row shows two group names, the account balance, and the recharge and consumption totals and
 * counts. onCreateViewHolder inflates the row and BalanceViewHolder binds its views.
 * onBindViewHolder formats the amounts with TextUtil.getDoubleCut and writes them into the bound
 * views. onClick forwards taps on views with the ids tv_close_plan and tv_edit_plan to the
 * listener set through setOnRobClickListener, reading a MateralListBean from the clicked view's
 * tag.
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
import com.bralador.logistics.common.util.TextUtil;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.newbean.MateralListBean;
import com.bralador.logistics.newbean.PayBillBean2;

import java.util.List;

public class BalanceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * The list is kept as passed in, not copied, so the caller's later changes to it decide what
     * is shown. A null list counts as zero rows in getItemCount.
     */
    public List<PayBillBean2> items;
    public LayoutInflater inflater;
    public OnPlanClickListener clickListener;

    /**
     * BalanceListAdapter构造函数
     *
     * @param context 上下文
     * @param selfHashMaps 数据列表
     */
    public BalanceListAdapter(Context context, List<PayBillBean2> selfHashMaps) {
        items = selfHashMaps;
        inflater = LayoutInflater.from(context);
    }

    /**
     * onCreateViewHolder，绑定item布局
     *
     * @param parent RecyclerView对象
     * @param viewType 视图类型
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent only
        // supplies the layout params for the inflated root.
        View v = inflater.inflate(R.layout.adapter_balance_item, parent, false);
        return new BalanceViewHolder(v);
    }

    /**
     * onClick,item的点击事件回调方法
     *
     * @param view 视图
     */
    @Override
    public void onClick(View view) {
        if (clickListener == null) {
            return;
        }
        int i = view.getId();
        // Dispatches by the clicked view's id and passes its tag to the listener. A tag of another
        // type makes the cast throw ClassCastException, and a null tag is passed on as null.
        if (i == R.id.tv_close_plan) {
            clickListener.onCloseClick((MateralListBean) view.getTag());
        } else if (i == R.id.tv_edit_plan) {
            clickListener.onEditClick((MateralListBean) view.getTag());
        }
    }

    /**
     * 设置item事件监听
     *
     * @param clickListener 事件监听
     */
    public void setOnRobClickListener(OnPlanClickListener clickListener) {
        // Replaces any earlier listener. Passing null makes onClick return without dispatching.
        this.clickListener = clickListener;
    }

    /**
     * onBindViewHolder 数据显示
     * @param viewHolder RecyclerView的ViewHolder
     * @param position 当前条目在列表中的位置
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The record is read before the holder type check. RecyclerView only asks for positions
        // below getItemCount, so the index stays within the list.
        PayBillBean2 selfHashMap = items.get(position);
        if (viewHolder instanceof BalanceViewHolder) {
            BalanceViewHolder holder = (BalanceViewHolder) viewHolder;
            holder.tvShouName.setText(selfHashMap.getSysGroup().getGroupName());
            holder.tvFuName.setText(selfHashMap.getPurchase().getGroupName());
            holder.tvMoneyItem.setText(TextUtil.getDoubleCut(selfHashMap.getAccountBlance()));
            // Amounts become the currency sign followed by the getDoubleCut text.
            holder.tvAllShouMoney.setText("¥" + TextUtil.getDoubleCut(selfHashMap.getTotalRechargeAmount()) );
            // Appending an empty string passes the count to setText in its string form. If the
            // count is an int, setText(int) would read it as a string resource id instead.
            holder.tvAllShouNum.setText(selfHashMap.getTotalRechargeNums() + "");
            holder.tvAllKouMoney.setText("¥" + TextUtil.getDoubleCut(selfHashMap.getTotalConsumeAmount()));
            holder.tvAllKouNum.setText(selfHashMap.getTotalConsumeNums() + "");
        }
    }

    /**
     * A null list gives 0 rows, so onBindViewHolder is never called with it.
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface OnPlanClickListener {
        void onCloseClick(MateralListBean bean);
        void onEditClick(MateralListBean bean);
    }

    /**
     * BalanceViewHolder
     */
    public class BalanceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_shou_name)
        public BoldTextView tvShouName;
        @BindView(R.id.tv_fu_name)
        public BoldTextView tvFuName;
        @BindView(R.id.tv_desc_item)
        public TextView tvDescItem;
        @BindView(R.id.tv_money_hint)
        public BoldTextView tvMoneyHint;
        @BindView(R.id.tv_money_item)
        public BoldTextView tvMoneyItem;
        @BindView(R.id.tv_dingweidian)
        public TextView tvDingweidian;
        @BindView(R.id.tv_line1)
        public TextView tvLine1;
        @BindView(R.id.tv_all_shou_money)
        public TextView tvAllShouMoney;
        @BindView(R.id.rl_all_shou_money)
        public RelativeLayout rlAllShouMoney;
        @BindView(R.id.tv_all_shou_num)
        public TextView tvAllShouNum;
        @BindView(R.id.rl_all_shou_num)
        public RelativeLayout rlAllShouNum;
        @BindView(R.id.tv_all_kou_money)
        public TextView tvAllKouMoney;
        @BindView(R.id.rl_all_kou_money)
        public RelativeLayout rlAllKouMoney;
        @BindView(R.id.tv_all_kou_num)
        public TextView tvAllKouNum;
        @BindView(R.id.rl_all_kou_num)
        public RelativeLayout rlAllKouNum;
        @BindView(R.id.ll_goodmsg_layout)
        public RelativeLayout llGoodmsgLayout;

        public BalanceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
