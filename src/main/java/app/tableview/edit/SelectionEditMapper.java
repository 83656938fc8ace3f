/*
 * Maps each search term, cast from Object to String, to the observable that
 * SelectionEditView.createSearchObservable builds for this view.
 */
package app.tableview.edit;

import com.bralador.logistics.common.view.tableview.SelectionEditView;

public class SelectionEditMapper implements io.reactivex.functions.Function {
    public final SelectionEditView editView;

    public SelectionEditMapper(SelectionEditView editView) {
        this.editView = editView;
    }

    // 将搜索词交给视图生成查询
    @Override
    public Object apply(Object value) {
        String s = (String) value;
        return SelectionEditView.createSearchObservable(editView, s);
    }

}
