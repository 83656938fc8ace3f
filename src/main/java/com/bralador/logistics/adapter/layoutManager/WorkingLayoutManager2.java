/*
 * Places items in the same title-and-column grid as the first manager, but stores each item's
 * rectangle in content coordinates and recycles or adds views while scrolling. onLayoutChildren
 * resets mSumDy, computes every rectangle in one pass and then adds all views in a second.
 * scrollVerticallyBy clamps dy, recycles children that would leave the screen, and adds those
 * whose stored rectangle meets the visible window after the move. It places them by shifting each
 * rectangle by mSumDy, and only then updates mSumDy and offsets the children. mItemRects and
 * mSumDy are shared between both methods, so a layout pass must come before any scrolling.
 */
package com.bralador.logistics.adapter.layoutManager;

import android.content.Context;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bralador.logistics.oldbean.WorkingIconBean;

public class WorkingLayoutManager2 extends RecyclerView.LayoutManager {

    /**
     * Keyed by adapter position, each Rect is measured from the top of the content, at y 0; every
     * layout pass overwrites the entries.
     */
    public SparseArray<Rect> mItemRects = new SparseArray<>();

    public int mTotalHeight = 0;              //内容高度
    public int mSumDy = 0;                    //保存每次滑动的值，整个过程滑动的值
    public Context mContext;
    public int mSpanCount;


    public WorkingLayoutManager2(Context context, int spanCount) {
        mSpanCount = spanCount;
        mContext = context;
    }

    private int getVerticalSpace() {
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }

