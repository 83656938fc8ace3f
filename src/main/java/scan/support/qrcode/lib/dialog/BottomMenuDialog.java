/*
 * A title-less dialog anchored to the bottom edge that fills the screen width and shows a layout
 * given by resource id. Each view id in clickIds is wired to the dialog itself. A click dismisses
 * the dialog and then passes the dialog and the clicked view to the registered listener, which
 * tells items apart by view id.
 */
package scan.support.qrcode.lib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 从屏幕底部弹出的菜单对话框：布局由调用方给出，点中给定 id 的条目时关闭对话框并通知监听者。
 */
public class BottomMenuDialog extends Dialog implements View.OnClickListener {

    public interface OnBottomMenuItemClickListener {
        void onBottomMenuItemClick(BottomMenuDialog dialog, View view);
    }

    private final int layoutResId;
    private final int[] clickIds;
    private OnBottomMenuItemClickListener listener;

    public BottomMenuDialog(Context context, int layoutResId, int[] clickIds) {
        super(context);
        this.layoutResId = layoutResId;
        this.clickIds = clickIds;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutResId);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        // Each id must exist in the inflated layout for setOnClickListener to be reachable.
        for (int id : clickIds) {
            findViewById(id).setOnClickListener(this);
        }
    }

    public void setOnBottomMenuItemClickListener(OnBottomMenuItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        dismiss();
        listener.onBottomMenuItemClick(this, view);
    }
}
