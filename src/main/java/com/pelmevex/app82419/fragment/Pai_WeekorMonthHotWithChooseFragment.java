/*
 * Home fragment that stores a type and a from value as arguments; on initData it fills the
 * plain-screen layout with the title Hot moments and those arguments.
 */
package com.pelmevex.app82419.fragment;

import android.os.Bundle;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.util.PlainScreen;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;

/**
 * Plain form of the hot moments screen: shows its title and the arguments it is created with.
 */
public class Pai_WeekorMonthHotWithChooseFragment extends BaseHomeFragment {

    /**
     * Both values go into the bundle as ints under the keys type and from, and initData passes the
     * whole bundle on to PlainScreen.
     */
    public static Pai_WeekorMonthHotWithChooseFragment newInstance(int type, int from) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("from", from);
        Pai_WeekorMonthHotWithChooseFragment fragment = new Pai_WeekorMonthHotWithChooseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plain_screen;
    }

    @Override
    public void initData() {
        PlainScreen.fill(rootView, "Hot moments", getArguments());
    }
}
