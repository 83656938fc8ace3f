/*
 * Source for one search request on a SimpSelectionEditView: on subscribe it hands the term, the
 * emitter and the pending flag to the view's listener, which then does the emitting. With no
 * listener set, the observable emits nothing and never completes.
 */
package app.tableview.edit;

import com.bralador.logistics.common.view.tableview.SimpSelectionEditView;

public class SimpSelectionEditEmitter implements io.reactivex.ObservableOnSubscribe<String> {
    public final SimpSelectionEditView editView;
    public final String value;

    public SimpSelectionEditEmitter(SimpSelectionEditView editView, String value) {
        this.editView = editView;
        this.value = value;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<String> emitter) {
        if (editView.itemClickListener != null) {
            //默认 表示以空内容查询
            if (value.equals("默认")) {
                editView.itemClickListener.onSearch("", emitter, editView.pending);
            } else {
                editView.itemClickListener.onSearch(value, emitter, editView.pending);
            }

        }
    }
}
