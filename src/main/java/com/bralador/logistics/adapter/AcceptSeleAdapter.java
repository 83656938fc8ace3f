/*
 * Shows an editable list of AcceptSeleBean rows in a RecyclerView, each with a select label, a
 * quantity input and an optional delete button. onBindViewHolder fills a row from its bean and
 * attaches a TextWatcher that writes typed quantities back into that same bean. The adapter is the
 * click listener for every row: select clicks are forwarded with the bound position to the
 * OnAcceptSelectListener, while delete clicks remove the row's bean from the list here. The list
 * is held by reference, so addItem and deletion also change the caller's list.
 */
package com.bralador.logistics.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralador.logistics.R;
import com.bralador.logistics.common.util.TextUtil;
import com.bralador.logistics.common.util.ToastUtils;
import com.bralador.logistics.common.view.originView.MyEditText;
import com.bralador.logistics.newbean.AcceptSeleBean;

import java.util.Iterator;
import java.util.List;

public class AcceptSeleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * getItemCount treats a null list as empty, but addItem and onBindViewHolder need it non-null.
     */
    public List<AcceptSeleBean> acceptBeans;
    public LayoutInflater inflater;
    public OnAcceptSelectListener clickListener;
    /**
     * Read only during binding, so a change shows after rows are rebound, for example through
     * notifyDataSetChanged.
     */
    public boolean deleteVisible;

    public AcceptSeleAdapter(Context context, List<AcceptSeleBean> acceptBeans) {
        this.acceptBeans = acceptBeans;
        // The inflater also supplies the Context for the toast shown in onClick.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_sele_accept_item, parent, false);
            return new AcceptViewHolder(view);
    }


    /**
     * 添加子item
     */
    public void addItem() {
        AcceptSeleBean acceptSeleBean = new AcceptSeleBean();
        acceptBeans.add(acceptSeleBean);
        int count = acceptBeans.size();
        // Example: with two beans, the new one lands at index 2, so the range inserted starts at 2
        // with a count of 1.
        notifyItemRangeInserted(count - 1, 1);
    }

    @Override
    public void onClick(View view) {
        // Without a listener, delete clicks are ignored as well, even though deletion itself never
        // calls the listener.
        if (clickListener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_select_accept:
                // The tag is the Integer position saved at bind time, unboxed here.
                int adapterIndex = (int) view.getTag();
                clickListener.onSelectClick(adapterIndex);
                break;
            case R.id.tv_delete_button:
                // A single remaining row is kept and a toast is shown, so this button never
                // empties the list.
                if (acceptBeans.size()<=1) {
                    ToastUtils.showToast(inflater.getContext(), "一个不可删除");
                }else {
                    // The tag is the bean itself, so the right row is found even if positions
                    // moved since binding.
                    AcceptSeleBean deleteBean = (AcceptSeleBean) view.getTag();
                    Iterator<AcceptSeleBean> iterator =  acceptBeans.iterator();
                    while (iterator.hasNext()) {
                        AcceptSeleBean bean = iterator.next();
                        // Identity comparison removes only this exact object, not other beans that
                        // might be equal to it; removing through the iterator avoids a
                        // ConcurrentModificationException.
                        if (bean == deleteBean) {
                            iterator.remove();
                        }
                    }
                    // A full refresh rebinds every row, which updates the position tags on the
                    // select labels after the removal shifted them.
                    notifyDataSetChanged();
                }
                break;
        }

    }

    /**
     * 点击事件监听
     */
    public void setOnRobClickListener(OnAcceptSelectListener listener) {
        clickListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final AcceptSeleBean bean = acceptBeans.get(position);
        if (viewHolder instanceof AcceptViewHolder) {
            AcceptViewHolder holder = (AcceptViewHolder) viewHolder;
            // The watcher left from the previous bind is removed first; otherwise setText below
            // would fire it and overwrite the quantity of the bean this recycled holder showed
            // before.
            holder.etShareNumber.removeTextChangedListener(holder.watcher);
            holder.tvSelectAccept.setTag(position);
            holder.tvSelectAccept.setOnClickListener(this);
            holder.tvDeleteButton.setTag(bean);
            holder.tvDeleteButton.setOnClickListener(this);
            if (deleteVisible) {
                holder.tvDeleteButton.setVisibility(View.VISIBLE);
            }else {
                holder.tvDeleteButton.setVisibility(View.GONE);
            }
            double acceptNum = bean.getAcceptNum();
            // -1 marks "no quantity" and shows an empty field; any other value, such as 2.5, is
            // shown formatted by TextUtil.getDouble.
            if (acceptNum != -1) {
                holder.etShareNumber.setText(TextUtil.getDouble(acceptNum));
            } else {
                holder.etShareNumber.setText("");
            }
            holder.tvSelectAccept.setText(bean.getAcceptName());
            // A new watcher is made for each bind and captures this bind's bean, so typing only
            // changes that one row's data.
            holder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        // Example: "12" stores 12.0; an empty or non-numeric text throws here and
                        // falls back to -1.0 below.
                        Double d = Double.valueOf(editable.toString());
                        bean.setAcceptNum(d);
                    }catch (Exception e){
                        bean.setAcceptNum(-1.0);
                    }
                }
            };
            // Added only after the text is set, so filling the field from the bean does not write
            // back into it.
            holder.etShareNumber.addTextChangedListener(holder.watcher);
        }

    }


    @Override
    public int getItemCount() {
        return acceptBeans == null ? 0 : acceptBeans.size();
    }

    /**
     * Its views are filled by ButterKnife.bind in the constructor; watcher stays null until the
     * first bind.
     */
    public class AcceptViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_select_accept)
        public TextView tvSelectAccept;
        @BindView(R.id.tv_line)
        public TextView tvLine;
        @BindView(R.id.tv_number_hint)
        public TextView tvNumberHint;
        @BindView(R.id.et_share_number)
        public MyEditText etShareNumber;
        @BindView(R.id.tv_delete_button)
        public TextView tvDeleteButton;
        /** 数量输入监听，只写入当前行的数据，重新绑定时移除 */
        public TextWatcher watcher;

        public AcceptViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }



    /**
     * Implemented by the screen that owns the list to handle a tap on a row's select label.
     */
    public interface OnAcceptSelectListener {
        /**
         * 点击选择，返回所在位置
         */
        void onSelectClick(int position);


    }

}
