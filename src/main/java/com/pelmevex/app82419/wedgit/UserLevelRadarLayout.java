/*
 * Adds no behaviour to FrameLayout: each constructor only passes its arguments to the matching
 * FrameLayout constructor, so the class can be built in code or inflated from layout XML.
 */
package com.pelmevex.app82419.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame around a user's avatar on the radar.
 */
public class UserLevelRadarLayout extends FrameLayout {

    public UserLevelRadarLayout(Context context) {
        super(context);
    }

    public UserLevelRadarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserLevelRadarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
