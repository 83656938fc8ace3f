/*
 * Shows a read-only counterpart of the input table. It inflates view_table_cells, and setData
 * fills the type, price and cood columns with one plain label per PaymentBean, without header
 * styling or editing.
 */
package com.bralador.logistics.common.view.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralador.logistics.common.R;

import app.tableview.edit.PaymentBean;

import java.util.List;

/**
 * 查看的表格
 */
public class TableCellsView extends RelativeLayout {

	public LayoutInflater inflater;
	public LinearLayout paymentTypeLayout;
	public LinearLayout paymentPriceLayout;
	public LinearLayout paymentCoodLayout;


	public TableCellsView(Context context,AttributeSet attrs) {
		super(context,attrs);
		inflater = LayoutInflater.from(context);
		View view = LayoutInflater.from(context).inflate(R.layout.view_table_cells, this);
		
		paymentTypeLayout=(LinearLayout) view.findViewById(R.id.ll_paymenttype_layout);
		paymentPriceLayout=(LinearLayout) view.findViewById(R.id.ll_payment_layout);
		paymentCoodLayout=(LinearLayout) view.findViewById(R.id.ll_paymentcood_layout);
		
	}
	/**
	 * 设置表格数据
	 * @param list
	 */
	public void setData(List<PaymentBean> list) {
		
		// Clearing first means each call replaces the previous rows instead of appending to them.
		paymentTypeLayout.removeAllViews();
		paymentPriceLayout.removeAllViews();
		paymentCoodLayout.removeAllViews();
		
		
		// One label per bean in each of the three columns keeps row n at child index n everywhere.
		// A null list throws, and an empty one leaves the columns blank.
		for (PaymentBean bean : list) {
			 
			TextView textView1 = (TextView) inflater.inflate(R.layout.textview_table, null);
			TextView textView2 = (TextView) inflater.inflate(R.layout.textview_table, null);
			TextView textView3 = (TextView) inflater.inflate(R.layout.textview_table, null);
			
			
			paymentTypeLayout.addView(textView1);
			paymentPriceLayout.addView(textView2);
			paymentCoodLayout.addView(textView3);
			
			textView1.setText(bean.getPaymentType());
			textView2.setText(bean.getPaymentPrice());
			textView3.setText(bean.getPaymentCood());

		}
	}

	/**
	 * Inflates nothing, so the column fields stay null and setData needs the attribute
	 * constructor.
	 */
	public TableCellsView(Context context) {
		super(context);
	}

}
