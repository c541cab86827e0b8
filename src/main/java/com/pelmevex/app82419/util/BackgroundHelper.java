/*
 * Shows the app's main colour from the app config as the view's background, with the view's image
 * cleared. The three public methods all do this.
 */
package com.pelmevex.app82419.util;

import android.widget.ImageView;

import com.qianfanyun.skinlibrary.helper.ConfigHelper;

/**
 * The background of the login pages that show one: the app config names no background image, so
 * it is the app's main colour.
 */
public final class BackgroundHelper {

    private BackgroundHelper() {
    }

    public static void loadBackground(ImageView view) {
        // The image is cleared first so that an image shown earlier cannot cover the colour.
        view.setImageDrawable(null);
        view.setBackgroundColor(ConfigHelper.getColorMainInt(view.getContext()));
    }

    /** The same as loadBackground. */
    public static void applyBackground(ImageView view) {
        loadBackground(view);
    }

    /** The same as loadBackground. */
    public static void apply(ImageView view) {
        loadBackground(view);
    }
}
