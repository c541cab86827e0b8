/*
 * A FrameLayout with no behaviour of its own: each constructor passes straight to the matching
 * FrameLayout one, so it can be made in code or inflated from XML, with or without a default style
 * attribute.
 */
package com.pelmevex.app82419.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame that shows a gesture hint over the video list.
 */
public class HintGestureDetectLayout extends FrameLayout {

    public HintGestureDetectLayout(Context context) {
        super(context);
    }

    public HintGestureDetectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HintGestureDetectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
