package com.pelmevex.app82419.activity.Chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.qianfanyun.base.util.DrawableUtils;

public final class ImageTintUtil {

    /**
     * The color resource is resolved against context before DrawableUtils.tint is applied, and the
     * tinted result replaces the view's current image.
     */
    public static void setTintedImage(Context context, int colorRes, Drawable image, ImageView imageView) {
        imageView.setImageDrawable(DrawableUtils.tint(image, ContextCompat.getColor(context, colorRes)));
    }

    /**
     * Same as setTintedImage: tints the image with the color resource and shows it in the view.
     */
    public static void tint(Context context, int colorRes, Drawable image, ImageView imageView) {
        setTintedImage(context, colorRes, image, imageView);
    }

    /** Same as setTintedImage. */
    public static void setTintedDrawable(Context context, int colorRes, Drawable image, ImageView imageView) {
        setTintedImage(context, colorRes, image, imageView);
    }

    /** Same as setTintedImage. */
    public static void tintImage(Context context, int colorRes, Drawable image, ImageView imageView) {
        setTintedImage(context, colorRes, image, imageView);
    }
}
