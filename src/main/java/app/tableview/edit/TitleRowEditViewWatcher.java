/*
 * After each edit of a TitleRowEditView, drops any tag on its value view once text is present. It
 * then reports the view, the text, the input mode and the valueNotCounted flag to the listener, if
 * one is set.
 */
package app.tableview.edit;

import android.text.Editable;
import android.text.TextWatcher;

import com.bralador.logistics.common.view.tableview.TitleRowEditView;

public class TitleRowEditViewWatcher implements TextWatcher {
    public final TitleRowEditView editView;

    public TitleRowEditViewWatcher(TitleRowEditView editView) {
        this.editView = editView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().length() > 0) {
            if (editView.valueView.getTag() != null) {
                editView.valueView.setTag(null);
            }
        }
        if (editView.listener != null) {
            editView.listener.onTextChanged(editView, s, editView.valueView.inputMode,
                    editView.valueNotCounted);
            // The flag lasts for one notification: it is reported true once, then false until it
            // is set again. With no listener the flag stays set.
            if (editView.valueNotCounted) {
                //数值变更通知一次之后重置为false
                editView.valueNotCounted = false;
            }
        }

    }

}
