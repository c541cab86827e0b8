/*
 * A View subclass that overrides no drawing or measuring, so on screen it shows only its
 * background. The constructors simply forward to View.
 */
package com.pelmevex.app82419.wedgit.listVideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round progress indicator.
 */
public class CircleProgressView extends View {

    public CircleProgressView(Context context) {
        super(context);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
