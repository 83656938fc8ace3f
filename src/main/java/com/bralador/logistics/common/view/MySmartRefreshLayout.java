/*
 * SmartRefreshLayout that adds offset-based paging. It keeps the page's list and adapter, and
 * passes each refresh or load-more to one OnMyRefreshLoadMoreListener with the start offset. The
 * isRefresh flag links the steps: it is set before getStart is read, so a refresh asks for offset
 * 0 and a load-more asks from the current list size. closeHeaderOrFooter notifies the adapter
 * before closing. Text-only header and footer are added when the layout supplies none.
 */
package com.bralador.logistics.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import java.util.List;

/**
 * 下拉刷新 / 上拉加载的分页布局：按 start(偏移) + pageNum(每页条数) 分页，
 * 并持有它所填充的列表和适配器（加载结束时刷新适配器）
 */
public class MySmartRefreshLayout extends SmartRefreshLayout {

    //每页条数
    public static final int PAGE_NUM = 10;

    //列表数据（几个名字指同一个列表，页面用哪个名字写入都可以）
    public List<?> dataList;
    /**
     * setMyDataList writes all three list fields at once; getDataList reads dataList first, then
     * mDataList, then listData.
     */
    public List<?> mDataList;
    public List<?> listData;

    //列表适配器（几个名字指同一个适配器）
    public RecyclerView.Adapter dataAdapter;
    /**
     * setDataAdapter fills all four adapter fields; getDataAdapter checks them in declared order.
     */
    public RecyclerView.Adapter listAdapter;
    public RecyclerView.Adapter mAdapter;
    public RecyclerView.Adapter adapter;

    //true: 下一次请求的是第一页，返回的数据替换列表；false: 加载下一页，追加到列表
    public boolean isRefresh = true;

    /**
     * The listener passed to setOnMyRefreshLoadMoreListener, kept so refresh() can call it without
     * a pull gesture.
     */
    public OnMyRefreshLoadMoreListener myRefreshLoadMoreListener;

    public MySmartRefreshLayout(Context context) {
        super(context);
    }

