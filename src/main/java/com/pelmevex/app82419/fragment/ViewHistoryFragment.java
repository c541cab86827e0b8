/*
 * Fragment that, in initView, fills the plain-screen layout with the title View history and
 * whatever arguments it was given.
 */
package com.pelmevex.app82419.fragment;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.util.PlainScreen;
import com.qianfanyun.base.BaseFragment;

/**
 * Plain form of the user's browsing history page: shows its title and the arguments it is created
 * with.
 */
public class ViewHistoryFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plain_screen;
    }

    @Override
    public void initView() {
        PlainScreen.fill(mRootView, "View history", getArguments());
    }
}
