/*
 * Passes each finished edit of a MyInputRowView to its textChangedListener, if one is set,
 * together with the row, the text and whether the text is empty.
 */
package app.table.edit;

import android.text.Editable;
import android.text.TextWatcher;

import com.bralador.logistics.common.view.showview.MyInputRowView;

public class InputRowTextWatcher implements TextWatcher {
    public final MyInputRowView rowView;

    public InputRowTextWatcher(MyInputRowView rowView) {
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
        MyInputRowView.InputTextChangeListener listener = rowView.textChangedListener;
        if (listener != null) {
            // Emptiness is checked without trimming, so a single space counts as text.
            listener.onTextChanged(rowView, s, s.toString().isEmpty());
        }
    }
}
