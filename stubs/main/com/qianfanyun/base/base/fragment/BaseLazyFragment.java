// Stand-in for the platform SDK's lazy fragment: inflates getLayoutId under a loading view, binds ButterKnife and calls initData on first visibility.
package com.qianfanyun.base.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.qianfanyun.base.wedgit.LoadingView;

import butterknife.ButterKnife;

/**
 * The view is {@link #getLayoutId()} with a {@link LoadingView} laid over it. {@link #initData()}
 * runs once, the first time the fragment is visible (resumed, not hidden, and the current page of
 * a pager); then {@link #onVisible()} and {@link #onInvisible()} follow each change.
 */
public abstract class BaseLazyFragment extends Fragment {

    public Context context;
    public LoadingView loadingView;
    public View rootView;

    private boolean dataLoaded;
    private boolean visible;

    public abstract int getLayoutId();

    /** Loads the page: runs once, on first visibility, after the views are bound. */
    public abstract void initData();

    /** Runs when the view is ready, before the lazy load. */
    public void onPrepareData() {
    }

    /** The fragment became visible (also right after initData on the first time). */
    public void onVisible() {
    }

    /** The fragment stopped being visible. */
    public void onInvisible() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        View content = inflater.inflate(getLayoutId(), frame, false);
        frame.addView(content);
        loadingView = new LoadingView(inflater.getContext());
        frame.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        rootView = frame;
        ButterKnife.bind(this, frame);
        return frame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataLoaded = false;
        onPrepareData();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        setVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility();
    }

    @Override
    public void onDestroyView() {
        setVisible(false);
        super.onDestroyView();
    }

    /** Checks whether the fragment is visible now, running the first load or the hooks when that changed. */
    protected void updateVisibility() {
        setVisible(isResumed() && !isHidden() && getUserVisibleHint() && getView() != null);
    }

    private void setVisible(boolean nowVisible) {
        if (nowVisible == visible) {
            return;
        }
        visible = nowVisible;
        if (nowVisible) {
            if (!dataLoaded) {
                dataLoaded = true;
                initData();
            }
            onVisible();
        } else {
            onInvisible();
        }
    }
}
