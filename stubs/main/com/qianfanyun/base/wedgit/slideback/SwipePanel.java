// Stand-in for the platform SDK's swipe-back panel: the edge panel a full swipe closes a screen with; this build has no gesture, so it only holds the listener type.
package com.qianfanyun.base.wedgit.slideback;

import android.content.Context;
import android.widget.FrameLayout;

public class SwipePanel extends FrameLayout {

    /** Told when a swipe from the edge went all the way. */
    public interface OnFullSwipeListener {
        void onFullSwipe(SwipePanel view, int orientation);
    }

    public SwipePanel(Context context) {
        super(context);
    }

    /** Puts the panel back after a swipe. */
    public void close(boolean animated) {
        setTranslationX(0);
    }

    /** Moves the panel out after a full swipe. */
    public void slideOut(boolean animated) {
        setTranslationX(getWidth());
    }
}
