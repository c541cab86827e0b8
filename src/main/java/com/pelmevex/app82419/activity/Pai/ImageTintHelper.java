/*
 * Static helpers that show the result of DrawableUtils.tint, applied with the main colour from
 * ConfigHelper, in an ImageView. The three other methods all forward to setTintedDrawable.
 */
package com.pelmevex.app82419.activity.Pai;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.qianfanyun.base.util.DrawableUtils;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

/**
 * Tints icons with the app's main colour, e.g. a selected state.
 */
public final class ImageTintHelper {

    /**
     * Private so this holder of static methods cannot be instantiated.
     */
    private ImageTintHelper() {
    }

    /** Shows drawable in imageView, tinted with the main colour. */
    public static void setTintedDrawable(Context context, Drawable drawable, ImageView imageView) {
        // The colour is looked up on every call, so the tint follows whatever main colour the
        // config reports at that moment.
        imageView.setImageDrawable(DrawableUtils.tint(drawable, ConfigHelper.getColorMainInt(context)));
    }

    /** Same as setTintedDrawable. */
    public static void applyTint(Context context, Drawable drawable, ImageView imageView) {
        setTintedDrawable(context, drawable, imageView);
    }

    /** Same as setTintedDrawable. */
    public static void tint(Context context, Drawable drawable, ImageView imageView) {
        setTintedDrawable(context, drawable, imageView);
    }

    /** Same as {@link #setTintedDrawable}. */
    public static void setTintedImage(Context context, Drawable drawable, ImageView imageView) {
        setTintedDrawable(context, drawable, imageView);
    }
}
