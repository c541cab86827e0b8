// Stand-in for the platform SDK's view helper: gives a view a solid rounded background.
package com.wangjing.utilslibrary;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class TextViewUtil {

    /** A background of the colour with corners of the radius (px). */
    public static void setRoundBackground(View view, int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }

    /** A background filled with fillColor, of the corner radius (px), with a stroke of strokeColor and strokeWidth (px). */
    public static void setStrokeBackground(View view, int fillColor, int radius, int strokeColor, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        drawable.setCornerRadius(radius);
        drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }

    /** Same as {@link #setRoundBackground}. */
    public static void setSolidBackground(View view, int color, int radius) {
        setRoundBackground(view, color, radius);
    }
}
