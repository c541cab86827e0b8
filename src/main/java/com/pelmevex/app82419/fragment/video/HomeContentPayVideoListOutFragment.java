package com.pelmevex.app82419.fragment.video;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.util.PlainScreen;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;

/**
 * Plain form of the paid videos screen: shows its title and the arguments it is created with.
 */
public class HomeContentPayVideoListOutFragment extends BaseHomeFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plain_screen;
    }

    @Override
    public void initData() {
        PlainScreen.fill(rootView, "Paid videos", getArguments());
    }
}
