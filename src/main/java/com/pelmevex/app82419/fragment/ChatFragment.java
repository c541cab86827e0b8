package com.pelmevex.app82419.fragment;

import android.os.Bundle;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.util.PlainScreen;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;

/**
 * Plain form of the messages screen: shows its title and the arguments it is created with.
 */
public class ChatFragment extends BaseHomeFragment {

    public static ChatFragment newInstance(int type, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("title", title);
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plain_screen;
    }

    @Override
    public void initData() {
        PlainScreen.fill(rootView, "Messages", getArguments());
    }
}
