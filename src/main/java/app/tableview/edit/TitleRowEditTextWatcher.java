/*
 * Once a TitleRowEditText holds any text, clears a tag left on its value view and resets that
 * view's background to transparent. Empty text leaves both as they are. The reset runs only while
 * a tag is present, so later keystrokes do no extra work.
 */
package app.tableview.edit;

import android.text.Editable;
import android.text.TextWatcher;

import com.bralador.logistics.common.R;
import com.bralador.logistics.common.view.tableview.TitleRowEditText;

public class TitleRowEditTextWatcher implements TextWatcher {
    public final TitleRowEditText editText;

    public TitleRowEditTextWatcher(TitleRowEditText editText) {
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
        if (s.toString().length() > 0) {
            if (editText.valueView.getTag() != null) {
                editText.valueView.setTag(null);
                editText.valueView.setBackgroundColor(editText.getResources().getColor(R.color.transparent));
            }
        }
    }
}
