/*
 * Lays out every adapter item at once as a single vertical column, then scrolls by shifting the
 * children already placed. onLayoutChildren stacks the items top to bottom, resets scrollOffset to
 * 0 and records contentHeight. scrollVerticallyBy reads both fields to keep scrollOffset between 0
 * and contentHeight minus the visible height. getVerticalSpace supplies that visible height to
 * both methods.
 */
package com.bralador.logistics.text;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bralador.logistics.common.util.LogUtils;

/**
 * 自定义LayoutManager：子view纵向依次排列，第一项靠左，其余项向右缩进100px，支持垂直滚动
 */
public class CustomLayoutManager extends RecyclerView.LayoutManager {
    // 1. 继承RecyclerView.LayoutManager
    // 2. 实现generateDefaultLayoutParams
    // 3. 实现onLayoutChildren 布局子view
    // 4. 实现canScrollVertically 是否可滚动
    // 5. 实现scrollVerticallyBy 滚动时处理垂直滚动的流程

    /**
     * 2. 当添加一个view至RecyclerView,就会生成默认的layoutParams，该函数是返回一个新的RecyclerView.LayoutParams类型的实例
     */
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    // 内容总高度，至少为可见区域高度
    public int contentHeight = 0;

    /**
     * 3. 摆放所有子view
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // 子view从顶部开始摆放，已滚动距离同步归零
        scrollOffset = 0;
        // 当前摆放位置的Y坐标
        int cursorBottom = 0;
        // 遍历所有item
        for (int i = 0; i < getItemCount(); i ++) {
            // 从Recycler获取该位置的view
            View childView = recycler.getViewForPosition(i);
            // 添加子view
            addView(childView);
            // 测量子view（含margin和decoration）
            measureChildWithMargins(childView, 0, 0);
            // 返回view宽度和高度
            int width = getDecoratedMeasuredWidth(childView);
            // Decorated sizes include the insets that item decorations add, so the column leaves
            // room for them.
            int height = getDecoratedMeasuredHeight(childView);
            // LayoutManager中摆放子view的逻辑：第一项靠左，其余项向右缩进100
            Object tag = childView.getTag();
            LogUtils.d(tag.toString());
            if (i == 0) {
                layoutDecorated(childView, 0, cursorBottom, width, cursorBottom + height);
            } else {
                // The left edge moves 100px and the right edge moves with it, so the view keeps
                // its measured width.
                layoutDecorated(childView, 100, cursorBottom, width + 100, cursorBottom + height);
            }

            // Items are stacked with no gap, so the next item's top is this item's bottom; heights
            // of 80 and 120 give tops of 0, 80 and 200.
            cursorBottom += height;
        }
        // Flooring at the visible height keeps the scroll range from going negative; 600px of
        // items in a 1000px view gives a range of 0, so no scrolling happens.
        contentHeight = Math.max(cursorBottom, getVerticalSpace());
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
        // 直接使用父布局传入的测量规格作为RecyclerView的尺寸
        setMeasuredDimension(widthSpec, heightSpec);
    }

    /**
     * 4. 如果你想让你的布局在竖向或者横向可以滚动的话，你需要对默认的canScrollVertically()和canScrollHorizontally()进行重写
     */
    @Override
    public boolean canScrollVertically() {
        // 如果你的layoutManager允许纵向滚动，该返回true，反之false
        return true;
    }

    // 已滚动的距离
    public int scrollOffset = 0;
    /**
     * 5. 你的layoutManager 也负责处理用户的滚动触控事件。要对该事件做回应的话，就必须重写该方法
     */
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // 此处限制不能滚动超出列表内容
        int willScroll = dy;
        // 滚动超出顶部
        if (scrollOffset + dy < 0) {
            // Clamp at the top: with scrollOffset at 30 and dy at -50, only -30 is applied, which
            // lands exactly on 0.
            willScroll = -scrollOffset;
            // 滚动超出底部
        } else if (scrollOffset + dy > contentHeight - getVerticalSpace()){
            // Clamp at the bottom: with contentHeight 1500, visible height 1000 and scrollOffset
            // 480, a dy of 50 becomes 20 and the offset stops at 500.
            willScroll = contentHeight - getVerticalSpace() - scrollOffset;
        }
        // 2. 累积偏移量
        scrollOffset += willScroll;
        // Children move opposite to the scroll, so scrolling down by 20 lifts every child by 20px.
        offsetChildrenVertical(-willScroll);
        // 返回传入的dy
        return dy;
    }

    // 获取RecyclerView可用于摆放子view的高度（去掉上下padding）
    public final int getVerticalSpace() {
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }


}
