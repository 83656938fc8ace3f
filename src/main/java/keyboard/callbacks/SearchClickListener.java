package keyboard.callbacks;

import com.bralador.logistics.common.util.EdittextSoftKeyboardEnter;
import com.bralador.logistics.common.view.SearchLayout;

/**
 * Passes the soft keyboard enter key of a SearchLayout on to its listener.
 */
public class SearchClickListener implements EdittextSoftKeyboardEnter.OnClickListener {
    public final SearchLayout layout;

    public SearchClickListener(SearchLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick() {
        // With no listener on the layout the enter key is ignored; the listener gets the event but
        // no text.
        if (layout.keyBoardClickListener != null) {
            layout.keyBoardClickListener.onKeyBoardClick();
        }
    }
}
