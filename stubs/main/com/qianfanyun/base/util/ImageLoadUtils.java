// Stand-in for the platform SDK's image loader: loads images into views with Glide.
package com.qianfanyun.base.util;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoadUtils {

    public static final ImageLoadUtils instance = new ImageLoadUtils();

    public void loadImage(ImageView imageView, Uri uri) {
        Glide.with(imageView).load(uri).into(imageView);
    }

    /** Loads the image at the address into the view. */
    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /** Loads the image at the address into the view. */
    public void display(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static final ImageLoadUtils INSTANCE = instance;

    /** Loads a user's avatar. */
    public void loadAvatar(ImageView imageView, String url) {
        display(imageView, url);
    }

    /** Shows a user's avatar (loadAvatar). */
    public void displayAvatar(ImageView imageView, Uri uri) {
        loadAvatar(imageView, uri == null ? null : uri.toString());
    }

    /** Loads the image at the uri (as loadImage). */
    public void load(android.widget.ImageView imageView, android.net.Uri uri) {
        loadImage(imageView, uri);
    }
}
