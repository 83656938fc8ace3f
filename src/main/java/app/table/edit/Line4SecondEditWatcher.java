/*
 * Keeps a second EditText of a TableCellsInputView5 in step with its row. After each edit it
 * toggles the pen-icon hint and writes the text into that row's line4, the same target that
 * Line4EditWatcher writes to. The tag of the EditText must hold the row's Integer key in
 * view.lines, because the row is found through it.
 */
package app.table.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.bralador.logistics.common.R;
import com.bralador.logistics.common.view.showview.TableCellsInputView5;

public class Line4SecondEditWatcher implements TextWatcher {

    public final TableCellsInputView5 view;
    public final EditText editText;

    public Line4SecondEditWatcher(TableCellsInputView5 view, EditText editText) {
        this.view = view;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty field gets the pen as a left drawable whose bounds come from getSizedDrawable,
        // because setCompoundDrawables uses them as they are. Any text removes the icon.
        if (s.toString().length() > 0) {
            editText.setCompoundDrawables(null, null, null, null);
        } else {
            editText.setCompoundDrawables(TableCellsInputView5.getSizedDrawable(view.getContext(), R.mipmap.pen_icon), null, null, null);
        }
        // The full field text overwrites line4 on each edit, so the most recent edit from either
        // watcher decides line4's value.
        view.lines.get((Integer) editText.getTag()).getLine4().setText(s.toString());
    }

}