    /**
     * Returns the window in content coordinates as it will be after scrolling by offsetY: with no
     * padding, height 1500, mSumDy 400 and offsetY 100, it spans 500 to 2000.
     */
    private Rect getVisibleArea(int offsetY) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + mSumDy + offsetY;      //mSumDy是已滑过区域的总值
        int right = getWidth() + getPaddingRight();
        int bottom = getVerticalSpace() + mSumDy + offsetY;
        Rect result = new Rect(left, top, right, bottom);
        return result;
    }


    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }


    /**
     * 测量并布局每个item
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {

        // With no items, the attached views are scrapped and mTotalHeight keeps its earlier value.
        if (getItemCount() == 0) {           //如果没有item，直接返回
            detachAndScrapAttachedViews(recycler);
            return;
        }
        //先把所有的View先从RecyclerView中detach掉，然后标记为"Scrap"状态，表示这些View处于可被重用状态
        detachAndScrapAttachedViews(recycler);

        // Layout restarts at the top because the rectangles below are measured from the content
        // origin.
        mSumDy = 0;
        int offsetX = 0;
        int sumHeight = 0;
        int itemWidth = getWidth() / mSpanCount;        //每个item的平均宽度
        int currentPosition = 0;
        // Keeps the measured views so the second pass adds the same instances rather than fetching
        // new ones.
        java.util.List<View> views = new java.util.ArrayList<>();


        // The first pass only measures the views and records their rectangles; nothing is attached
        // yet.
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            views.add(view);
            measureChildWithMargins(view, 0, 0);            //刷新测量view的属性

            // 得到itemView的宽高
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            WorkingIconBean bean = (WorkingIconBean) view.getTag();

            Rect rect;
            if (bean.isTitle()) {
                sumHeight += height;
                rect = new Rect(0, sumHeight - height, width, sumHeight);
                mItemRects.put(i, rect);
                offsetX = 0;
                currentPosition = 0;
            } else {
                offsetX = (itemWidth - width) / 2;
                if (offsetX < 0) {
                    offsetX = 0;
                }
                // As in the first manager, a new row starts at the first item, after a title, or
                // after mSpanCount items, and takes its height from its first item.
                if (currentPosition % mSpanCount == 0) {
                    sumHeight += height;
                    currentPosition = 0;
                }
                rect = new Rect(itemWidth * currentPosition + offsetX, sumHeight - height, itemWidth * currentPosition + width + offsetX, sumHeight);
                mItemRects.put(i, rect);
                currentPosition++;
            }

        }

        // Adds every item, not only the visible ones, placing each at its stored rectangle while
        // mSumDy is 0.
        for (int i = 0; i < getItemCount(); i++) {
            Rect rect = mItemRects.get(i);

            View view = views.get(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);            //刷新测量view的属性

            layoutDecorated(view, rect.left, rect.top, rect.right, rect.bottom);
        }
        //这里不是简单的把所有item的高度累加
        mTotalHeight = Math.max(sumHeight, getVerticalSpace());    //内容总高度取内容高度以及屏幕高度两者中较大者

    }


    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
        setMeasuredDimension(widthSpec, heightSpec);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {

        // With no children there is nothing to move, so the call returns at once and mSumDy stays
        // unchanged.
        int childCount = getChildCount();
        // 没有子View时不进行滑动
        if (childCount <= 0) {
            return dy;
        }

        int realDy = dy;

        // Same clamp as the first manager: mSumDy 400, dy 300 and a limit of 500 give realDy 100.
        if (mSumDy + realDy < 0) {
            realDy = -mSumDy;
        } else if (mSumDy + realDy > mTotalHeight - getVerticalSpace()) {
            realDy = mTotalHeight - getVerticalSpace() - mSumDy;
        }

        // Recorded before recycling, as fallbacks for the fill step if every child gets removed.
        int firstPos = getPosition(getChildAt(0));
        int lastPos = getPosition(getChildAt(childCount - 1));

        // 移除不可见的item
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);

            // A child whose bottom would fall above 0 after the move is recycled; for example,
            // bottom 50 with realDy 100 gives -50.
            if (realDy > 0) {   //需要回收当前屏幕，上越界的View
                if (getDecoratedBottom(child) - realDy < 0) {
                    removeAndRecycleView(child, recycler);
                }
            } else if (realDy < 0) {    //回收当前屏幕，下越界的View
                // When scrolling back, a child whose top would pass below the bottom padding edge
                // is recycled.
                if (getDecoratedTop(child) - realDy > getHeight() - getPaddingBottom()) {
                    removeAndRecycleView(child, recycler);
                }

            }
        }

        // Computed with the old mSumDy plus realDy, because mSumDy is only updated after the fill.
        Rect visibleArea = getVisibleArea(realDy);

        if (realDy >= 0) {  //手指向上滑动，底部内容向上移动
            // Starts just past the last attached position so that children already on screen are
            // not added twice.
            int minPos = (getChildCount() > 0 ? getPosition(getChildAt(getChildCount() - 1)) : lastPos) + 1;      //保留当前最后一个View的位置
            for (int i = minPos; i <= getItemCount() - 1; i++) {        //循环遍历，找到需要添加的Rect
                Rect rect = mItemRects.get(i);
                if (Rect.intersects(visibleArea, rect)) {
                    // Subtracting the current mSumDy turns the stored rectangle into screen
                    // coordinates before offsetChildrenVertical moves everything by realDy.
                    View child = recycler.getViewForPosition(i);
                    addView(child);
                    measureChildWithMargins(child, 0, 0);

                    //值得注意的是依然还是需要修正location
                    layoutDecorated(child, rect.left, rect.top - mSumDy, rect.right, rect.bottom - mSumDy);
                } else if (rect.top >= visibleArea.bottom) {
                    // Stops at the first rectangle starting at or below the window bottom,
                    // treating later positions as lying further down.
                    break;
                }
            }
        } else {     //手指向下滑动，顶部内容向下移动
            // Starts just before the first attached position and walks upwards.
            int maxPos = (getChildCount() > 0 ? getPosition(getChildAt(0)) : firstPos) - 1;
            for (int i = maxPos; i >= 0; i--) {
                Rect rect = mItemRects.get(i);
                if (Rect.intersects(visibleArea, rect)) {
                    View child = recycler.getViewForPosition(i);
                    // Inserting at index 0 keeps child order matching adapter order, which the
                    // getChildAt(0) and last-child lookups depend on.
                    addView(child, 0);
                    measureChildWithMargins(child, 0, 0);

                    //值得注意的是依然还是需要修正location
                    layoutDecoratedWithMargins(child, rect.left, rect.top - mSumDy, rect.right, rect.bottom - mSumDy);
                } else if (rect.bottom <= visibleArea.top) {
                    // Stops at the first rectangle ending at or above the window top.
                    break;
                }
            }
        }

        // Updated only after the placement above, which needed the old offset.
        mSumDy += realDy;
        //平移容器内的item
        offsetChildrenVertical(-realDy);

        // Returns the requested dy rather than the clamped realDy.
        return dy;
    }


    @Override
    public boolean canScrollVertically() {
        return true;
    }

}
