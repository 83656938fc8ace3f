/*
 * A five-column table built from a list of TableRowData. Each column is its own LinearLayout, and
 * row j is made of the j-th child in each of the five columns. setData clears all columns and
 * rebuilds them. For every row and column, a cell marked highlighted becomes a text view with the
 * highlight background. Otherwise an editable cell becomes an inflated EditText carrying its row
 * index as a tag and a column-specific watcher. Any other cell becomes a plain text view.
 */
package com.bralador.logistics.common.view.showview;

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

import app.table.edit.TableRowData;
import app.table.edit.Line1EditWatcher;
import app.table.edit.Line2EditWatcher;
import app.table.edit.Line3EditWatcher;
import app.table.edit.Line4EditWatcher;
import app.table.edit.Line4SecondEditWatcher;

import java.util.List;

/**
 * Description: 五列表格，单元格可高亮、可编辑或只显示文本
 **/
public class TableCellsInputView5 extends RelativeLayout {

    /**
     * Cached by the constructor so setData can inflate cells without looking it up again.
     */
    public LayoutInflater inflater;
    /**
     * One container per column. Each must hold exactly one child per row so that child index
     * matches row index.
     */
    public LinearLayout line1Layout,line2Layout,line3Layout,line4Layout,line5Layout;

    /**
     * Holds the caller's list reference as passed; the EditText tags index into it.
     */
    public List<TableRowData> lines;

    /**
     * Loads a drawable and sets its bounds to its minimum width and height. This is needed before
     * drawing it anywhere that uses explicit bounds, such as a TextView compound drawable.
     */
    public static Drawable getSizedDrawable(Context context, int resId) {
        Drawable d = context.getResources().getDrawable(resId);
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        return d;
    }
    /**
     * With null attrs the table layout is still inflated and the five containers are found, so
     * setData works the same way.
     */
    public TableCellsInputView5(Context context) {
        this(context, null);
    }

