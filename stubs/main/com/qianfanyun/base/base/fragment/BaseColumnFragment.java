// Stand-in for the platform SDK's column fragment: a main-tab page that lists one column (tab) of a channel, read from its arguments.
package com.qianfanyun.base.base.fragment;

import android.os.Bundle;
import android.view.View;

import com.qianfanyun.base.entity.channel.ChannelAuthEntity;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.bean.config.FloatEntrance;

/**
 * A column page. Its arguments give the column: "tab_id", "channel_id", "is_in_channel",
 * "channel_auth" and "pagettitle". {@link #onPageVisible()} runs each time the page is shown.
 */
public abstract class BaseColumnFragment extends BaseHomeFragment {

    public int tabId;
    public int channelId;
    public boolean inChannel;
    public ChannelAuthEntity channelAuthEntity;
    public String pageTitle = "";
    public FloatEntrance floatEntrance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            tabId = args.getInt("tab_id");
            channelId = args.getInt("channel_id");
            inChannel = args.getBoolean("is_in_channel");
            channelAuthEntity = (ChannelAuthEntity) args.getSerializable("channel_auth");
            pageTitle = args.getString("pagettitle", "");
        }
    }

    /** The page was shown (each time). */
    public void onPageVisible() {
    }

    @Override
    public void onVisible() {
        super.onVisible();
        onPageVisible();
    }

    @Override
    public void applySkin(Module module) {
        applyModule(module);
    }

    /** Applies the tab's module to a column page. */
    public void applyModule(Module module) {
    }

    /** Drops the page's cached data. */
    public void refreshCache() {
    }

    /** Reloads the page from its start. */
    public void refreshData() {
    }

    /** Scrolls back to the top and reloads. */
    public void scrollToTopRefresh() {
    }

    /** Height of the header above the list, for the host's collapsing title. */
    public int getHeaderOffset() {
        return 0;
    }

    public FloatEntrance getFloatEntrance() {
        return floatEntrance;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    /** The view that scrolls, for the host's scroll handling; null when none. */
    public View getScrollableView() {
        return null;
    }

    /** A load of the page's data finished, whether it succeeded or not. */
    public void onLoadComplete() {
    }
}
