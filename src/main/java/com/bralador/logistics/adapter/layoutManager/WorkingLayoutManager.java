/*
 * Lays out all adapter items at once as a vertical grid: an item whose tagged bean is a title
 * fills a row on its own at the left, and the others share mSpanCount equal-width cells, each item
 * centred in its cell. A row wraps after mSpanCount items or after a title. Layout resets the
 * scroll offset and records the content height, which scrolling then uses to clamp mSumDy.
 */
package com.bralador.logistics.adapter.layoutManager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bralador.logistics.oldbean.WorkingIconBean;

public class WorkingLayoutManager extends RecyclerView.LayoutManager {


    public int mTotalHeight = 0;       //内容高度
    public int mSumDy = 0;     //标识当前屏幕内容偏移情况
    public Context mContext;
    public int mSpanCount;


    public WorkingLayoutManager(Context context, int spanCount) {
        mSpanCount = spanCount;
        mContext = context;
    }

    private int getVerticalSpace() {
        return getHeight() - getPaddingBottom() - getPaddingTop();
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
        // Scrap the attached views first so that re-adding every position does not leave
        // duplicates behind.
        detachAndScrapAttachedViews(recycler);
        // Views are placed again from the top with no offset, so the tracked scroll must start at
        // zero.
        mSumDy = 0;
        int offsetY = 0;
        int offsetX = 0;

        int itemWidth = getWidth() / mSpanCount;        //每个item的平均宽度
        int currentPosition = 0;

        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);            //刷新测量view的属性

            int width = getDecoratedMeasuredWidth(view);    //获取view的宽度
            int height = getDecoratedMeasuredHeight(view);  //获取view的高度
            // Every item view's tag must be a WorkingIconBean, or this cast fails.
            WorkingIconBean bean = (WorkingIconBean) view.getTag();
            if (bean.isTitle()) {
                offsetY += height;
                layoutDecorated(view, 0, offsetY - height, width, offsetY);
                offsetX = 0;
                currentPosition = 0;
            } else {
                // For example, width 1080 and span 4 give itemWidth 270, so a 200-wide view gets
                // offset 35. A view wider than its cell gets offset 0.
                offsetX = (itemWidth - width) / 2;
                if (offsetX < 0) {
                    offsetX = 0;
                }
                // A count of 0 starts a new row, and this item's height sets that row's height. A
                // title also resets the count.
                if (currentPosition % mSpanCount == 0) {
                    offsetY += height;
                    currentPosition = 0;
                }
                layoutDecorated(view, itemWidth * currentPosition + offsetX, offsetY - height, itemWidth * currentPosition + width + offsetX, offsetY);
                currentPosition++;
            }
        }
        //这里不是简单的把所有item的高度累加
        mTotalHeight = Math.max(offsetY, getVerticalSpace());    //内容总高度取内容高度以及屏幕高度两者中较大者
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
        setMeasuredDimension(widthSpec, heightSpec);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int realDy = dy;
        // For example, with mTotalHeight 2000, a vertical space of 800, mSumDy 1150 and dy 100,
        // realDy becomes 50.
        if (mSumDy + realDy < 0) {
            realDy = -mSumDy;
        } else if (mSumDy + realDy > mTotalHeight - getVerticalSpace()) {
            realDy = mTotalHeight - getVerticalSpace() - mSumDy;
        }
        mSumDy += realDy;
        // Content moves opposite to the scroll direction.
        offsetChildrenVertical(-realDy);
        return dy;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

}
