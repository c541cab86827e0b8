/*
 * A plain View with the three standard constructors; it overrides no drawing or measuring, so it
 * shows only what its background and view attributes give it.
 */
package com.pelmevex.app82419.wedgit.RadarView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ripple drawn around the own avatar on the radar.
 */
public class RippleView extends View {

    public RippleView(Context context) {
        super(context);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
