/*
 * Links a bottom search dialog to a SelectionEditView. A picked item sets the shown text and a
 * resolved tag. Each search change pushes a term into the view's search subject and sets the
 * searchable and pending flags that the search pipeline reads later.
 */
package app.tableview.edit;

import com.bralador.logistics.common.view.tableview.SelectionEditView;
import ui.dialog.list.BottomSearchDialog;

public class SelectionEditCallback implements BottomSearchDialog.SearchSelectListener {
    public final SelectionEditView editView;

    public SelectionEditCallback(SelectionEditView editView) {
        this.editView = editView;
    }

    @Override
    public void onItemSelected(String txt, Object tag) {
        editView.valueView.setText(txt);
        if (editView.itemClickListener != null) {
            // The resolved tag is stored before onValueChanged, so the listener already sees it in
            // checkTag.
            editView.checkTag = editView.itemClickListener.resolveTag(tag);
            editView.itemClickListener.onValueChanged(editView, editView.checkTag);
        }
    }

    @Override
    public void onSearchChanged(String txt, boolean isPending) {
        // Empty input is sent as the placeholder term instead, which SelectionEditEmitter turns
        // back into an empty query.
        if (!txt.isEmpty()) {
            editView.searchSubject.onNext(txt);
            editView.searchable = true;
            editView.pending = isPending;
            if (isPending) {
                // While a search is pending, old list items are cleared so stale results are not
                // shown.
                editView.popupPicker.setItems(null);
            }
        } else {
            //空内容默认数据
            editView.searchSubject.onNext("默认");
            editView.searchable = true;
            editView.pending = false;
        }
    }
}
