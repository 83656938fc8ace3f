/*
 * Builds an editable three-column table of type, price and cood cells from a list of PaymentBean
 * rows. The constructor inflates view_input_table_cells and keeps its three column LinearLayouts.
 * setData then rebuilds every column with one cell per bean. For each cell it picks a grey header
 * label, an EditText wired to that column's watcher, or a plain label. Row i of the list becomes
 * child i in all three columns, which keeps the columns aligned.
 */
package com.bralador.logistics.common.view.tableview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralador.logistics.common.R;

import app.tableview.edit.PaymentBean;
import app.tableview.edit.PaymentCoodWatcher;
import app.tableview.edit.PaymentPriceWatcher;
import app.tableview.edit.PaymentTypeWatcher;

import java.util.List;

public class TableCellsInputView extends RelativeLayout {

	public LayoutInflater inflater;
	public LinearLayout paymentTypeLayout;
	public LinearLayout paymentPriceLayout;
	public LinearLayout paymentCoodLayout;

	public List<PaymentBean> data;

	public TableCellsInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflater = LayoutInflater.from(context);
		View view = LayoutInflater.from(context).inflate(R.layout.view_input_table_cells, this);

		paymentTypeLayout = (LinearLayout) view.findViewById(R.id.ll_paymenttype_layout);
		paymentPriceLayout = (LinearLayout) view.findViewById(R.id.ll_payment_layout);
		paymentCoodLayout = (LinearLayout) view.findViewById(R.id.ll_paymentcood_layout);

	}

	/**
	 * 设置表格数据
	 *
	 */
	public void setData(List<PaymentBean> list) {
		// Stores the caller's list itself rather than a copy, so later changes to that list are
		// seen through this field.
		this.data = list;
		// Clearing all three columns first makes setData repeatable: a second call replaces the
		// table instead of appending rows below the old ones.
		paymentTypeLayout.removeAllViews();
		paymentPriceLayout.removeAllViews();
		paymentCoodLayout.removeAllViews();

		for (int i = 0; i < data.size(); i++) {

			PaymentBean bean = data.get(i);

			// Inflated with a null root, so the layout's own layout_* attributes are dropped and
			// addView gives the label the LinearLayout default params.
			TextView textView1 = (TextView) inflater.inflate(R.layout.textview_table, null);

			// Header is tested before editable, so a cell marked as both is drawn as a grey header
			// label.
			if (bean.getPaymentType1().isHeader) {// 顶部
				textView1.setBackgroundResource(R.drawable.table_kuang_hui);
				paymentTypeLayout.addView(textView1);
				textView1.setText(bean.getPaymentType());
			} else if (bean.getPaymentType1().editable) {

				View view = inflater.inflate(R.layout.edittext_table, null);

				EditText editText = (EditText) view.findViewById(R.id.et_edittext_table);
				// The text is set before the watcher is attached, so filling the cell here does
				// not fire PaymentTypeWatcher.
				editText.setText(bean.getPaymentType());

				// Tags the field with its row index in data; for example, the third bean gets tag
				// 2.
				editText.setTag(i);

				editText.addTextChangedListener(new PaymentTypeWatcher(this, editText));

				paymentTypeLayout.addView(view);
			} else {
				paymentTypeLayout.addView(textView1);
				textView1.setText(bean.getPaymentType());
			}

			TextView textView2 = (TextView) inflater.inflate(R.layout.textview_table, null);

			if (bean.getPaymentPrice1().isHeader) {// 顶部
				textView2.setBackgroundResource(R.drawable.table_kuang_hui);
				paymentPriceLayout.addView(textView2);
				textView2.setText(bean.getPaymentPrice());
			} else if (bean.getPaymentPrice1().editable) {

				View view = inflater.inflate(R.layout.edittext_table, null);
				EditText editText = (EditText) view.findViewById(R.id.et_edittext_table);
				editText.setText(bean.getPaymentPrice());

				editText.setTag(i);

				editText.addTextChangedListener(new PaymentPriceWatcher(this, editText));
				paymentPriceLayout.addView(view);
			} else {
				paymentPriceLayout.addView(textView2);
				textView2.setText(bean.getPaymentPrice());
			}

			TextView textView3 = (TextView) inflater.inflate(R.layout.textview_table, null);
			if (bean.getPaymentCood1().isHeader) {// 顶部
				textView3.setBackgroundResource(R.drawable.table_kuang_hui);
				paymentCoodLayout.addView(textView3);
				textView3.setText(bean.getPaymentCood());
			} else if (bean.getPaymentCood1().editable) {

				View view = inflater.inflate(R.layout.edittext_table, null);
				EditText editText = (EditText) view.findViewById(R.id.et_edittext_table);
				editText.setText(bean.getPaymentCood());

				editText.setTag(i);
				editText.addTextChangedListener(new PaymentCoodWatcher(this, editText));
				paymentCoodLayout.addView(view);
			} else {
				paymentCoodLayout.addView(textView3);
				textView3.setText(bean.getPaymentCood());
			}

		}
	}

	/**
	 * Inflates nothing, so the column layouts and inflater stay null and setData needs the
	 * two-argument constructor.
	 */
	public TableCellsInputView(Context context) {
		super(context);
	}

	/** 加载图片并设置其边界 */
	public static Drawable loadDrawable(Context context, int id) {

		Drawable drawable = context.getResources().getDrawable(id);
		// Bounds are set to the drawable's minimum size, so a 24x24 icon gets bounds 0,0,24,24;
		// setCompoundDrawables needs bounds set or the drawable is not drawn.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

		return drawable;
	}

}
