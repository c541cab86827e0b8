// Stand-in for the platform SDK's pull-to-refresh list: a SwipeRefreshLayout around a vertical RecyclerView.
package com.qianfanyun.qfui.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class PullRefreshRecycleView extends SwipeRefreshLayout {
    private final RecyclerView recyclerView;
    private int mPageSize = 10;
    private int mPage = 1;

    public PullRefreshRecycleView(Context context) {
        this(context, null);
    }

    public PullRefreshRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Pulling does nothing until someone listens for it.
        setEnabled(false);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        setEnabled(listener != null);
    }

    public RecyclerView getRecycleView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void notifyDataSetChanged() {
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public void setmPageSize(int pageSize) {
        this.mPageSize = pageSize;
    }

    public int getmPageSize() {
        return mPageSize;
    }

    public int getPage() {
        return mPage;
    }

    /** Starts over from the first page at the top of the list. */
    public void prepareRefresh() {
        mPage = 1;
        recyclerView.scrollToPosition(0);
    }

    /** Whether pulling down refreshes; returns this list for chaining. */
    public PullRefreshRecycleView setRefreshEnable(boolean enable) {
        setEnabled(enable);
        return this;
    }

    /** Whether reaching the end loads more; this list loads no pages of its own, so it only returns this list. */
    public PullRefreshRecycleView setLoadMoreEnable(boolean enable) {
        return this;
    }

    /** Shows the adapter's rows in the list. */
    public void bindAdapter(RecyclerView.Adapter<?> adapter) {
        setAdapter(adapter);
    }
}
