/*
 * Shows the shared plain-screen layout with the title "Posts" and the uid and type arguments,
 * filled on the first load. The root view serves as the scrollable view.
 */
package com.pelmevex.app82419.fragment.person;

import android.os.Bundle;
import android.view.View;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.util.PlainScreen;
import com.qianfanyun.base.base.fragment.BaseScrollFragment;

/**
 * Plain form of the posts screen: shows its title and the arguments it is created with.
 */
public class BlendFragment extends BaseScrollFragment {

    /**
     * Stores userId under uid and type under type, and fill shows both as given.
     */
    public static BlendFragment newInstance(int userId, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("uid", userId);
        bundle.putInt("type", type);
        BlendFragment fragment = new BlendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plain_screen;
    }

    @Override
    public void onFirstLoad() {
        PlainScreen.fill(rootView, "Posts", getArguments());
    }

    @Override
    public View getScrollableView() {
        // The root is what the container treats as scrollable.
        return rootView;
    }
}
