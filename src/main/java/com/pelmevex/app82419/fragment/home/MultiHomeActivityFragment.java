/*
 * Fills the activities screen's plain layout through PlainScreen.fill and fetches nothing.
 */
package com.pelmevex.app82419.fragment.home;

import android.os.Bundle;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.util.PlainScreen;
import com.qianfanyun.base.base.fragment.BaseColumnFragment;
import com.qianfanyun.base.entity.channel.ChannelAuthEntity;

/**
 * Plain form of the activities screen: shows its title and the arguments it is created with.
 */
public class MultiHomeActivityFragment extends BaseColumnFragment {

    /**
     * Besides the four usual channel keys it stores pageTitle under the key pagettitle, plus type
     * and cid; any code reading these arguments must use exactly these keys.
     */
    public static MultiHomeActivityFragment newInstance(int tabId, int channelId, boolean inChannel, String pageTitle, int type, String cid, ChannelAuthEntity channelAuth) {
        Bundle bundle = new Bundle();
        bundle.putInt("tab_id", tabId);
        bundle.putInt("channel_id", channelId);
        bundle.putBoolean("is_in_channel", inChannel);
        bundle.putString("pagettitle", pageTitle);
        bundle.putInt("type", type);
        bundle.putString("cid", cid);
        bundle.putSerializable("channel_auth", channelAuth);
        MultiHomeActivityFragment fragment = new MultiHomeActivityFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plain_screen;
    }

    @Override
    public void initData() {
        // All seven stored values reach PlainScreen.fill through getArguments().
        PlainScreen.fill(rootView, "Activities", getArguments());
    }
}
