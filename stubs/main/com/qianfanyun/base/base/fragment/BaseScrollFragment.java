// Stand-in for the platform SDK's scroll fragment: a lazy page inside a scrollable header layout (a person's home), whose scrolling view the layout follows.
package com.qianfanyun.base.base.fragment;

import android.view.View;

import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableHelper;

/**
 * A page under a collapsing header. {@link #onPreLoad()} runs when the view is ready,
 * {@link #onFirstLoad()} on first visibility; {@link #onRetry()} when the failed loading view is
 * tapped.
 */
public abstract class BaseScrollFragment extends BaseColumnFragment implements ScrollableHelper.ScrollableContainer {

    /** Loads the page the first time it is shown. */
    public abstract void onFirstLoad();

    /** Runs when the view is ready, before the first load. */
    public void onPreLoad() {
    }

    /** The host's data changed: refresh what the page shows from it. */
    public void onDataUpdated() {
    }

    /** The host asks the page to load again (pull to refresh). */
    public void onRefreshData() {
    }

    /** The failed loading view was tapped. */
    public void onRetry() {
    }

    @Override
    public abstract View getScrollableView();

    /** The view is ready: the first load runs now if the page is visible, else on first visibility. */
    public void prepareFirstLoad() {
        updateVisibility();
    }

    @Override
    public void initData() {
        onFirstLoad();
    }

    @Override
    public void onPrepareData() {
        loadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRetry();
            }
        });
        onPreLoad();
    }
}
