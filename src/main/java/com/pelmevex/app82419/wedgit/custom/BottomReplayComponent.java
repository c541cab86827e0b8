/*
 * Adds no behaviour to LinearLayout: each constructor only passes its arguments to the matching
 * LinearLayout constructor, so the bar can be built in code or inflated from layout XML.
 */
package com.pelmevex.app82419.wedgit.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The reply bar at the bottom of a detail page.
 */
public class BottomReplayComponent extends LinearLayout {

    public BottomReplayComponent(Context context) {
        super(context);
    }

    public BottomReplayComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomReplayComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
