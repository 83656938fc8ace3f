package app.tableview.edit;

import com.bralador.logistics.common.view.tableview.SimpSelectionEditView;

public class SimpSelectionEditNonEmptyPredicate implements f.a.n.c_2 {
    public final SimpSelectionEditView editView;

    public SimpSelectionEditNonEmptyPredicate(SimpSelectionEditView editView) {
        this.editView = editView;
    }

    // 只放行非空的搜索词
    @Override
    public boolean a(Object value) {
        return ((String) value).length() > 0;
    }

}
