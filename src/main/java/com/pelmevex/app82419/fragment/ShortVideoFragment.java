/*
 * Home fragment that stores one int, from, as its argument; on initData it fills the plain-screen
 * layout with the title Short videos and that argument.
 */
package com.pelmevex.app82419.fragment;

import android.os.Bundle;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.util.PlainScreen;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;

/**
 * Plain form of the short videos screen: shows its title and the arguments it is created with.
 */
public class ShortVideoFragment extends BaseHomeFragment {

    /**
     * from is the only argument; PlainScreen later receives the whole bundle.
     */
    public static ShortVideoFragment newInstance(int from) {
        Bundle bundle = new Bundle();
        bundle.putInt("from", from);
        ShortVideoFragment fragment = new ShortVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plain_screen;
    }

    @Override
    public void initData() {
        PlainScreen.fill(rootView, "Short videos", getArguments());
    }
}
