/*
 * Forwards each finished edit of a TableRowView to the row's listener, when set, together with the
 * text and a flag for empty text.
 */
package app.tableview.edit;

import android.text.Editable;
import android.text.TextWatcher;

import com.bralador.logistics.common.view.tableview.TableRowView;

public class RowTextWatcher implements TextWatcher {
    public final TableRowView rowView;

    public RowTextWatcher(TableRowView rowView) {
        this.rowView = rowView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (rowView.listener != null) {
            // Only the final text is used, so the before and change callbacks stay empty.
            rowView.listener.onTextChanged(rowView, s, s.toString().isEmpty());
        }
    }
}
