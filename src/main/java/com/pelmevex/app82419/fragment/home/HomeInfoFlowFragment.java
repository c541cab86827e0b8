/*
 * Fills the info flow screen's plain layout through PlainScreen.fill and sends no request.
 */
package com.pelmevex.app82419.fragment.home;

import android.os.Bundle;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.util.PlainScreen;
import com.qianfanyun.base.base.fragment.BaseColumnFragment;
import com.qianfanyun.base.entity.channel.ChannelAuthEntity;

/**
 * Plain form of the info flow screen: shows its title and the arguments it is created with.
 */
public class HomeInfoFlowFragment extends BaseColumnFragment {

    /**
     * Keeps tab, channel, in-channel flag and channel auth in the arguments bundle, under the same
     * keys the other column fragments use.
     */
    public static HomeInfoFlowFragment newInstance(int tabId, int channelId, boolean inChannel, ChannelAuthEntity channelAuth) {
        Bundle bundle = new Bundle();
        bundle.putInt("tab_id", tabId);
        bundle.putInt("channel_id", channelId);
        bundle.putBoolean("is_in_channel", inChannel);
        bundle.putSerializable("channel_auth", channelAuth);
        HomeInfoFlowFragment fragment = new HomeInfoFlowFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plain_screen;
    }

    @Override
    public void initData() {
        // Whatever newInstance stored is handed over unchanged; null when the fragment was created
        // without arguments.
        PlainScreen.fill(rootView, "Info flow", getArguments());
    }
}
