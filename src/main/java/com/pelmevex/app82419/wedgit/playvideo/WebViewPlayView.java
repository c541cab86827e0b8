/*
 * Hosts a web page in a full-size WebView on a black background, with a share button pinned at the
 * top end that stays hidden until enabled. setData loads the page, and detaching from the window
 * stops any load still in progress.
 */
package com.pelmevex.app82419.wedgit.playvideo;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qianfanyun.base.business.newforum.GetDataListener;

/**
 * Plays a video that lives on another site: its page in a web view, with a share button once the
 * page allows sharing.
 */
public class WebViewPlayView extends FrameLayout {

    private final WebView webView;
    private final TextView shareView;

    public WebViewPlayView(Context context) {
        this(context, null);
    }

    public WebViewPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        webView = new WebView(context);
        // JavaScript is turned on so that script-driven players on the page can run.
        webView.getSettings().setJavaScriptEnabled(true);
        // Lets the page start media playback without the user tapping first.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        shareView = new TextView(context);
        shareView.setText("分享");
        shareView.setTextColor(Color.WHITE);
        shareView.setPadding(padding, padding, padding, padding);
        shareView.setVisibility(GONE);
        // The share button is added after the WebView, so it draws on top of the page.
        addView(shareView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /** Loads the video's page. */
    public void setData(String url) {
        // Each call starts a new load in the same WebView, replacing the current page.
        webView.loadUrl(url);
    }

    /** Shows the share button; a tap calls listener with null. */
    public void setShareIconVisiable(final GetDataListener listener) {
        // Once shown, the button stays visible; calling again only swaps the listener. A null
        // listener would make the tap throw.
        shareView.setVisibility(VISIBLE);
        shareView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.getData(null);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops pending network work when the view leaves the screen. The WebView itself is kept,
        // so reattaching keeps the current page.
        webView.stopLoading();
        super.onDetachedFromWindow();
    }
}
