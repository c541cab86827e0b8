/*
 * Creates the fragment through one of several factories, each packing its values into the
 * arguments bundle. On first load it creates a web view, wires progress, title and pull-to-refresh
 * to it, and loads the url argument. The title bar is filled either from the inherited module
 * (main-tab use) or from a Module built in showTitle. pageTitle and module are inherited, not set
 * here. binding and webView stay null until onFirstLoad, so getScrollableView returns null before
 * then.
 */
package com.pelmevex.app82419.webviewlibrary;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.databinding.FragmentSystemWebviewBinding;
import com.qianfanyun.base.base.fragment.BaseScrollFragment;
import com.qianfanyun.base.entity.channel.ChannelAuthEntity;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.wangjing.qfwebview.custom.CustomWebview;

/**
 * The web page fragment, used as a main-tab module, a column, a person-home tab and the page of
 * SystemWebviewActivity: loads its "url" argument into a web view. Its title bar shows the tab's
 * name in the main tab; elsewhere, with show_title, the "pagettitle" argument or else the page's
 * own title.
 */
public class SystemWebViewFragment extends BaseScrollFragment {

    public static SystemWebViewFragment newInstance(String url, String title, boolean isInMaintab) {
        return newInstance(url, title, isInMaintab, false);
    }

    /**
     * All factories end in create, which only attaches the bundle. The keys written here are the
     * ones onFirstLoad and showTitle read back.
     */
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
        // Stored as Serializable, so ChannelAuthEntity has to implement Serializable for this call
        // to compile.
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

    public FragmentSystemWebviewBinding binding;
    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_system_webview;
    }

    @Override
    public void onFirstLoad() {
        // The layout is bound through the first child of rootView, so rootView must be a ViewGroup
        // whose child 0 is the inflated fragment_system_webview layout.
        binding = FragmentSystemWebviewBinding.bind(((ViewGroup) rootView).getChildAt(0));
        // A non-null module means a main-tab use: the bar shows the module itself, and showTitle
        // then does nothing.
        if (module != null) {
            binding.mainTabBar.setVisibility(View.VISIBLE);
            binding.mainTabBar.bindModule(module);
        }
        showTitle(pageTitle);
        // The web view is made in code rather than inflated, and is added to webLayout below.
        // JavaScript is switched on for every page it loads.
        webView = new CustomWebview(context);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links the page follows open in this web view.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar shows while loading and hides at 100: a progress of 40 shows it, and 100
                // hides it.
                binding.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page's own title is used only when no pagettitle argument was given. An
                // empty string counts as none.
                if (TextUtils.isEmpty(pageTitle)) {
                    showTitle(title);
                }
            }
        });
        binding.webLayout.addView(webView);
        // Pull-to-refresh starts a reload and stops the spinner at once, not when the reload
        // finishes.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            webView.reload();
            binding.swipeRefreshLayout.setRefreshing(false);
        });
        // A missing url argument loads an empty string.
        webView.loadUrl(getArguments().getString("url", ""));
    }

    /** Shows the title on the title bar of a page outside the main tab that shows one. */
    private void showTitle(String title) {
        // Acts only outside the main tab and only with show_title true. It runs once from
        // onFirstLoad, and again each time the page reports a title when pagettitle is empty. It
        // needs binding already set.
        if (module == null && getArguments().getBoolean("show_title")) {
            Module titled = new Module();
            titled.setTab_name(title);
            binding.mainTabBar.setVisibility(View.VISIBLE);
            binding.mainTabBar.bindModule(titled);
        }
    }

    @Override
    public View getScrollableView() {
        return webView;
    }
}
