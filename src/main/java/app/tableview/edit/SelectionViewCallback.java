/*
 * When an item is picked in a bottom list dialog, writes its text and tag into the SelectionView's
 * value view, then notifies the item listener if one is set.
 */
package app.tableview.edit;

import com.bralador.logistics.common.view.tableview.SelectionView;
import ui.dialog.list.BottomListDialog;

public class SelectionViewCallback implements BottomListDialog.SelectListener {
    public final SelectionView selectionView;

    public SelectionViewCallback(SelectionView selectionView) {
        this.selectionView = selectionView;
    }

    @Override
    public void onItemSelected(String txt, Object tag) {
        selectionView.valueView.setText(txt);
        // The tag is stored before notifying, so the listener can read the picked value back from
        // the view.
        selectionView.valueView.setTag(tag);

        if (selectionView.itemClickListener != null) {
            selectionView.itemClickListener.onItemSelected(selectionView, tag);
        }
    }
}
