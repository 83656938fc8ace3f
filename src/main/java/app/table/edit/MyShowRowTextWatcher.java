/*
 * Watches the text of a MyShowRowView. It shows the row's copy view only when there is text and
 * the row was built as clearable, and then forwards every change to the row's text-change
 * listener, if one is set.
 */
package app.table.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.bralador.logistics.common.view.showview.MyShowRowView;

public class MyShowRowTextWatcher implements TextWatcher {
    public final MyShowRowView rowView;
    public final boolean clearable;

    public MyShowRowTextWatcher(MyShowRowView rowView, boolean clearable) {
        this.rowView = rowView;
        this.clearable = clearable;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: with clearable true, typing "a" shows copyView and clearing the text hides it.
        // With clearable false, copyView stays hidden whatever is typed.
        if (s.toString().length() > 0 && clearable) {
            rowView.copyView.setVisibility(View.VISIBLE);
        } else {
            rowView.copyView.setVisibility(View.GONE);
        }
        // The listener is read on every change, so a listener assigned after this watcher is
        // attached still receives later edits.
        MyShowRowView.ShowTextChangeListener listener = rowView.textChangedListener;
        if (listener != null) {
            listener.onTextChanged(rowView, s);
        }
    }
}
