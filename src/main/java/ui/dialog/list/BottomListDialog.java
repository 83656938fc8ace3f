/*
 * Bottom sheet that lists ListItem entries in a RecyclerView and reports the one tapped. The
 * dialog owns the items list and shares that same object with ListAdapter, so setItems edits it in
 * place and then notifies the adapter. A tap travels from the adapter's click handler to the
 * anonymous listener here, which moves the check mark, records the position on selectedView, calls
 * SelectListener and closes the dialog. Callers show the sheet through the public dialog field.
 */
package ui.dialog.list;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralador.logistics.common.R;
import com.bralador.logistics.common.util.DpUtil;
import com.bralador.logistics.common.util.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class BottomListDialog {

    public Dialog dialog;
    public View contentView;
    public RecyclerView recyclerView;

    public List<ListItem> items;

    public View selectedView;
    public TextView titleView;
    public ListAdapter adapter;
    public SelectListener listener;

    /**
     * Replaces the contents of the shared list rather than the reference, since the adapter holds
     * that same list object; a null argument leaves the current items in place but still refreshes
     * the adapter.
     */
    public BottomListDialog setItems(List<ListItem> items) {
        if (items != null) {
            if (this.items.size() > 0) {
                this.items.clear();
            }
            this.items.addAll(items);
        }
        adapter.notifyDataSetChanged();
        return this;
    }

    public BottomListDialog(Context context) {
        dialog = new Dialog(context, R.style.BottomDialog);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_list, null);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.bottom_list_id);
        titleView = (TextView) contentView.findViewById(R.id.tv_title_bottomlist);
        dialog.setContentView(contentView);
        // The sheet spans the full screen width and half the screen height; for example, a 1080 by
        // 1920 pixel display gives 1080 by 960.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = context.getResources().getDisplayMetrics().heightPixels / 2;
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        items = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(context, 1, DpUtil.dp2px(context, 1.0F), context.getResources().getColor(R.color.common_color_bg)));
        adapter = new ListAdapter(items, context);
        recyclerView.setAdapter(adapter);
        // Without a SelectListener a tap only closes the dialog; otherwise every item is unchecked
        // before the tapped one is marked, so at most one stays checked.
        adapter.listener = new ListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ListItem item, int position) {
                if (listener != null) {
                    for (ListItem listItem : items) {
                        listItem.setCheck(false);
                    }
                    if (selectedView != null) {
                        // Keeps the picked position on selectedView's tag, where the caller can
                        // read it back later.
                        selectedView.setTag(position);
                    }
                    listener.onItemSelected(item.getName(), item.getTag());
                    item.setCheck(true);
                    adapter.notifyDataSetChanged();
                }
                dialog.dismiss();
            }
        };


    }


    /**
     * 选中监听
     */
    public interface SelectListener {
        void onItemSelected(String item, Object tag);
    }


}
