/*
 * A labeled display row with an optional copy button. It is inflated from one layout and set up
 * from XML attributes for the title, aligned length, value, hint, editability and copy. The title
 * always gets a trailing colon, for example "Weight" becomes "Weight:". When isCopy is set,
 * tapping the copy view puts the field's non-empty text on the clipboard and shows a toast. Text
 * changes go to a MyShowRowTextWatcher that is told at construction whether copying is on.
 */
package com.bralador.logistics.common.view.showview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bralador.logistics.common.R;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.AlignedTextView;
import com.bralador.logistics.common.view.originView.MyEditText;

import app.table.edit.MyShowRowTextWatcher;

/**
 * Description: 自定义多个控件组合而成的表格单元格
 * <p>
 */
public class MyShowRowView extends RelativeLayout implements View.OnClickListener{

    /**
     * Title label aligned over the configured number of characters; the default here is 5.
     */
    public AlignedTextView titleView;
    public MyEditText valueView;
    /**
     * Visible and listening only when the isCopy attribute is true.
     */
    public TextView copyView;
    /**
     * Stored only; nothing in this class calls it.
     */
    public ShowTextChangeListener textChangedListener;

    public MyEditText getValueView() {
        return valueView;
    }
    /**
     * With null attrs every attribute takes its default, so the row is read-only and the copy
     * button is hidden.
     */
    public MyShowRowView(Context context) {
        this(context, null);

    }

    /**
     * The click listener is attached only to copyView. The id check means a click from any other
     * view does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_copy) {
                // An empty value copies nothing and shows no toast. Otherwise the text is read
                // again and placed on the clipboard as plain text under the label "Label".
                if(!ViewUtil.getViewString(valueView).isEmpty()){
                    ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("Label", ViewUtil.getViewString(valueView));
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getContext(), getContext().getString(R.string.copy_success), Toast.LENGTH_SHORT).show();
                }
        }
    }

    public MyShowRowView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Children are inflated directly into this RelativeLayout; the three id lookups depend on
        // that layout.
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.show_row_view, this);
        titleView = (AlignedTextView) rootView.findViewById(R.id.tv_title_table);
        valueView = (MyEditText) rootView.findViewById(R.id.tv_value_table);
        copyView = (TextView) rootView.findViewById(R.id.tv_copy);
        //自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyShowRowView);
        String title = typedArray.getString(R.styleable.MyShowRowView_showrow_title);
        if (!TextUtils.isEmpty(title)) {
            // The colon is added only when a non-empty title is set in XML; setHint adds it the
            // same way.
            titleView.setText(title+":");
        }
        // Defaults to 5 here, against 4 in MyInputRowView. A value of 0 leaves AlignedTextView's
        // own setting.
        int alignedSize = typedArray.getInteger(R.styleable.MyShowRowView_showrow_aligned_size, 5);
        if (alignedSize != 0) {
            titleView.setAlignedlenth(alignedSize);
        }
        String value = typedArray.getString(R.styleable.MyShowRowView_showrow_value);
        if (!TextUtils.isEmpty(value)) {
            valueView.setText(value);
        }
        String Hint = typedArray.getString(R.styleable.MyShowRowView_showrow_Hint);
        boolean isInput = typedArray.getBoolean(R.styleable.MyShowRowView_showrow_isInput, false);
        // Only focusability and the hint change here. Unlike MyInputRowView, this row has no
        // background attribute and does not call setMyInput.
        if (isInput) {
            // 让textview可编辑
            valueView.setFocusable(true);
            valueView.setFocusableInTouchMode(true);
            valueView.setHint(Hint);
        } else {
            // 让textview不可编辑
            valueView.setFocusable(false);
            valueView.setFocusableInTouchMode(false);
            valueView.setHint(getResources().getString(R.string.tv_no_data));
        }
        // Without isCopy, the button is GONE and has no listener, so onClick can never fire from
        // it.
        boolean isCopy = typedArray.getBoolean(R.styleable.MyShowRowView_showrow_isCopy, false);
        if (isCopy) {
            copyView.setVisibility(VISIBLE);
            copyView.setOnClickListener(this);
        } else {
            copyView.setVisibility(GONE);
        }
        // isCopy is fixed when the watcher is built, and later visibility changes are not passed
        // to it. Adding the watcher after setText keeps the XML value from triggering it.
        valueView.addTextChangedListener(new MyShowRowTextWatcher(MyShowRowView.this, isCopy));

        // 回收资源
        typedArray.recycle();
    }

    /**
     * Sets the title label, not the value hint, and appends a colon as the constructor does.
     */
    public void setHint(String hint) {
        titleView.setText(hint+":");
    }

    /**
     * Changes only the two focus flags; the hint and copy button stay as the constructor left
     * them.
     */
    public void setIsInput(boolean isInput) {
        // 让textview可编辑
        if (isInput) {
            valueView.setFocusable(true);
            valueView.setFocusableInTouchMode(true);
        } else {
            valueView.setFocusable(false);
            valueView.setFocusableInTouchMode(false);
        }
    }


    public void setTextChangedListener(ShowTextChangeListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    public interface ShowTextChangeListener {
        void onTextChanged(View view, Editable text);
    }

    /**
     * Fires MyShowRowTextWatcher, since the watcher was registered in the constructor.
     */
    public void setValue(String value){
        valueView.setText(value);
    }
}
