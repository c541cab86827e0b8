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
}
