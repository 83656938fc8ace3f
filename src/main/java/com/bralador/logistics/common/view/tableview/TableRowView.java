/*
 * Pairs a title label with a MyEditText value in one row, set up from the table_title, table_value
 * and isInput XML attributes. When isInput is true, the value attribute becomes the field's hint
 * and the field can take focus. Otherwise the value becomes fixed text in a non-focusable field. A
 * RowTextWatcher built with this view is attached to the field, and setTextChangedListener only
 * stores a RowTextListener in the public listener field.
 */
package com.bralador.logistics.common.view.tableview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralador.logistics.common.R;
import com.bralador.logistics.common.view.originView.MyEditText;

import app.tableview.edit.RowTextWatcher;

public class TableRowView extends RelativeLayout {

	public TextView tv_title;
	public MyEditText tv_value;
	public RowTextListener listener;

	public TableRowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.view_table_row, this);

		tv_title = (TextView) findViewById(R.id.tv_title_table);
		tv_value = (MyEditText) findViewById(R.id.tv_value_table);

		TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.TableRowView);
		// 标题
		String title = typeArray.getString(R.styleable.TableRowView_table_title);
		if (!TextUtils.isEmpty(title)) {
			tv_title.setText(title);
		}
		if (context instanceof Activity) {
			int windowWidth = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
			// The title gets a quarter of the screen width, so 1080 px gives 270 px. This is
			// skipped when the context is not an Activity, and the layout's own width then
			// applies.
			tv_title.setWidth(windowWidth / 4);
		}

		// 值
		String value = typeArray.getString(R.styleable.TableRowView_table_value);
		boolean isInput = typeArray.getBoolean(R.styleable.TableRowView_isInput, false);
		tv_value.setMyInput(isInput);
		if (isInput) {
			tv_value.setFocusable(true);
			tv_value.setFocusableInTouchMode(true);
			if (!TextUtils.isEmpty(value)) {
				tv_value.setHint(value);
			}
		} else {
			tv_value.setFocusable(false);
			tv_value.setFocusableInTouchMode(false);
			if (!TextUtils.isEmpty(value)) {
				tv_value.setText(value);
			}
		}
		// Attached after the initial text is set, so the attribute value does not fire the
		// watcher.
		tv_value.addTextChangedListener(new RowTextWatcher(this));
		// recycle must come after the last attribute read, since the array cannot be read once
		// recycled.
		typeArray.recycle();
	}

	public TableRowView(Context context) {
		super(context);
	}

	public interface RowTextListener {
		void onTextChanged(View view, Editable s, boolean isTextEmpty);
	}

	public void setTextChangedListener(RowTextListener listener) {
		this.listener = listener;
	}

	/**
	 * Sets the title label's text, not the value field's hint.
	 */
	public void setHint(String hint) {
		tv_title.setText(hint);
	}

	public void setValue(String value) {
		tv_value.setText(value);
	}

	public void setIsInput(boolean isInput) {
		tv_value.setMyInput(isInput);
		if (isInput) {
			tv_value.setFocusable(true);
			tv_value.setFocusableInTouchMode(true);
		} else {
			tv_value.setFocusable(false);
			tv_value.setFocusableInTouchMode(false);
		}
	}

	public MyEditText getValueView() {
		return tv_value;
	}
}
