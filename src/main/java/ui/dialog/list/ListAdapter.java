/*
 * RecyclerView adapter for the bottom list dialogs. It renders each ListItem's name, check icon
 * and enabled state, and it is the click handler of every row: each row keeps its position as its
 * tag, and onClick turns that tag back into an item before calling OnItemClickListener. It reads
 * the list it was given, so changes the dialog makes show up after notifyDataSetChanged.
 */
package ui.dialog.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralador.logistics.common.R;

import java.util.List;

public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public List<ListItem> items;
    public OnItemClickListener listener;
    public Context context;


    public ListAdapter(List<ListItem> items, Context context) {
        this.items = items;
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ListItemViewHolder(LayoutInflater.from(context).inflate(R.layout.dialog_list_item, parent, false));
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        // Only rows whose root view has the rl_select_layout id report clicks; the tag is the
        // adapter position written in onBindViewHolder.
        if (v.getId() == R.id.rl_select_layout) {
            listener.onItemClick(items.get((Integer) v.getTag()), (Integer) v.getTag());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ListItemViewHolder holder = (ListItemViewHolder) viewHolder;
        ListItem item = items.get(position);
        // The check state sets the blue text and the tick icon. The block below then sets the text
        // color again from isCheckAble, so the text ends dark grey for enabled rows and light grey
        // for disabled ones, while the icon alone marks the checked row.
        if (item.isCheck()) {
            holder.textView.setTextColor(0xFF2C7AF7);
            holder.iconView.setBackgroundResource(R.drawable.dispatch_duigou_icon);
        } else {
            holder.textView.setTextColor(0xFF333333);
            holder.iconView.setBackground(null);
        }

        if (item.isCheckAble) {
            holder.textView.setTextColor(0xFF333333);
            holder.itemView.setEnabled(true);
        } else {
            holder.textView.setTextColor(0xFF999999);
            // Disabling the row view stops touch clicks, so items that cannot be picked do not
            // reach onClick through a tap.
            holder.itemView.setEnabled(false);
        }

        // The position is kept as tag so onClick can find the item
        holder.itemView.setOnClickListener(this);
        holder.itemView.setTag(position);
        holder.textView.setText(item.getName());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public class ListItemViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView iconView;

        public ListItemViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.cb_dialog_item);
            iconView = itemView.findViewById(R.id.iv_dialog_item);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ListItem item, int position);
    }

}
