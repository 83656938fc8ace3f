/*
 * Combines an AlignedTextView title with a MyEditText value, both configured in the constructor
 * from TitleRowEditText attributes. Editable rows show the edit_Hint attribute as their hint.
 * Read-only rows ignore that attribute and show the tv_no_data string instead. A
 * TitleRowEditTextWatcher built with this view is attached last, after any initial value is set.
 */
package com.bralador.logistics.common.view.tableview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.bralador.logistics.common.R;
import com.bralador.logistics.common.view.AlignedTextView;
import com.bralador.logistics.common.view.originView.MyEditText;

import app.tableview.edit.TitleRowEditTextWatcher;

/**
 * title与value的组合
 */
public class TitleRowEditText extends RelativeLayout {

	public AlignedTextView titleView;
	public MyEditText valueView;

	public TitleRowEditText(Context context, AttributeSet attrs) {
		super(context, attrs);

		View view = LayoutInflater.from(context).inflate(R.layout.edittext_title_row, this);

		titleView = (AlignedTextView) view.findViewById(R.id.tv_title_table);
		valueView = (MyEditText) view.findViewById(R.id.tv_value_table);

		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleRowEditText);

		String title = typedArray.getString(R.styleable.TitleRowEditText_edit_title);

		if (!TextUtils.isEmpty(title)) {
			titleView.setText(title);
		}

		// Defaults to 4 when the attribute is absent. An explicit 0 skips setAlignedlenth and
		// leaves the title's alignment unchanged.
		int integer = typedArray.getInteger(R.styleable.TitleRowEditText_edit_aligned_size, 4);
		if (integer != 0) {
			titleView.setAlignedlenth(integer);
		}

		String value = typedArray.getString(R.styleable.TitleRowEditText_edit_value);
		if (!TextUtils.isEmpty(value)) {
			valueView.setText(value);
		}
		
		String hint = typedArray.getString(R.styleable.TitleRowEditText_edit_Hint);
		
		boolean isInput = typedArray.getBoolean(R.styleable.TitleRowEditText_edit_isInput, false);
		
		if (isInput) {
			valueView.setFocusable(true);
			valueView.setFocusableInTouchMode(true);
			valueView.setHint(hint);
		} else {
			valueView.setFocusable(false);
			valueView.setFocusableInTouchMode(false);
			valueView.setHint(getResources().getString(R.string.tv_no_data));
		}
		// Added after setText, so the attribute value never reaches the watcher.
		valueView.addTextChangedListener(new TitleRowEditTextWatcher(this));

		typedArray.recycle();
	}

	/*
	 * 设置值，返回值是否非空
	 * 
	 */
	public boolean setValueCheck(String value) {

		valueView.setText(value);

		// setText(null) leaves an empty field, and both null and "" return false, while a
		// whitespace string such as " " returns true.
		if (value == null || value.isEmpty()) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Changes the title text; the value field's hint is left as it is.
	 */
	public void setHint(String hint) {
		titleView.setText(hint);
	}

	/**
	 * Only toggles focus; unlike the constructor, it leaves the hint unchanged.
	 */
	public void setIsInput(boolean isInput) {
		if (isInput) {
			valueView.setFocusable(true);
			valueView.setFocusableInTouchMode(true);
		} else {
			valueView.setFocusable(false);
			valueView.setFocusableInTouchMode(false);
		}
	}

	public MyEditText getValueView() {
		return valueView;
	}

	public TitleRowEditText(Context context) {
		super(context);
	}

}
