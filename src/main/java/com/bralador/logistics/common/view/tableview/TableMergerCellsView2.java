/*
 * Shows the same summary table as TableMergerCellsView, but built from the view_table_mergercells2
 * layout. Three columns receive one label per MergerCellsBean, and a fourth price column holds a
 * single label that setPrice places across all rows. setData and setPrice touch separate columns,
 * so either can run first or on its own.
 */
package com.bralador.logistics.common.view.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralador.logistics.common.R;

import app.tableview.edit.MergerCellsBean;

import java.util.List;

/**
 * 简要表格
 */
public class TableMergerCellsView2 extends RelativeLayout {

    public LayoutInflater inflater;
    public LinearLayout goodsNameLayout;
    public LinearLayout priceTypeLayout;
    public LinearLayout priceLayout;
    public LinearLayout sendCarNumLayout;

    public TableMergerCellsView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        View view = LayoutInflater.from(context).inflate(R.layout.view_table_mergercells2, this);

        goodsNameLayout = (LinearLayout) view.findViewById(R.id.ll_goodsname_layout);
        priceTypeLayout = (LinearLayout) view.findViewById(R.id.ll_pricetype_layout);
        priceLayout = (LinearLayout) view.findViewById(R.id.ll_price_layout);
        sendCarNumLayout = (LinearLayout) view.findViewById(R.id.ll_sendcarnum_layout);
    }

    /**
     * 设置表格数据
     * 
     * @param list
     */
    public void setData(List<MergerCellsBean> list) {

        // Leaves priceLayout untouched, so refreshing the rows does not drop a price set earlier
        // through setPrice.
        goodsNameLayout.removeAllViews();
        priceTypeLayout.removeAllViews();
        sendCarNumLayout.removeAllViews();

        // Row k of the list becomes child k of each of the three columns, which keeps them
        // aligned. A null list throws here.
        for (MergerCellsBean bean : list) {

            TextView textView1 = (TextView) inflater.inflate(R.layout.textview_table, null);
            TextView textView2 = (TextView) inflater.inflate(R.layout.textview_table, null);
            TextView textView3 = (TextView) inflater.inflate(R.layout.textview_table, null);

            goodsNameLayout.addView(textView1);
            priceTypeLayout.addView(textView2);
            sendCarNumLayout.addView(textView3);

            textView1.setText(bean.getGoodsName());
            textView2.setText(bean.getPriceType());
            textView3.setText(bean.getSendCarNum());

        }
    }

    public void setPrice(String price) {

        // Removing old children makes a repeated setPrice replace the label rather than stack a
        // second one under it.
        priceLayout.removeAllViews();

        TextView textView = (TextView) inflater.inflate(R.layout.textview_table, null);

        // Needed because null-root inflation dropped the layout's own params. MATCH_PARENT in both
        // directions makes the one label fill the merged column.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        textView.setLayoutParams(lp);

        priceLayout.addView(textView);

        textView.setText(price);
    }

    public TableMergerCellsView2(Context context) {
        super(context);
    }

}
