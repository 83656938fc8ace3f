// Stand-in for StatusLayoutManager 1.0.4 (me.bakumon.statuslayoutmanager.library), not served by any registry: only the members this app calls.
package me.bakumon.statuslayoutmanager.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 在内容布局的父容器里，把内容布局换成出错布局（showErrorLayout），或换回内容布局（showSuccessLayout）。
 * 出错布局在第一次显示时从布局资源填充，背景设为默认背景色，其中的点击 View 交给监听器。
 * 空数据布局（setEmptyLayout）由 showEmptyLayout 显示，其中的点击 View 同样交给监听器。
 */
public class StatusLayoutManager {

    private final View contentLayout;
    private final View emptyLayout;
    private final int emptyClickViewId;
    private final int errorLayoutId;
    private final int errorClickViewId;
    private final int defaultBackgroundColor;
    private final OnStatusChildClickListener listener;

    private View errorLayout;
    private View currentLayout;

    private StatusLayoutManager(Builder builder) {
        contentLayout = builder.contentLayout;
        emptyLayout = builder.emptyLayout;
        emptyClickViewId = builder.emptyClickViewId;
        errorLayoutId = builder.errorLayoutId;
        errorClickViewId = builder.errorClickViewId;
        defaultBackgroundColor = builder.defaultBackgroundColor;
        listener = builder.listener;
        currentLayout = contentLayout;
    }

    /** 显示内容布局 */
    public void showSuccessLayout() {
        replaceWith(contentLayout);
    }

    /** 显示空数据布局 */
    public void showEmptyLayout() {
        // Without setEmptyLayout, emptyLayout is null and this call throws a NullPointerException
        // here, unlike the library, which falls back to its built-in empty layout.
        View clickView = emptyLayout.findViewById(emptyClickViewId);
        if (clickView != null) {
            clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onEmptyChildClick(v);
                }
            });
        }
        replaceWith(emptyLayout);
    }

    /** 显示出错布局 */
    public void showErrorLayout() {
        if (errorLayout == null) {
            // Inflates errorLayoutId exactly as given, so if setErrorLayout was never called this
            // inflates id 0 and fails; the library uses its default error layout instead.
            errorLayout = LayoutInflater.from(contentLayout.getContext()).inflate(errorLayoutId, null);
            errorLayout.setBackgroundColor(defaultBackgroundColor);
            View clickView = errorLayout.findViewById(errorClickViewId);
            if (clickView != null) {
                clickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.onErrorChildClick(v);
                    }
                });
            }
        }
        replaceWith(errorLayout);
    }

    private void replaceWith(View layout) {
        if (layout == currentLayout) return;
        ViewGroup parent = (ViewGroup) currentLayout.getParent();
        if (parent == null) return;
        int index = parent.indexOfChild(currentLayout);
        parent.removeViewAt(index);
        if (layout.getParent() != null) ((ViewGroup) layout.getParent()).removeView(layout);
        parent.addView(layout, index, contentLayout.getLayoutParams());
        currentLayout = layout;
    }

    public static final class Builder {
        private final View contentLayout;
        private View emptyLayout;
        private int emptyClickViewId;
        private int errorLayoutId;
        private int errorClickViewId;
        private int defaultBackgroundColor;
        private OnStatusChildClickListener listener;

        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        public Builder setEmptyLayout(View emptyLayout) {
            this.emptyLayout = emptyLayout;
            return this;
        }

        public Builder setEmptyClickViewID(int emptyClickViewId) {
            this.emptyClickViewId = emptyClickViewId;
            return this;
        }

        public Builder setErrorLayout(int errorLayoutId) {
            this.errorLayoutId = errorLayoutId;
            return this;
        }

        public Builder setErrorClickViewID(int errorClickViewId) {
            this.errorClickViewId = errorClickViewId;
            return this;
        }

        public Builder setDefaultLayoutsBackgroundColor(int defaultBackgroundColor) {
            this.defaultBackgroundColor = defaultBackgroundColor;
            return this;
        }

        public Builder setOnStatusChildClickListener(OnStatusChildClickListener listener) {
            this.listener = listener;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
