// Stand-in for the platform SDK's main-tab module fragment: a lazy fragment that carries its tab's Module and applies it once the view exists.
package com.qianfanyun.base.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qianfanyun.base.wedgit.LoadingView;
import com.qianfanyun.skinlibrary.bean.config.Module;

/**
 * A page of the main tab bar. The tab's {@link Module} (from the app config) is given with
 * {@link #setModule} before the fragment is shown, and handed to {@link #applySkin} when the view
 * is ready. mContext, mLoadingView and mRootView are the same objects as context, loadingView and
 * rootView.
 */
public abstract class BaseHomeFragment extends BaseLazyFragment {

    public Context mContext;
    public LoadingView mLoadingView;
    public View mRootView;
    public Module module;

    public void setModule(Module module) {
        this.module = module;
    }


    /** Applies the tab's module (title bar, colours); module is null outside the main tab. */
    public void applySkin(Module module) {
    }

    /** Shows the page title in the title view, when there is one. */
    public void setPageTitle(TextView titleView, String title) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    /** Runs on each resume, after the visibility update. */
    public void onResumeHook() {
    }

    /** Runs on each pause. */
    public void onPauseHook() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mLoadingView = loadingView;
        mRootView = rootView;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        applySkin(module);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeHook();
    }

    @Override
    public void onPause() {
        super.onPause();
        onPauseHook();
    }

    /** Builds the page; by default the lazy load (initData) calls it. */
    public void init() {
    }

    @Override
    public void initData() {
        init();
    }

    /** The page's tab was selected in the main tab bar. */
    public void onTabShown() {
    }

    /** Another tab was selected in the main tab bar. */
    public void onTabHidden() {
    }

    /** The tab's module (title bar settings) changed. */
    public void onModuleChanged(Module module) {
    }

    /** The tab was tapped again: back to the top and reload. */
    public void scrollToTopAndRefresh() {
    }

    /** Same as scrollToTopAndRefresh, scrolling smoothly. */
    public void smoothScrollToTopAndRefresh() {
    }
}
