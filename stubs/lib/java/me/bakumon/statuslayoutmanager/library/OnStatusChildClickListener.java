// Stand-in for StatusLayoutManager 1.0.4 (me.bakumon.statuslayoutmanager.library), not served by any registry: only the members this app calls.
package me.bakumon.statuslayoutmanager.library;

import android.view.View;

/** 状态布局里可点击的子 View 被点击 */
public interface OnStatusChildClickListener {
    /** 空数据布局里的点击 View（Builder.setEmptyClickViewID） */
    void onEmptyChildClick(View view);

    /** 出错布局里的点击 View（Builder.setErrorClickViewID） */
    void onErrorChildClick(View view);
}
