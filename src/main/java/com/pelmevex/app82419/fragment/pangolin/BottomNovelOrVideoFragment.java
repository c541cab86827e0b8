/*
 * Shows the shared plain-screen layout with the title "Novels and videos" and the arguments the
 * fragment was created with.
 */
package com.pelmevex.app82419.fragment.pangolin;

import android.os.Bundle;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.util.PlainScreen;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;

/**
 * Plain form of the novels and videos screen: shows its title and the arguments it is created with.
 */
public class BottomNovelOrVideoFragment extends BaseHomeFragment {

    public static BottomNovelOrVideoFragment newInstance(Bundle bundle) {
        BottomNovelOrVideoFragment fragment = new BottomNovelOrVideoFragment();
        // The bundle is stored as given. A null bundle leaves the fragment without arguments, and
        // fill then gets null.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plain_screen;
    }

    @Override
    public void initData() {
        PlainScreen.fill(rootView, "Novels and videos", getArguments());
    }
}