    /**
     * lines must not be null, since size() is called on it, and the constructor must already have
     * found the five containers. An empty list leaves all columns empty.
     */
    public void setData(List<TableRowData> lines) {
        this.lines = lines;

        // Clearing first means a repeated setData replaces the table rather than appending. The
        // old EditTexts and their watchers leave with the removed views.
        line1Layout.removeAllViews();
        line2Layout.removeAllViews();
        line3Layout.removeAllViews();
        line4Layout.removeAllViews();
        line5Layout.removeAllViews();

        // With three rows, each column ends up with three children. Row 1's cells are child 1 of
        // every column, and any EditText in row 1 carries tag 1.
        for (int j = 0; j <this.lines.size(); j++) {
            // Each row gets its own final copy of the index, which is stored as the tag on that
            // row's EditTexts.
            final int position=j;
            TableRowData rowData = this.lines.get(j);

            // Inflated without a parent, so the XML root's layout params are dropped and addView
            // gives it the container's defaults.
            TextView textView1 = (TextView) inflater.inflate(R.layout.textview_table, null);

            // Highlight is checked first, so a cell that is both highlighted and editable is shown
            // as read-only highlighted text.
            if (rowData.getLine1().highlighted) {
                textView1.setBackgroundResource(R.drawable.table_kuang_blue);
                line1Layout.addView(textView1);
                textView1.setText(rowData.getLine1Message());
            } else if (rowData.getLine1().editable) {
                // The edit layout's root is what goes into the column. The EditText is looked up
                // inside it by id.
                View vv = inflater.inflate(R.layout.edittext_table, null);
                EditText et = (EditText) vv.findViewById(R.id.et_edittext_table);
                // The text is set before the watcher is added, so filling in the starting value
                // does not trigger Line1EditWatcher.
                et.setText(rowData.getLine1Message());
                et.setTag(position);
                // The watcher gets this table and the EditText, whose tag holds the row index.
                et.addTextChangedListener(new Line1EditWatcher(TableCellsInputView5.this,et));
                line1Layout.addView(vv);
            } else {
                line1Layout.addView(textView1);
                textView1.setText(rowData.getLine1Message());
            }

            TextView textView2 = (TextView) inflater.inflate(R.layout.textview_table, null);

            // Column 2 makes the same three-way choice, with Line2EditWatcher for editable cells.
            if (rowData.getLine2().highlighted) {
                textView2.setBackgroundResource(R.drawable.table_kuang_blue);
                line2Layout.addView(textView2);
                textView2.setText(rowData.getLine2Message());
            } else if (rowData.getLine2().editable) {
                View vv = inflater.inflate(R.layout.edittext_table, null);
                EditText et = (EditText) vv.findViewById(R.id.et_edittext_table);
                et.setText(rowData.getLine2Message());
                et.setTag(position);
                et.addTextChangedListener(new Line2EditWatcher(TableCellsInputView5.this,et));
                line2Layout.addView(vv);
            } else {
                line2Layout.addView(textView2);
                textView2.setText(rowData.getLine2Message());
            }

            TextView textView3 = (TextView) inflater.inflate(R.layout.textview_table, null);

            // Column 3 follows the same pattern and uses Line3EditWatcher.
            if (rowData.getLine3().highlighted) {
                textView3.setBackgroundResource(R.drawable.table_kuang_blue);
                line3Layout.addView(textView3);
                textView3.setText(rowData.getLine3Message());
            } else if (rowData.getLine3().editable) {
                View vv = inflater.inflate(R.layout.edittext_table, null);
                EditText et = (EditText) vv.findViewById(R.id.et_edittext_table);
                et.setText(rowData.getLine3Message());
                et.setTag(position);
                et.addTextChangedListener(new Line3EditWatcher(TableCellsInputView5.this,et));
                line3Layout.addView(vv);
            } else {
                line3Layout.addView(textView3);
                textView3.setText(rowData.getLine3Message());
            }

            TextView textView4 = (TextView) inflater.inflate(R.layout.textview_table, null);

            // Column 4 follows the same pattern and uses Line4EditWatcher.
            if (rowData.getLine4().highlighted) {
                textView4.setBackgroundResource(R.drawable.table_kuang_blue);
                line4Layout.addView(textView4);
                textView4.setText(rowData.getLine4Message());
            } else if (rowData.getLine4().editable) {
                View vv = inflater.inflate(R.layout.edittext_table, null);
                EditText et = (EditText) vv.findViewById(R.id.et_edittext_table);
                et.setText(rowData.getLine4Message());
                et.setTag(position);
                et.addTextChangedListener(new Line4EditWatcher(TableCellsInputView5.this,et));
                line4Layout.addView(vv);
            } else {
                line4Layout.addView(textView4);
                textView4.setText(rowData.getLine4Message());
            }


            TextView textView5 = (TextView) inflater.inflate(R.layout.textview_table, null);

            // Column 5 follows the same pattern, but its editable cells are watched by
            // Line4SecondEditWatcher; there is no Line5 watcher class.
            if (rowData.getLine5().highlighted) {
                textView5.setBackgroundResource(R.drawable.table_kuang_blue);
                line5Layout.addView(textView5);
                textView5.setText(rowData.getLine5Message());
            } else if (rowData.getLine5().editable) {
                View vv = inflater.inflate(R.layout.edittext_table, null);
                EditText et = (EditText) vv.findViewById(R.id.et_edittext_table);
                et.setText(rowData.getLine5Message());
                et.setTag(position);
                et.addTextChangedListener(new Line4SecondEditWatcher(TableCellsInputView5.this,et));
                line5Layout.addView(vv);
            } else {
                line5Layout.addView(textView5);
                textView5.setText(rowData.getLine5Message());
            }
        }
    }

    /**
     * Inflates the five-column layout into this view and keeps references to its column containers
     * for setData.
     */
    public TableCellsInputView5(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        // LayoutInflater.from is called again here; attaching to this view puts the column
        // containers under this RelativeLayout, where the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_input_table_cells5, this);
        // findView
        line1Layout = (LinearLayout) findViewById(R.id.ll_line1_layout);
        line2Layout = (LinearLayout) findViewById(R.id.ll_line2_layout);
        line3Layout = (LinearLayout) findViewById(R.id.ll_line3_layout);
        line4Layout = (LinearLayout) findViewById(R.id.ll_line4_layout);
        line5Layout = (LinearLayout) findViewById(R.id.ll_line5_layout);
    }
}
