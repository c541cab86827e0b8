package com.pelmevex.app82419.fragment.channel;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.util.PlainScreen;
import com.qianfanyun.base.base.fragment.BaseColumnFragment;

/**
 * Plain form of the channel screen, used both as a main-tab module and as a column: shows its
 * title and the arguments it is created with (cid, col_id, channel_id, isInMaintab, ...).
 */
public class ChannelFragment extends BaseColumnFragment {

    public static final String KEY_FROM_COLUMN = "from_column";

    /** A channel page from a ready argument bundle; fromColumn tells a column page from a module. */
    public static ChannelFragment newInstance(Bundle bundle, boolean fromColumn) {
        bundle.putBoolean(KEY_FROM_COLUMN, fromColumn);
        ChannelFragment fragment = new ChannelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /** A channel page for the channel with the given id. */
    public static ChannelFragment newChannelInstance(int channelId, boolean isInMaintab, String pageTitle, boolean fromColumn) {
        Bundle bundle = new Bundle();
        bundle.putInt("channel_id", channelId);
        bundle.putBoolean("isInMaintab", isInMaintab);
        bundle.putString("pagettitle", pageTitle);
        return newInstance(bundle, fromColumn);
    }

    /** Whether the fragment is a page inside a channel page. */
    public static boolean isInChannel(Fragment fragment) {
        return fragment.getParentFragment() instanceof ChannelFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plain_screen;
    }

    @Override
    public void initData() {
        PlainScreen.fill(rootView, "Channel", getArguments());
    }
}
