// Stand-in for the platform SDK's page state view: covers the page while it loads, and shows failure,
// empty and limited states with their texts; a tap on a failure calls the retry listener.
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingView extends FrameLayout {
    private final ProgressBar progressBar;
    private final TextView textView;
    private final ImageView backIv;
    private final ImageView shareIv;
    private OnClickListener onFailedClickListener;
    private boolean tappable;
    private boolean emptyShown;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        LinearLayout center = new LinearLayout(context);
        center.setOrientation(LinearLayout.VERTICAL);
        center.setGravity(Gravity.CENTER_HORIZONTAL);
        progressBar = new ProgressBar(context);
        center.addView(progressBar);
        textView = new TextView(context);
        textView.setTextColor(0xFF999999);
        textView.setGravity(Gravity.CENTER);
        center.addView(textView);
        addView(center, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        int size = (int) (44 * getResources().getDisplayMetrics().density);
        backIv = new ImageView(context);
        backIv.setImageResource(android.R.drawable.ic_menu_revert);
        backIv.setVisibility(GONE);
        addView(backIv, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        shareIv = new ImageView(context);
        shareIv.setImageResource(android.R.drawable.ic_menu_share);
        shareIv.setVisibility(GONE);
        addView(shareIv, new LayoutParams(size, size, Gravity.TOP | Gravity.END));

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tappable && onFailedClickListener != null) {
                    onFailedClickListener.onClick(v);
                }
            }
        });
        setVisibility(GONE);
    }

    private void show(boolean loading, String text, boolean transparent) {
        tappable = false;
        emptyShown = false;
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        textView.setText(text);
        textView.setVisibility(text == null ? GONE : VISIBLE);
        backIv.setVisibility(GONE);
        shareIv.setVisibility(GONE);
        setBackgroundColor(transparent ? Color.TRANSPARENT : Color.WHITE);
        setVisibility(VISIBLE);
        bringToFront();
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void showLoading() {
        show(true, null, false);
    }

    /** transparent: the page under it stays visible. */
    public void showLoading(boolean transparent) {
        show(true, null, transparent);
    }

    public void showLoadingView(boolean transparent) {
        show(true, null, transparent);
    }

    /** A spinner over the page, which stays visible. */
    public void showRefreshLoading() {
        show(true, null, true);
    }

    public void dismissLoadingView() {
        setVisibility(GONE);
    }

    public void dismissLoadingView(boolean animate) {
        setVisibility(GONE);
    }

    public void dismissLoading() {
        setVisibility(GONE);
    }

    public void showFailed(int code) {
        showFailed(false, "\u52a0\u8f7d\u5931\u8d25(" + code + ")\uff0c\u70b9\u51fb\u91cd\u8bd5");
    }

    public void showFailed(boolean transparent, int code) {
        showFailed(transparent, "\u52a0\u8f7d\u5931\u8d25(" + code + ")\uff0c\u70b9\u51fb\u91cd\u8bd5");
    }

    public void showFailed(boolean transparent, String message) {
        show(false, message == null || message.isEmpty() ? "\u52a0\u8f7d\u5931\u8d25\uff0c\u70b9\u51fb\u91cd\u8bd5" : message, transparent);
        tappable = true;
    }

    public void setOnFailedClickListener(OnClickListener listener) {
        this.onFailedClickListener = listener;
    }

    /** Also makes the state shown now (e.g. an empty or limited page) call the listener when tapped. */
    public void setOnFailedClickListener(OnClickListener listener, int state) {
        this.onFailedClickListener = listener;
        tappable = isShowing() && progressBar.getVisibility() != VISIBLE;
    }

    public void showEmpty(boolean transparent) {
        show(false, "\u6682\u65e0\u5185\u5bb9", transparent);
        emptyShown = true;
    }

    public void showEmpty(String text) {
        show(false, text, false);
        emptyShown = true;
    }

    public void showEmpty(String text, boolean transparent) {
        show(false, text, transparent);
        emptyShown = true;
    }

    public void showEmptyText(boolean transparent, String text) {
        show(false, text, transparent);
    }

    public void showNoData() {
        show(false, "\u6682\u65e0\u6570\u636e", false);
    }

    public void showInfo(String text, boolean transparent) {
        show(false, text, transparent);
    }

    public void showUserEmpty(boolean transparent) {
        show(false, "\u8be5\u7528\u6237\u4e0d\u5b58\u5728", transparent);
    }

    /** A user page that may not be viewed: shows the reason with back and share buttons. */
    public void showUserLimited(String uid, boolean followed, boolean transparent, boolean showShare, String text) {
        show(false, text, transparent);
        backIv.setVisibility(VISIBLE);
        shareIv.setVisibility(showShare ? VISIBLE : GONE);
    }

    public void setOnBackClickListener(OnClickListener listener) {
        backIv.setOnClickListener(listener);
    }

    public ImageView getShareIv() {
        return shareIv;
    }

    public void showLoadingView() {
        show(true, null, false);
    }

    /** Shows the back button over the page; a tap calls the listener. */
    public void showBackButton(OnClickListener listener, int state) {
        backIv.setOnClickListener(listener);
        backIv.setVisibility(VISIBLE);
    }

    public void hideBackButton() {
        backIv.setVisibility(GONE);
    }

    /** Shows the back button over the page; a tap calls the listener. */
    public void setOnBackClickListener(OnClickListener listener, int state) {
        showBackButton(listener, state);
    }

    /** Hides a failure state (a loading or empty state stays). */
    public void dismissFailedView() {
        if (tappable) {
            setVisibility(GONE);
        }
    }

    /** Whether the empty state (showEmpty) is what the view shows now. */
    public boolean isShowingEmpty() {
        return emptyShown && isShowing();
    }

    /** Ends the loading state once a request is over, whatever its answer: the view hides. */
    public void error() {
        setVisibility(GONE);
    }

    /** Hides the view (the page is shown). */
    public void hide() {
        setVisibility(GONE);
    }

    /** Hides the view (the page is shown). */
    public void dismiss() {
        setVisibility(GONE);
    }

    /** Shows the empty state. */
    public void show(boolean transparent) {
        showEmpty(transparent);
    }

    /** Shows the failure state of this code (showFailed). */
    public void showFail(boolean transparent, int code) {
        showFailed(transparent, code);
    }

    /** A tap on the empty state calls the listener too. */
    public void setOnEmptyClickListener(final OnClickListener listener) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowingEmpty()) {
                    listener.onClick(v);
                } else if (tappable && onFailedClickListener != null) {
                    onFailedClickListener.onClick(v);
                }
            }
        });
    }
}
