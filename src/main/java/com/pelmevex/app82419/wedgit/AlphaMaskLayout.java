/*
 * Owns one full-size mask view that is laid over the children, and shows or hides it by switching
 * its visibility.
 */
package com.pelmevex.app82419.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame that can lay a half-dark mask over its content, e.g. behind an open popup. A tap on the
 * mask does nothing, so the content under it cannot be used while it shows.
 */
public class AlphaMaskLayout extends FrameLayout {

    private final View mask;

    public AlphaMaskLayout(Context context) {
        this(context, null);
    }

    public AlphaMaskLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mask = new View(context);
        // Alpha 0x80 makes the black about half opaque. Because the mask is clickable, it takes
        // the taps meant for the views below it.
        mask.setBackgroundColor(Color.parseColor("#80000000"));
        mask.setClickable(true);
        mask.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added after inflation so it sits above the XML children. A layout built in code never
        // calls this method, so showMask adds the mask then.
        addView(mask, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showMask() {
        if (mask.getParent() == null) {
            addView(mask, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Brought to the front on every show, because children added after the mask would
        // otherwise draw over it.
        mask.bringToFront();
        mask.setVisibility(VISIBLE);
    }

    public void hideMask() {
        mask.setVisibility(GONE);
    }

    public void toggleMask() {
        if (isMaskShown()) {
            hideMask();
        } else {
            showMask();
        }
    }

    public boolean isMaskShown() {
        return mask.getVisibility() == VISIBLE;
    }
}
