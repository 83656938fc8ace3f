/*
 * Source for one search request: on subscribe it hands the term, the emitter and the pending flag
 * to the view's listener, which then does the emitting. With no listener set, the observable emits
 * nothing and never completes.
 */
package app.tableview.edit;

import com.bralador.logistics.common.view.tableview.SelectionEditView;

public class SelectionEditEmitter implements io.reactivex.ObservableOnSubscribe<String> {
    public final SelectionEditView editView;
    public final String value;

    public SelectionEditEmitter(SelectionEditView editView, String value) {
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
