/*
 * Bottom sheet like the plain list dialog, but with a SearchLayout above the list. Items live in
 * one list shared with ListAdapter; setItems refills it, and showAt restores the check mark from
 * the anchor view's tag before showing. Taps move the check mark, write the position back to that
 * tag, report the item and close the dialog. Text typed while the dialog is visible and the
 * keyboard enter key both go to SearchSelectListener.onSearchChanged, with isSearch telling them
 * apart, so the caller can filter and call setItems again.
 */
package ui.dialog.list;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.SearchLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 有搜索的
 */
public class BottomSearchDialog {

    public Dialog dialog;
    public View contentView;
    public RecyclerView recyclerView;

    public List<ListItem> items;

    public View selectedView;
    public TextView titleView;
    public ListAdapter adapter;
    public SearchSelectListener listener;
    public SearchLayout searchLayout;

    /**
     * Unlike the plain list dialog, a null argument clears the list here, leaving an empty sheet.
     */
    public BottomSearchDialog setItems(List<ListItem> items) {
        if (items != null) {
            if (this.items.size() > 0) {
                this.items.clear();
            }
            this.items.addAll(items);
        } else {
            this.items.clear();
        }
        adapter.notifyDataSetChanged();
        return this;
    }

    /**
     * The anchor view's tag, which the item click handler sets to the picked position, decides
     * which item is checked on reopening. For a tag of 2 with five items, item 2 is checked; a tag
     * of 7 throws IndexOutOfBoundsException, which is swallowed and leaves nothing checked. A null
     * or non-Integer tag keeps the existing check states.
     */
    public BottomSearchDialog showAt(View view) {
        selectedView = view;
        if (view.getTag() != null && view.getTag() instanceof Integer) {
            for (ListItem item : this.items) {
                item.setCheck(false);
            }
            try {
                this.items.get((Integer) view.getTag()).setCheck(true);
            } catch (Exception ignored) {
            }
        }
        dialog.show();
        return this;
    }

    public BottomSearchDialog(Context context) {
        dialog = new Dialog(context, R.style.BottomDialog);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_search_list, null);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.bottom_list_id);
        searchLayout = contentView.findViewById(R.id.search_layout);
        titleView = (TextView) contentView.findViewById(R.id.tv_title_bottomlist);
        dialog.setContentView(contentView);
        // Sizes the sheet to the full screen width and half the screen height; a display 1920
        // pixels tall gives a sheet 960 pixels tall.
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
        adapter.listener = new ListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ListItem item, int position) {
                if (listener != null) {
                    for (ListItem listItem : items) {
                        listItem.setCheck(false);
                    }

                    // The position is an index into the current items list, so after setItems
                    // replaces the list with search results, the stored tag refers to that
                    // filtered list.
                    if (selectedView != null) {
                        selectedView.setTag(position);
                    }
                    listener.onItemSelected(item.getName(), item.getTag());
                    item.setCheck(true);
                    adapter.notifyDataSetChanged();
                }
                dialog.dismiss();
            }
        };

        // The enter key reports the current search text with isSearch true.
        searchLayout.setOnKeyBoardClickListener(new SearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onKeyBoardClick() {
                if (listener != null) {
                    listener.onSearchChanged(ViewUtil.getViewString(searchLayout.getEtSearch()), true);
                }
            }
        });

        searchLayout.getEtSearch().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The isShowing check keeps text changes made while the sheet is hidden, such as
                // clearing the field in code, from reaching the listener; typed changes report
                // with isSearch false.
                if (listener != null && dialog.isShowing()) {
                    listener.onSearchChanged(ViewUtil.getViewString(searchLayout.getEtSearch()), false);
                }
            }
        });

    }


    /**
     * 选中监听
     */
    public interface SearchSelectListener {
        void onItemSelected(String item, Object tag);

        void onSearchChanged(String text, boolean isSearch);
    }


}
