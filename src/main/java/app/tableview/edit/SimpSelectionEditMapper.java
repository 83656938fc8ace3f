package app.tableview.edit;

import com.bralador.logistics.common.view.tableview.SimpSelectionEditView;

public class SimpSelectionEditMapper implements f.a.n.b_2 {
    public final SimpSelectionEditView editView;

    public SimpSelectionEditMapper(SimpSelectionEditView editView) {
        this.editView = editView;
    }

    // 将搜索词交给视图生成查询
    @Override
    public Object a(Object value) {
        String s = (String) value;
        return SimpSelectionEditView.buildObservable(editView, s);
    }

}
