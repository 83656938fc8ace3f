/*
 * A table row of a title label and a value edit field, inflated from one layout and set up from
 * XML attributes: title, aligned length, initial value, background, hint and whether the value is
 * editable. When editable, the field can take focus and shows the given hint. Otherwise it cannot
 * take focus and shows the 'no data' string as its hint. Every later text change reaches an
 * InputRowTextWatcher built around this row. A separate callback set through
 * setTextChangedListener is kept in a public field for other code to use.
 */
package com.bralador.logistics.common.view.showview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.bralador.logistics.common.R;
import com.bralador.logistics.common.view.AlignedTextView;
import com.bralador.logistics.common.view.originView.MyEditText;

import app.table.edit.InputRowTextWatcher;

/**
 * Description: 自定义多个控件组合而成的表格单元格
 * <p>
 */
public class MyInputRowView extends RelativeLayout {

    /**
     * Title label whose text is laid out over the number of characters given by the aligned size.
     */
    public AlignedTextView titleView;
    public MyEditText valueView;
    /**
     * Stored only; nothing in this class calls it.
     */
    public InputTextChangeListener textChangedListener;

    public MyEditText getValueView() {
        return valueView;
    }
    /**
     * Passes null attrs on. obtainStyledAttributes then returns only defaults, so the row starts
     * read-only, with aligned size 4 and the transparent background.
     */
    public MyInputRowView(Context context) {
        this(context, null);
    }


    public MyInputRowView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflates with this view as the parent, so the layout's children become children of this
        // RelativeLayout. The id lookups below depend on the ids in that layout.
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.input_row_view, this);
        titleView = (AlignedTextView) rootView.findViewById(R.id.tv_title_table);
        valueView = (MyEditText) rootView.findViewById(R.id.tv_value_table);

        //自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyInputRowView);
        String title = typedArray.getString(R.styleable.MyInputRowView_Inputrow_title);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        // Defaults to 4 when the attribute is absent. A value of 0 skips setAlignedlenth, leaving
        // AlignedTextView with its own setting.
        int alignedSize = typedArray.getInteger(R.styleable.MyInputRowView_Inputrow_aligned_size, 4);
        if (alignedSize != 0) {
            titleView.setAlignedlenth(alignedSize);
        }
        String value = typedArray.getString(R.styleable.MyInputRowView_Inputrow_value);
        if (!TextUtils.isEmpty(value)) {
            valueView.setText(value);
        }

        // One of two drawables is chosen from the attribute, which defaults to false. setIsInput
        // later overrides this choice.
        boolean showBackground = typedArray.getBoolean(R.styleable.MyInputRowView_Inputrow_showBackground, false);
        if (showBackground) {
            valueView.setBackgroundResource(R.drawable.circle_gray_back);
        } else {
            valueView.setBackgroundResource(R.drawable.circle_translate_back);
        }

        // Read every time but used only in the editable branch; it is null if the attribute is not
        // set.
        String Hint = typedArray.getString(R.styleable.MyInputRowView_Inputrow_Hint);
        boolean isInput = typedArray.getBoolean(R.styleable.MyInputRowView_Inputrow_isInput, false);
        // Both focus flags must change together: setFocusable alone does not let a touch focus the
        // field in touch mode.
        if (isInput) {
            // 让textview可编辑
            valueView.setMyInput(true);
            valueView.setFocusable(true);
            valueView.setFocusableInTouchMode(true);
            valueView.setHint(Hint);
        } else {
            valueView.setMyInput(false);
            valueView.setFocusable(false);
            valueView.setFocusableInTouchMode(false);
            valueView.setHint(getResources().getString(R.string.tv_no_data));
        }

        // Added after the initial value is set, so the XML value does not reach the watcher, but
        // later setValue calls do.
        valueView.addTextChangedListener(new InputRowTextWatcher(MyInputRowView.this));

        // 回收资源
        typedArray.recycle();
    }

    /**
     * Replaces the title label's text, not the value field's hint.
     */
    public void setHint(String hint) {
        titleView.setText(hint);
    }

    /**
     * Unlike the constructor, this leaves the hint alone and ties the background to editability.
     * An editable field gets the gray drawable and a read-only one the other, whatever
     * showBackground said.
     */
    public void setIsInput(boolean isInput) {
        // 让textview可编辑
        valueView.setMyInput(isInput);
        if (isInput) {
            valueView.setFocusable(true);
            valueView.setFocusableInTouchMode(true);
        } else {
            valueView.setFocusable(false);
            valueView.setFocusableInTouchMode(false);
        }
        if (isInput) {
            valueView.setBackgroundResource(R.drawable.circle_gray_back);
        } else {
            valueView.setBackgroundResource(R.drawable.circle_translate_back);
        }
    }


    public void setTextChangedListener(InputTextChangeListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    /**
     * Nothing in this class invokes it; implementations are stored in textChangedListener.
     */
    public interface InputTextChangeListener {
        void onTextChanged(View view, Editable text, boolean isClear);
    }

    /**
     * The text is set after the watcher was added, so this fires InputRowTextWatcher.
     */
    public void setValue(String value) {
        valueView.setText(value);
    }

}
