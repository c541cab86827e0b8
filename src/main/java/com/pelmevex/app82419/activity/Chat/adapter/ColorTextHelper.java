/*
 * Static-only helper, so it has a private constructor. Both methods resolve a colour resource id
 * to a colour value through ContextCompat and apply it to the view.
 */
package com.pelmevex.app82419.activity.Chat.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Sets a text view's colour from a colour resource.
 */
public final class ColorTextHelper {

    private ColorTextHelper() {
    }

    public static void setTextColor(Context context, int colorRes, TextView textView) {
        // The id must name a colour resource, because ContextCompat.getColor throws for an unknown
        // id.
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    /** Same as setTextColor. */
    public static void setTextColorRes(Context context, int colorRes, TextView textView) {
        setTextColor(context, colorRes, textView);
    }
}
