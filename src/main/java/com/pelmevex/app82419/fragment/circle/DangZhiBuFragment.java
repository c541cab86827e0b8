/*
 * A home-style fragment that fills the shared plain layout with a fixed title and its own argument
 * bundle through PlainScreen.fill.
 */
package com.pelmevex.app82419.fragment.circle;

import android.os.Bundle;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.util.PlainScreen;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;

/**
 * Plain form of the party branch screen: shows its title and the arguments it is created with.
 */
public class DangZhiBuFragment extends BaseHomeFragment {

    public static DangZhiBuFragment newInstance(boolean isInMaintab) {
        Bundle bundle = new Bundle();
        // The only argument set here; initData hands it on through getArguments.
        bundle.putBoolean("isInMaintab", isInMaintab);
        DangZhiBuFragment fragment = new DangZhiBuFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // This is the same layout that the other plain screens in this package use.
        return R.layout.fragment_plain_screen;
    }

    @Override
    public void initData() {
        PlainScreen.fill(rootView, "Party branch", getArguments());
    }
}
