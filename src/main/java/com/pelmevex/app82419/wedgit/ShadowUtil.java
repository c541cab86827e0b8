/*
 * Builds a GradientDrawable of bgColor with a corner radius of radius px, sets it as the view's
 * background, and lifts the view by shadowRadius px of elevation. The platform casts the shadow
 * from the background's rounded outline.
 */
package com.pelmevex.app82419.wedgit;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Gives a view a rounded background of a colour with a shadow. Shadows are drawn by elevation
 * here: the shadow colour and offsets are not painted.
 */
public final class ShadowUtil {

    private ShadowUtil() {
    }

    public static void setShadow(View view, int bgColor, int radius, int shadowColor, int shadowRadius, int dx, int dy) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(bgColor);
        background.setCornerRadius(radius);
        view.setBackground(background);
        view.setElevation(shadowRadius);
    }
}