    public MySmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        //布局里没有刷新头/加载尾时，用文字提示的刷新头和加载尾
        if (mRefreshHeader == null) {
            // The defaults are set before super.onAttachedToWindow so the library sets up these
            // components when the view attaches.
            setRefreshHeader(new TipHeader(getContext()));
        }
        if (mRefreshFooter == null) {
            setRefreshFooter(new TipFooter(getContext()));
        }
        super.onAttachedToWindow();
    }

    /**
     * 下一页的偏移：刷新时为 0，加载更多时为已有条数
     */
    public int getStart() {
        // Example: with 20 loaded items a load-more asks from 20; a refresh, or a null list, asks
        // from 0.
        List<?> list = getDataList();
        if (isRefresh || list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * 每页条数
     */
    public int getPageNum() {
        // The size is fixed at 10; the listener gets only start, so the request builds its own
        // page size from this.
        return PAGE_NUM;
    }

    public void setIsRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            //重新从第一页加载，允许再次加载更多
            setNoMoreData(false);
        }
    }

    public boolean getIsRefresh() {
        return isRefresh;
    }

    public List<?> getDataList() {
        if (dataList != null) {
            return dataList;
        }
        if (mDataList != null) {
            return mDataList;
        }
        return listData;
    }

    public RecyclerView.Adapter getDataAdapter() {
        if (dataAdapter != null) {
            return dataAdapter;
        }
        if (listAdapter != null) {
            return listAdapter;
        }
        if (mAdapter != null) {
            return mAdapter;
        }
        return adapter;
    }

    public void setMyDataList(List<?> list) {
        dataList = list;
        mDataList = list;
        listData = list;
    }

    public void setDataAdapter(RecyclerView.Adapter dataAdapter) {
        this.dataAdapter = dataAdapter;
        this.listAdapter = dataAdapter;
        this.mAdapter = dataAdapter;
        this.adapter = dataAdapter;
    }

    public void setAdapter(List<?> list, RecyclerView.Adapter adapter) {
        setMyDataList(list);
        setDataAdapter(adapter);
    }

    public void setNeedDataAdapter(List<?> list, RecyclerView.Adapter adapter) {
        setAdapter(list, adapter);
    }

    public void setPlanData(List<?> list, RecyclerView.Adapter adapter) {
        setAdapter(list, adapter);
    }

    public void setOnMyRefreshLoadMoreListener(final OnMyRefreshLoadMoreListener listener) {
        this.myRefreshLoadMoreListener = listener;
        setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // isRefresh must change before getStart is read, or the offset would come from the
                // previous mode.
                setIsRefresh(true);
                listener.onRefresh(refreshLayout, getStart());
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The list still holds the loaded rows here, so start equals their count.
                setIsRefresh(false);
                listener.onLoadMore(refreshLayout, getStart());
            }
        });
    }

    /**
     * 重新加载第一页
     */
    public void refresh() {
        // The listener is called directly with this layout and offset 0; no header animation runs.
        // Nothing happens until a listener has been set.
        setIsRefresh(true);
        if (myRefreshLoadMoreListener != null) {
            myRefreshLoadMoreListener.onRefresh(this, getStart());
        }
    }

    /**
     * 结束正在进行的刷新或加载
     */
    public void finishLoading() {
        // Goes through the override below, so the adapter is notified too.
        closeHeaderOrFooter();
    }

    /**
     * 结束刷新/加载，并让适配器显示列表的新内容
     */
    @Override
    public RefreshLayout closeHeaderOrFooter() {
        // The adapter is notified on every close, whether or not data changed, so rows added or
        // replaced by the listener appear.
        RecyclerView.Adapter listAdapter = getDataAdapter();
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
        return super.closeHeaderOrFooter();
    }

    public interface OnMyRefreshLoadMoreListener {
        /**
         * start is the offset of the first row to fetch: 0 for a refresh, the current list size
         * for a load-more.
         */
        void onRefresh(RefreshLayout refreshLayout, int start);

        void onLoadMore(RefreshLayout refreshLayout, int start);
    }

    /**
     * 只显示一行文字的刷新头/加载尾
     */
    public static class TipView extends SimpleComponent {
        /**
         * Single TextView whose text the header and footer change as the state changes.
         */
        public TextView textView;

        public TipView(Context context, String text) {
            super(context, null, 0);
            textView = new TextView(context);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setTextColor(0xFF999999);
            textView.setGravity(Gravity.CENTER);
            textView.setText(text);
            // 50dp converted to pixels and rounded: at density 3, 150.5 truncates to 150.
            int height = (int) (50 * context.getResources().getDisplayMetrics().density + 0.5f);
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        }
    }

    public static class TipHeader extends TipView implements RefreshHeader {

        public TipHeader(Context context) {
            super(context, "下拉刷新");
        }

        @Override
        public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            // States not listed leave the current text in place.
            switch (newState) {
                case PullDownToRefresh:
                    textView.setText("下拉刷新");
                    break;
                case ReleaseToRefresh:
                    textView.setText("释放立即刷新");
                    break;
                case RefreshReleased:
                case Refreshing:
                    textView.setText("正在刷新...");
                    break;
                default:
                    break;
            }
        }
    }

    public static class TipFooter extends TipView implements RefreshFooter {
        public boolean noMoreData = false;

        public TipFooter(Context context) {
            super(context, "上拉加载更多");
        }

        @Override
        public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            // While no-more-data is set, pull states do not overwrite its text.
            if (noMoreData) {
                return;
            }
            switch (newState) {
                case PullUpToLoad:
                    textView.setText("上拉加载更多");
                    break;
                case ReleaseToLoad:
                    textView.setText("释放立即加载");
                    break;
                case LoadReleased:
                case Loading:
                    textView.setText("正在加载...");
                    break;
                default:
                    break;
            }
        }

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            this.noMoreData = noMoreData;
            // Clearing the flag puts back the prompt text at once.
            textView.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
            return true;
        }
    }
}
