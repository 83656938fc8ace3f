/*
 * A titled form row whose value comes from a plain, non-searchable bottom list dialog. Tapping the
 * value text opens the dialog, first re-checking the item whose index is stored as an Integer tag
 * on anchorView. setListBottomData auto-selects and reports a single item, copies the checked item
 * when there are several, and clears the row when the list is empty. setIsOnClick can block
 * opening entirely.
 */
package com.bralador.logistics.common.view.tableview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralador.logistics.common.R;
import com.bralador.logistics.common.view.AlignedTextView;

import app.tableview.edit.SelectionViewCallback;

import ui.dialog.list.BottomListDialog;
import ui.dialog.list.ListItem;

import java.util.List;

public class SelectionView extends RelativeLayout implements View.OnClickListener
{

    public TextView valueView;
    public AlignedTextView titleView;
    public BottomListDialog dialog;
    /**
     * Never added to the layout. It is handed to the dialog as its selected view, and its Integer
     * tag is the index re-checked on open.
     */
    public TextView anchorView;
    public int aheadKey = -1;

    public OnItemClickListener itemClickListener;

    /**
     * Builds nothing; only the attrs constructor inflates the row and creates the dialog.
     */
    public SelectionView(Context context)
    {
        super(context);
    }

    public boolean clickable = true;



    public SelectionView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        anchorView = new TextView(context);
        View root = LayoutInflater.from(context).inflate(R.layout.view_table_carcood, this);
        titleView = root.findViewById(R.id.tv_title_table);
        valueView = root.findViewById(R.id.tv_value_table);
        // Only the value text opens the dialog, not the whole row.
        valueView.setOnClickListener(SelectionView.this);

        TypedArray attrsArray = context.obtainStyledAttributes(attrs, R.styleable.SelectionView);
        String titleStr = attrsArray.getString(R.styleable.SelectionView_selection_title);
        if (! TextUtils.isEmpty(titleStr))
        {
            titleView.setText(titleStr);
            valueView.setHint("请选择" + titleStr);
        }
        // Defaults to 13; setTextSize with a float applies it in sp to both title and value.
        int text_size = attrsArray.getInteger(R.styleable.SelectionView_selection_text_size, 13);
        titleView.setTextSize((float)text_size);
        valueView.setTextSize((float)text_size);
        titleView.setAlignedlenth(4);
        boolean showStar = attrsArray.getBoolean(R.styleable.SelectionView_selection_show_star, false);
        if (showStar)
        {
            Drawable star_drawable = getResources().getDrawable(R.mipmap.star_key_icon);
            star_drawable.setBounds(0, 0, star_drawable.getMinimumWidth(), star_drawable.getMinimumHeight());
            titleView.setCompoundDrawables(null, null, star_drawable, null);
        }

        attrsArray.recycle();
        // The context must itself be an Activity; a wrapped context leaves the dialog null.
        if (context instanceof Activity)
        {
            dialog = new BottomListDialog(context);
            // The dialog can only be closed from its own controls, not by tapping outside.
            dialog.dialog.setCanceledOnTouchOutside(false);
            dialog.titleView.setText("选择" + titleStr);
            dialog.listener = new SelectionViewCallback(this);
        }
    }

    public int getAheadKey()
    {
        return aheadKey;
    }

    public TextView getTitlevalueView(){
        return valueView;
    }

    /**
     * 控制是否可以点击
     * @param clickable true 可以点击 
     */
    public void setIsOnClick(boolean clickable){
        this.clickable = clickable;
    }

    @Override
    public void onClick(View v)
    {
        if(!clickable){
            return;
        }
        dialog.selectedView = anchorView;
        // All check flags are cleared, then the stored index is checked. For example, tag 2 with
        // five items checks the third.
        if (anchorView.getTag() != null && anchorView.getTag() instanceof Integer)
        {
            for (ListItem item : dialog.items)
            {
                item.setCheck(false);
            }
            try
            {
                dialog.items.get((Integer) anchorView.getTag()).setCheck(true);
            }
            catch (Exception e)
            {
                // the stored index may be outside the current list
            }
        }
        dialog.dialog.show();
    }

    public void setAheadKey(Integer aheadKey)
    {
        if(null != aheadKey){
            this.aheadKey = aheadKey;
        }
    }

    public void setListBottomData(List<ListItem> list)
    {
        // The list must be non-null, since size() is called on it directly.
        if (list.size() > 0)
        {
            if (list.size() == 1)
            {
                // The only branch that notifies the listener: a lone item is checked, shown and
                // reported without a tap.
                ListItem item = list.get(0);
                item.setCheck(true);
                this.valueView.setText(item.getName());
                this.valueView.setTag(item.getTag());
                if(this.itemClickListener != null) {
                    this.itemClickListener.onItemSelected(this, this.valueView.getTag());
                }
            }
            else
            {
                // With several items the last checked one wins. If none is checked, the previous
                // text and tag stay.
                for (ListItem item : list)
                {
                    if (item.isCheck())
                    {
                        valueView.setText(item.getName());
                        valueView.setTag(item.getTag());
                    }
                }
            }
        }
        else
        {
            valueView.setText("");
            // The tag becomes an empty string rather than null.
            valueView.setTag("");
        }
        this.dialog.setItems(list);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener{
        void onItemSelected(SelectionView view, Object tag);
    }
}
