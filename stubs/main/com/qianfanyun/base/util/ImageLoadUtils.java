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
}
