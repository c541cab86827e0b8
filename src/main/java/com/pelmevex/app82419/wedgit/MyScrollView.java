/*
 * Forwards each change of a ScrollView's vertical scroll offset to a single listener; setting a
 * new listener replaces the old one, and null stops the calls.
 */
package com.pelmevex.app82419.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A scroll view that tells a listener where it scrolled to.
 */
public class MyScrollView extends ScrollView {

    /** Told the new scroll position. */
    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    private OnScrollListener onScrollListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Called for any scroll change, whether touch-driven or set in code; only the new top
        // offset t is passed on, and the horizontal values are dropped.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(t);
        }
    }
}
