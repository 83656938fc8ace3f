/*
 * Takes search results for a SimpSelectionEditView as JSON text and parses them into a list of
 * ListItem. It hands the list to the view's bottom list, then opens the popup at the view only
 * when searchable is set.
 */
package app.tableview.edit;

import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.view.tableview.SimpSelectionEditView;
import ui.dialog.list.ListItem;

import java.util.List;

public class SimpSelectionEditObserver extends io.reactivex.observers.DisposableObserver {
    public final SimpSelectionEditView editView;

    public SimpSelectionEditObserver(SimpSelectionEditView editView) {
        this.editView = editView;
    }

    @Override
    public void onNext(Object t) {
        // Values that are not Strings are ignored without any update.
        if (t instanceof String) {
            List<ListItem> items = Convert.fromJson((String) t,
                    new com.google.gson.reflect.TypeToken<List<ListItem>>() {
                    }.getType());
            editView.setListBottomData(items);
            if (editView.searchable) {
                editView.popupPicker.showAt(editView);
            }
        }
    }

    /**
     * Errors are dropped here, and by the Rx contract no more results reach this observer after
     * one.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
