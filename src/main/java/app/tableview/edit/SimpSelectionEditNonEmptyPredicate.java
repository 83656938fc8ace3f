/*
 * Lets through only search terms longer than zero characters. The value is cast to String, so a
 * null term throws instead of being filtered out.
 */
package app.tableview.edit;

import com.bralador.logistics.common.view.tableview.SimpSelectionEditView;

public class SimpSelectionEditNonEmptyPredicate implements io.reactivex.functions.Predicate {
    public final SimpSelectionEditView editView;

    public SimpSelectionEditNonEmptyPredicate(SimpSelectionEditView editView) {
        this.editView = editView;
    }

    // 只放行非空的搜索词
    @Override
    public boolean test(Object value) {
        return ((String) value).length() > 0;
    }

}
