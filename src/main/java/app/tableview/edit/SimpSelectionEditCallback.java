/*
 * Plays the same role as SelectionEditCallback for a SimpSelectionEditView. A pick sets the shown
 * text and the resolved checkTag. Each search change pushes a term into the search subject and
 * turns searching on. It ignores isPending, keeps pending false and never clears the popup list.
 */
package app.tableview.edit;

import com.bralador.logistics.common.view.tableview.SimpSelectionEditView;
import ui.dialog.list.BottomSearchDialog;

public class SimpSelectionEditCallback implements BottomSearchDialog.SearchSelectListener {
    public final SimpSelectionEditView editView;

    public SimpSelectionEditCallback(SimpSelectionEditView editView) {
        this.editView = editView;
    }

    @Override
    public void onItemSelected(String txt, Object tag) {
        editView.valueView.setText(txt);
        if (editView.itemClickListener != null) {
            editView.checkTag = editView.itemClickListener.resolveTag(tag);
            editView.itemClickListener.onValueChanged(editView, editView.checkTag);
        }
    }

    @Override
    public void onSearchChanged(String txt, boolean isPending) {
        // Empty input is sent as the placeholder term instead, which SimpSelectionEditEmitter
        // turns back into an empty query.
        if (!txt.isEmpty()) {
            editView.searchSubject.onNext(txt);
            editView.searchable = true;
            editView.pending = false;
        } else {
            //空内容默认数据
            editView.searchSubject.onNext("默认");
            editView.searchable = true;
            editView.pending = false;
        }
    }
}
