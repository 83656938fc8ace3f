/*
 * RecyclerView for use inside a scroll container. It measures its height as the total of all its
 * rows and turns off nested scrolling so the outer container scrolls.
 */
package com.bralador.logistics.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 放在 ScrollView 里的列表：按全部条目的高度测量，自身不滚动
 */
public class ScrollRecycleView extends RecyclerView {

    public ScrollRecycleView(Context context) {
        super(context);
        // With nested scrolling off, flings and drags go to the enclosing scroll view.
        setNestedScrollingEnabled(false);
    }

    public ScrollRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // MeasureSpec keeps the mode in the top two bits, so the size must fit in 30 bits.
        // MAX_VALUE >> 2 is the largest such size, and AT_MOST lets the list take all the height
        // its rows need.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
