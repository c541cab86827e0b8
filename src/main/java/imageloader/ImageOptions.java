/*
 * Describes one image load as an immutable value made by Builder, and offers several ways to get a
 * builder: statically, through Companion, or from an existing value with placeholder. Builder
 * accepts the same setting under several names. build merges those names into the canonical fields
 * in a fixed precedence, and the constructor copies the canonical fields into the final ones that
 * ImageLoader reads.
 */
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
    /** Rounded corners of this radius (px); 0 for none. */
    public final int cornerRadius;
    /** Whether the image is cropped to fill the view. */
    public final boolean centerCrop;

    /**
     * Copies only the canonical fields, so the alias fields count only through the merging that
     * build does.
     */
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
        cornerRadius = b.cornerRadius;
        // The builder's crop field lands here, not its centerCrop field; build sets crop from
        // centerCrop.
        centerCrop = b.crop;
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
        /** Fades the image in when it arrives. */
        public boolean crossFade;

        /**
         * ImageLoader uses loadingResId only when neither a placeholder drawable nor a placeholder
         * id is set.
         */
        public Builder setLoadingRes(int resId) {
            loadingResId = resId;
            return this;
        }

        /**
         * Stored as the placeholder drawable, which ImageLoader ranks above every resource
         * placeholder, loadingResId included.
         */
        public Builder setLoadingDrawable(Drawable drawable) {
            placeholderDrawable = drawable;
            return this;
        }

        public Builder setErrorRes(int resId) {
            errorResId = resId;
            return this;
        }

        public Builder setErrorDrawable(Drawable drawable) {
            errorDrawable = drawable;
            return this;
        }

        /** Rounded corners of this radius (px). */
        public Builder cornerRadius(int radius) {
            // Takes pixels as given, unlike radius, which converts from dp.
            cornerRadius = radius;
            return this;
        }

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
        /** The placeholder and error images by these names too (callers set whichever they know). */
        public Integer placeholder;
        public Integer error;
        /**
         * A nonzero value here outranks both placeholder and placeholderResId when build merges
         * them.
         */
        public int placeholderRes;
        public int errorRes;
        public int cornerRadius;
        public boolean crop;

        public Builder placeholder(int resId) {
            placeholderResId = resId;
            return this;
        }

        public Builder error(int resId) {
            errorResId = resId;
            return this;
        }

        public Builder placeholderDrawable(Drawable drawable) {
            placeholderDrawable = drawable;
            return this;
        }

        public Builder errorDrawable(Drawable drawable) {
            errorDrawable = drawable;
            return this;
        }

        /** Shows the image while loading, instead of any placeholder set before. */
        public Builder loadingResAndClear(int resId) {
            loadingResId = resId;
            placeholderResId = 0;
            placeholderDrawable = null;
            return this;
        }

        /** Shows the image on error, instead of any error drawable set before. */
        public Builder errorResAndClear(int resId) {
            errorResId = resId;
            errorDrawable = null;
            return this;
        }

        /** Whether the image is cropped to fill the view (as crop). */
        public boolean centerCrop;
        /** Colour resources of the placeholder and the error image (as placeholderRes, errorRes). */
        public int placeholderColor;
        public int errorColor;
        /** A transformation and a load listener; kept for callers that set them, not applied. */
        public Object transformation;
        public Object listener;

        /** Rounded corners of the radius (dp). */
        public Builder radius(int radiusDp) {
            // Converts dp to px, rounded to the nearest pixel: 5 dp at density 1.5 gives 7.5 + 0.5
            // = 8 px. Uses the system display metrics, not those of a particular screen.
            cornerRadius = (int) (radiusDp * android.content.res.Resources.getSystem().getDisplayMetrics().density + 0.5f);
            return this;
        }

        /**
         * Merges the aliases into the canonical fields and writes them back into this builder, so
         * a later build of the same builder sees them too. Placeholder precedence, from lowest to
         * highest, is placeholderResId, then placeholder, then placeholderRes (or placeholderColor
         * when placeholderRes is 0). For example, placeholder(3), then placeholder = 4, then
         * placeholderColor = 5 gives 5. The error image follows the same order.
         */
        public ImageOptions build() {
            // Only switches crop on; a centerCrop of false leaves an earlier true crop in place.
            if (centerCrop) {
                crop = true;
            }
            if (placeholderColor != 0 && placeholderRes == 0) {
                placeholderRes = placeholderColor;
            }
            if (errorColor != 0 && errorRes == 0) {
                errorRes = errorColor;
            }
            if (placeholder != null) {
                placeholderResId = placeholder;
            }
            if (placeholderRes != 0) {
                placeholderResId = placeholderRes;
            }
            if (error != null) {
                errorResId = error;
            }
            if (errorRes != 0) {
                errorResId = errorRes;
            }
            return new ImageOptions(this);
        }
    }

    /**
     * Instance-side copies of the static factories, reached through the Companion field; each call
     * returns a new builder.
     */
    public static class Companion {

        public Builder newBuilder() {
            return new Builder();
        }

        public Builder builder() {
            return new Builder();
        }

        public Builder withPlaceholder(int resId) {
            return new Builder().placeholder(resId);
        }

        public Builder withPlaceholder(Drawable drawable) {
            return new Builder().placeholderDrawable(drawable);
        }

        public Builder withError(Drawable drawable) {
            return new Builder().errorDrawable(drawable);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder builder() {
        return new Builder();
    }

    /** A builder of the plain options, for callers that set its fields. */
    public static Builder getDefaults() {
        return new Builder();
    }

    /** A builder of options with rounded corners of the radius (dp). */
    public static Builder corner(int radiusDp) {
        // Uses the same dp-to-px rounding as Builder.radius.
        Builder b = new Builder();
        b.cornerRadius = (int) (radiusDp * android.content.res.Resources.getSystem().getDisplayMetrics().density + 0.5f);
        return b;
    }

    /** The default options (no placeholder, no error image). */
    public static final ImageOptions DEFAULT = defaults;
}
