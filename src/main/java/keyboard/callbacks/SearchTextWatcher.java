/*
 * TextWatcher that relays edit events to a SearchLayout's textChangedListener and keeps its clear
 * button visible only while the field holds non-blank text.
 */
package keyboard.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.bralador.logistics.common.view.SearchLayout;

/**
 * Forwards text changes of a SearchLayout and shows its clear button while there is text.
 */
public class SearchTextWatcher implements TextWatcher {
    public final SearchLayout layout;

    public SearchTextWatcher(SearchLayout layout) {
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (layout.textChangedListener != null) {
            layout.textChangedListener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (layout.textChangedListener != null) {
            layout.textChangedListener.afterTextChanged(s);
        }
        // Whitespace is trimmed first, so a field holding only spaces, such as "  ", hides the
        // clear button just like an empty one; the listener has already been told of the change
        // before this check.
        if (s.toString().trim().length() > 0) {
            layout.clearView.setVisibility(View.VISIBLE);
        } else {
            layout.clearView.setVisibility(View.GONE);
        }
    }
}
