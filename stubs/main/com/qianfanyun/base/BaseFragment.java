// Stand-in for the platform SDK's base fragment: inflates getLayoutId under a loading view, binds ButterKnife and calls init.
package com.qianfanyun.base;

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
 * The view is {@link #getLayoutId()} with a {@link LoadingView} ({@link #mLoadingView}) laid over
 * it; once the views are bound, {@link #init()} builds the page (by default it calls
 * {@link #initView()}).
 */
public abstract class BaseFragment extends Fragment {

    public Context mContext;
    public Context context;
    public View mRootView;
    public LoadingView mLoadingView;
    /** The same view as mLoadingView. */
    public LoadingView loadingView;

    public abstract int getLayoutId();

    /** Builds the page after the views are bound. */
    public void init() {
        initView();
    }

    /** Sets up the views; called by the default {@link #init()}. */
    public void initView() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.addView(inflater.inflate(getLayoutId(), frame, false));
        mLoadingView = new LoadingView(inflater.getContext());
        loadingView = mLoadingView;
        frame.addView(mLoadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mRootView = frame;
        ButterKnife.bind(this, frame);
        return frame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /** Shows the fragment in this one's place; back comes back here. */
    public void startFragment(Fragment fragment) {
        getParentFragmentManager().beginTransaction().replace(getId(), fragment).addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /** Shows the fragment in this one's place. */
    public void switchFragment(Fragment fragment) {
        getParentFragmentManager().beginTransaction().replace(getId(), fragment).commitAllowingStateLoss();
    }
}
