package imageloader;

import android.graphics.drawable.Drawable;

/** How one image is shown: placeholder, error image, size and circle crop. */
public class ImageOptions {
    public static final Companion Companion = new Companion();
    /** The plain options; {@link #placeholder(int)} starts a builder from them. */
    public static final ImageOptions defaults = new Builder().build();

    public final int placeholderResId;
    public final Drawable placeholderDrawable;
    public final int errorResId;
    public final Drawable errorDrawable;
    public final int loadingResId;
    public final Drawable fallback;
    public final int width;
    public final int height;
    public final boolean circleCrop;

    private ImageOptions(Builder b) {
        placeholderResId = b.placeholderResId;
        placeholderDrawable = b.placeholderDrawable;
        errorResId = b.errorResId;
        errorDrawable = b.errorDrawable;
        loadingResId = b.loadingResId;
        fallback = b.fallback;
        width = b.width;
        height = b.height;
        circleCrop = b.circleCrop;
    }

    /** A builder with these options and the given placeholder. */
    public Builder placeholder(int resId) {
        Builder b = new Builder();
        b.placeholderDrawable = placeholderDrawable;
        b.errorResId = errorResId;
        b.errorDrawable = errorDrawable;
        b.loadingResId = loadingResId;
        b.fallback = fallback;
        b.width = width;
        b.height = height;
        b.circleCrop = circleCrop;
        b.placeholderResId = resId;
        return b;
    }

    public static class Builder {
        public int placeholderResId;
        public Drawable placeholderDrawable;
        public int errorResId;
        public Drawable errorDrawable;
        /** Shown while loading when no placeholder is set. */
        public int loadingResId;
        /** Shown when the address is null. */
        public Drawable fallback;
        /** The size to load at; 0 leaves it to the view. */
        public int width;
        public int height;
        public boolean circleCrop;

        public ImageOptions build() {
            return new ImageOptions(this);
        }
    }

    public static class Companion {

        public Builder newBuilder() {
            return new Builder();
        }

        public Builder builder() {
            return new Builder();
        }
    }
}
