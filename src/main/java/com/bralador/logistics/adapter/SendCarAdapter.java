/*
 * Lists car and driver selection rows, each with two edit fields whose clicks become callbacks
 * carrying the row position. onBindViewHolder tags both fields with the position and routes their
 * clicks to this adapter's onClick, which calls the listener set through setOnItemClickListener.
 * The row count is the size of the list passed in, which the constructor grows by one.
 */
package com.bralador.logistics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralador.logistics.R;

import java.util.List;

public class SendCarAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public Context context;
    public List<String> items;
    public OnItemClickListener listener;

    /**
     * Callback for the row clicks; i is the position tagged on the clicked field at bind time.
     */
    public interface OnItemClickListener {
        void onCarSelected(int i);

        void onDriverSelected(int i);
    }

    public SendCarAdapter(Context context, List<String> list) {
        this.context = context;
        this.items = list;
        // appends an empty entry to the caller's list
        list.add("");
    }

    @Override
    public int getItemCount() {
        // Counts the appended empty entry too, so a list of two strings gives three rows.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SelectCarHolder selectCarHolder = (SelectCarHolder) viewHolder;
        // The row root also reports here; onClick ignores any view whose id is neither edit field.
        selectCarHolder.itemView.setOnClickListener(this);
        selectCarHolder.etSelectCar.setTag(i);
        selectCarHolder.etSelectCar.setOnClickListener(this);
        selectCarHolder.etSelectDriver.setTag(i);
        selectCarHolder.etSelectDriver.setOnClickListener(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SelectCarHolder(LayoutInflater.from(this.context).inflate(R.layout.adapter_select_item, viewGroup, false));
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        OnItemClickListener onItemClickListener = this.listener;
        // With no listener set, every click is dropped.
        if (onItemClickListener != null) {
            if (view.getId() == R.id.et_select_car) {
                // The tag is the Integer stored in onBindViewHolder, so the cast holds for both
                // edit fields.
                this.listener.onCarSelected(((Integer) view.getTag()).intValue());
            } else if (view.getId() == R.id.et_select_driver) {
                this.listener.onDriverSelected(((Integer) view.getTag()).intValue());
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    public class SelectCarHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.et_select_car)
        public EditText etSelectCar;
        @BindView(R.id.et_select_driver)
        public EditText etSelectDriver;
        @BindView(R.id.tv_car_hint)
        public TextView tvCarHint;
        @BindView(R.id.tv_drive_hint)
        public TextView tvDriveHint;
        @BindView(R.id.v_line_center)
        public View vLineCenter;

        public SelectCarHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
