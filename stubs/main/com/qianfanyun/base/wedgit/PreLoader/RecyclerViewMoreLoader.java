// Stand-in for the platform SDK's "load more" scroll listener: asks for the next page when the list is
// scrolled to its end (or within the preload offset of it), unless a load runs or nothing is left.
package com.qianfanyun.base.wedgit.PreLoader;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerViewMoreLoader extends RecyclerView.OnScrollListener {
    private final InfLoaderExecutor executor;

    public RecyclerViewMoreLoader(InfLoaderExecutor executor) {
        this.executor = executor;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || executor.isLoading() || !executor.hasMoreData()) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int lastVisible = lastVisiblePosition(layoutManager);
        int offset = executor.openPreLoad() ? Math.max(0, executor.getPreLoadOffset()) : 0;
        if (lastVisible >= layoutManager.getItemCount() - 1 - offset) {
            executor.getMoreData();
        }
    }

    private int lastVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int last = -1;
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return last;
        }
        return -1;
    }
}
