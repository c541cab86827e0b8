/*
 * Shows the shared plain-screen layout with the title "Make friends" and this fragment's
 * arguments, filled in by PlainScreen.fill.
 */
package com.pelmevex.app82419.fragment.pai;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.util.PlainScreen;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;

/**
 * Plain form of the make friends screen: shows its title and the arguments it is created with.
 */
public class PaiFriendFragment extends BaseHomeFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plain_screen;
    }

    @Override
    public void initData() {
        PlainScreen.fill(rootView, "Make friends", getArguments());
    }
}
