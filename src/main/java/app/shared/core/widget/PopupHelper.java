/*
 * Builds a suggestion popup: a white ListView inside a PopupWindow sized to its content, backed by
 * a PopupAdapter that shares the helper's dataList. The constructor only builds the window and
 * does not show it. Callers fill dataList, refresh the adapter and show the window. A tap on a row
 * reaches adapter.selectListener with the item and its position.
 */
package app.shared.core.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ui.dialog.list.ListItem;

/**
 * 输入框下方的联想弹出层：显示 dataList，点选一项交给 adapter.selectListener
 */
public class PopupHelper {
    public Activity activity;
    public PopupWindow popupWindow;
    /**
     * The adapter is given this same list object, so new items must be added to it in place rather
     * than by assigning a new list.
     */
    public List<ListItem> dataList = new ArrayList<>();
    public PopupAdapter adapter;
    public ListView listView;

    public PopupHelper(Activity activity) {
        this.activity = activity;
        adapter = new PopupAdapter(activity, dataList);
        listView = new ListView(activity);
        listView.setAdapter(adapter);
        listView.setBackgroundColor(Color.WHITE);

        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Because a background drawable is set, a touch outside the window dismisses it.
        popupWindow.setOutsideTouchable(true);
        //不抢输入框的焦点，弹出时仍可继续输入
        popupWindow.setFocusable(false);
    }

    public interface OnSelectListener {
        void onSelect(ListItem item, int position);
    }

    public static class PopupAdapter extends BaseAdapter implements View.OnClickListener {
        public Context context;
        public List<ListItem> items;
        public OnSelectListener selectListener;

        public PopupAdapter(Context context, List<ListItem> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getCount() {
            // A null list shows no rows.
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView = (TextView) convertView;
            // A new row gets 12 dp padding, 14 sp dark grey text and the adapter as its click
            // listener. A recycled row keeps these and only gets new text and a new tag, which is
            // why the tag is set on every bind.
            if (textView == null) {
                textView = new TextView(context);
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
                textView.setPadding(padding, padding, padding, padding);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setTextColor(0xFF333333);
                textView.setOnClickListener(this);
            }
            textView.setText(items.get(position).getName());
            // The position is kept as tag so onClick can find the item
            textView.setTag(position);
            return textView;
        }

        @Override
        public void onClick(View v) {
            if (selectListener != null) {
                // With no listener the tap is ignored; with one, the tag set in getView maps the
                // row back to its item.
                int position = (Integer) v.getTag();
                selectListener.onSelect(items.get(position), position);
            }
        }
    }
}
