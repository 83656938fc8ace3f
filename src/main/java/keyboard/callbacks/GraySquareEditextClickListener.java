/*
 * Bridges the soft keyboard enter key of a GraySquareEditext to its keyBoardClickListener, handing
 * over the current text of the etSearch field as the search query.
 */
package keyboard.callbacks;

import com.bralador.logistics.common.util.EdittextSoftKeyboardEnter;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.GraySquareEditext;

/**
 * Passes the soft keyboard enter key of a GraySquareEditext on to its listener.
 */
public class GraySquareEditextClickListener implements EdittextSoftKeyboardEnter.OnClickListener {
    public final GraySquareEditext editext;

    public GraySquareEditextClickListener(GraySquareEditext editText) {
        this.editext = editText;
    }

    @Override
    public void onClick() {
        // With no listener registered the enter key is ignored; the text is read at press time, so
        // it holds whatever was typed last.
        if (null != editext.keyBoardClickListener) {
            editext.keyBoardClickListener.onSearch(
                    ViewUtil.getViewString(editext.etSearch)
            );
        }

    }
}
