/*
 * Shows a list of bank cards followed by one extra row for adding a card. getItemCount reports one
 * more than the list size, and getItemViewType marks that last position with type 1.
 * onCreateViewHolder then inflates item_add_bank for the last position and item_bank_card for
 * every other one. onBindViewHolder tags each card row's csv_bank and slide views with the card's
 * SelfHashMap and makes the adapter their click listener. onClick passes the tagged map, or a bare
 * add event, to the OnBankCardClickListener set by setOnDelClickListener.
 */
package com.bralador.logistics.adapter;

import android.content.Context;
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

import com.bralador.logistics.R;
import com.bralador.logistics.common.enpty.SelfHashMap;

import java.util.List;

/**
 * 银行卡列表的adapter
 */
public class BankCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public Context context;
    /**
     * Kept as passed in, not copied. getItemCount and getItemViewType call items.size() directly,
     * so the list must not be null.
     */
    public List<SelfHashMap<String, Object>> items;
    public OnBankCardClickListener clickListener;

    public BankCardAdapter(Context context, List<SelfHashMap<String, Object>> list) {
        this.context = context;
        this.items = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 1 comes from getItemViewType for the trailing add row. Any other value gets a
        // card row.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_add_bank, parent, false);
            AddHolder holder = new AddHolder(view);
            return holder;
        } else {
            ViewHolder viewHolder;
            View v = LayoutInflater.from(context).inflate(R.layout.item_bank_card, parent, false);
            viewHolder = new ViewHolder(v);
            return viewHolder;
        }
    }


    @Override
    public int getItemViewType(int position) {
        // With 3 cards, positions 0 to 2 are cards (type 0), and position 3 equals items.size(),
        // so it is the add row (type 1).
        if (position == items.size()) {
            return 1;
        }
        return 0;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the position, selects the branch. items.get is therefore reached
        // only for card rows, whose positions are below items.size().
        if (holder instanceof ViewHolder) {
            SelfHashMap<String, Object> data = items.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.csvBank.setTag(data);
            viewHolder.csvBank.setOnClickListener(this);
            viewHolder.slide.setTag(data);
            viewHolder.slide.setOnClickListener(this);
            viewHolder.tvBankName.setText("银行卡名称");
        } else if (holder instanceof AddHolder) {
            AddHolder addHolder = (AddHolder) holder;
            addHolder.tvAdd.setOnClickListener(this);
        }
    }


    @Override
    public int getItemCount() {
        // The extra row is the add row. With an empty list this returns 1, so the add row still
        // shows.
        return items.size() + 1;
    }

    @Override
    public void onClick(View view) {
        if (clickListener == null) {
            return;
        }
        int i = view.getId();
        // Dispatches by id. The card body reports onItemClick and the slide view reports
        // onSlideClick, each with the map tagged at bind time. The add view carries no tag and
        // reports onAddClick.
        if (i == R.id.csv_bank) {
            clickListener.onItemClick((SelfHashMap<String, Object>) view.getTag());
        } else if (i == R.id.slide) {
            clickListener.onSlideClick((SelfHashMap<String, Object>) view.getTag());
        } else if (i == R.id.iv_add_bank) {
            clickListener.onAddClick();
        }
    }

    /**
     * 设置item事件监听
     *
     * @param clickListener 点击事件监听
     */
    public void setOnDelClickListener(OnBankCardClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnBankCardClickListener {
        void onSlideClick(SelfHashMap<String, Object> data);

        void onItemClick(SelfHashMap<String, Object> data);

        void onAddClick();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bank_img)
        public ImageView ivBankImg;
        @BindView(R.id.tv_bank_name)
        public TextView tvBankName;
        @BindView(R.id.tv_bank_num)
        public TextView tvBankNum;
        @BindView(R.id.iv_status_icon)
        public TextView ivStatusIcon;
        @BindView(R.id.csv_bank)
        public RelativeLayout csvBank;
        @BindView(R.id.slide)
        public LinearLayout slide;
        @BindView(R.id.tv_del)
        public TextView tvDel;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class AddHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_add_bank)
        public TextView tvAdd;

        public AddHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
