/*
 * Handles a tap on a suggestion. It fills the input with the item's name, moves the cursor to the
 * end and closes the popup. When the view has a robClickListener and the item's tag is a string,
 * it also opens CreatAddressActivity with that string and request code 110.
 */
package app.shared.core.widget;

import android.widget.PopupWindow;

import com.bralador.logistics.activity.CreatAddressActivity;
import com.bralador.logistics.view.EdittextAssociaView;

import ui.dialog.list.ListItem;

/**
 * 联想弹出层选中一项：填入输入框（不再触发联想），关闭弹出层，打开所选线路的详情
 */
public class PopupSelectListener implements PopupHelper.OnSelectListener {
    public final EdittextAssociaView view;

    public PopupSelectListener(EdittextAssociaView view) {
        this.view = view;
    }

    @Override
    public void onSelect(ListItem item, int position) {
        // Turned off before setText, so the text change this causes does not start a new search.
        view.searchEnabled = false;
        view.setText(item.getName());
        view.setSelection(view.getText().length());
        PopupWindow popupWindow = view.popupHelper.popupWindow;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        //tag 是所选线路的 json，和软键盘回车一样进入线路详情，结果回到请求码 110
        if (view.robClickListener != null && item.getTag() instanceof String) {
            CreatAddressActivity.launch(view.popupHelper.activity, (String) item.getTag(), 110);
        }
    }
}
