package com.pelmevex.app82419.webviewlibrary;

import android.os.Bundle;
import android.view.View;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.util.PlainScreen;
import com.qianfanyun.base.base.fragment.BaseScrollFragment;
import com.qianfanyun.base.entity.channel.ChannelAuthEntity;

/**
 * Plain form of the web page fragment, used as a main-tab module, a column and a person-home tab:
 * shows its title and the arguments it is created with (url, pagettitle and the page's flags).
 */
public class SystemWebViewFragment extends BaseScrollFragment {

    public static SystemWebViewFragment newInstance(String url, String title, boolean isInMaintab) {
        return newInstance(url, title, isInMaintab, false);
    }

    public static SystemWebViewFragment newInstance(String url, String title, boolean isInMaintab, boolean showTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("pagettitle", title);
        bundle.putBoolean("isInMaintab", isInMaintab);
        bundle.putBoolean("show_title", showTitle);
        return create(bundle);
    }

    /** A tab of a person's home page. */
    public static SystemWebViewFragment newTabInstance(String url, String title, boolean showTitle, boolean isTab) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("pagettitle", title);
        bundle.putBoolean("show_title", showTitle);
        bundle.putBoolean("is_tab", isTab);
        return create(bundle);
    }

    /** A column whose page address comes with the column (tab_id). */
    public static SystemWebViewFragment newColumnInstance(int tabId, String title, int channelId, boolean isColumn, boolean showTitle,
                                                          boolean isInMaintab, boolean inChannel, ChannelAuthEntity channelAuth) {
        Bundle bundle = new Bundle();
        bundle.putInt("tab_id", tabId);
        bundle.putString("pagettitle", title);
        bundle.putInt("channel_id", channelId);
        bundle.putBoolean("isColumn", isColumn);
        bundle.putBoolean("show_title", showTitle);
        bundle.putBoolean("isInMaintab", isInMaintab);
        bundle.putBoolean("is_in_channel", inChannel);
        bundle.putSerializable("channel_auth", channelAuth);
        return create(bundle);
    }

    /** A column page that opens the given address. */
    public static SystemWebViewFragment newUrlInstance(String url, String title, int tabId, boolean showTitle, boolean inChannel) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("pagettitle", title);
        bundle.putInt("tab_id", tabId);
        bundle.putBoolean("show_title", showTitle);
        bundle.putBoolean("is_in_channel", inChannel);
        return create(bundle);
    }

    private static SystemWebViewFragment create(Bundle bundle) {
        SystemWebViewFragment fragment = new SystemWebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plain_screen;
    }

    @Override
    public void onFirstLoad() {
        PlainScreen.fill(rootView, "Web page", getArguments());
    }

    @Override
    public View getScrollableView() {
        return rootView;
    }
}
