/*
 * Subclasses SwipeRefreshLayout with only its two constructors, so it behaves exactly like it and
 * can be named in layout XML.
 */
package com.pelmevex.app82419.wedgit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A pull-to-refresh layout.
 */
public class AllowSwipeRefreshLayout extends SwipeRefreshLayout {

    public AllowSwipeRefreshLayout(Context context) {
        super(context);
    }

    public AllowSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
