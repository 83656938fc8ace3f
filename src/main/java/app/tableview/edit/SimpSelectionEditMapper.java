/*
 * Maps each search term, cast from Object to String, to the observable that
 * SimpSelectionEditView.createSearchObservable builds for this view.
 */
package app.tableview.edit;

import com.bralador.logistics.common.view.tableview.SimpSelectionEditView;

public class SimpSelectionEditMapper implements io.reactivex.functions.Function {
    public final SimpSelectionEditView editView;

    public SimpSelectionEditMapper(SimpSelectionEditView editView) {
        this.editView = editView;
    }

    // 将搜索词交给视图生成查询
    @Override
    public Object apply(Object value) {
        String s = (String) value;
        return SimpSelectionEditView.createSearchObservable(editView, s);
    }

}
