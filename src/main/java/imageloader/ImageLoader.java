/*
 * Funnels every image request into Glide through one shared INSTANCE, also exposed as instance.
 * The many string and Uri entry points all end in load, which wraps http addresses with the stored
 * headers; every path except loadImageResource turns the ImageOptions into Glide options through
 * toRequestOptions. init and setHeaders change state that all callers share, so they need to run
 * before the loads that rely on them. Loads made earlier get no app-wide placeholder, no error
 * image and no headers.
 */
package imageloader;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;
import java.util.Map;

/** Loads images into views with Glide, with the app's default placeholder and request headers. */
public class ImageLoader {
    public static final ImageLoader INSTANCE = new ImageLoader();
    /** The same loader, under the name some callers use. */
    public static final ImageLoader instance = INSTANCE;

    /**
     * Zero means no app-wide image; toRequestOptions tests for zero before using either of these.
     */
    private int defaultPlaceholder;
    private int defaultError;
    /**
     * setHeaders keeps the caller's map itself rather than a copy. load calls isEmpty on it, so it
     * must not be null.
     */
    private Map<String, String> headers = new HashMap<>();

    /** Sets the placeholder and error image used when a load names none. */
    public void init(Context context, int placeholderResId, int errorResId) {
        defaultPlaceholder = placeholderResId;
        defaultError = errorResId;
    }

    /** Headers sent with every image request over http(s). */
    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void loadImage(ImageView view, String url) {
        load(view, url, ImageOptions.defaults);
    }

    public void loadImage(ImageView view, String url, ImageOptions options) {
        load(view, url, options);
    }

    public void display(ImageView view, String url) {
        load(view, url, ImageOptions.defaults);
    }

    public void display(ImageView view, String url, ImageOptions options) {
        load(view, url, options);
    }

    public void loadImageResource(ImageView view, int resId) {
        // Applies no options at all, so unlike loadResource neither the app-wide placeholder nor
        // the app-wide error image is used.
        Glide.with(view).load(resId).into(view);
    }

    public void load(ImageView view, String url, ImageOptions options) {
        Object model = url;
        // Headers go only with addresses that start with "http", which covers both http and https,
        // and only when some are set. Null, relative and file addresses reach Glide as plain
        // strings.
        if (url != null && url.startsWith("http") && !headers.isEmpty()) {
            LazyHeaders.Builder h = new LazyHeaders.Builder();
            for (Map.Entry<String, String> e : headers.entrySet()) {
                h.addHeader(e.getKey(), e.getValue());
            }
            model = new GlideUrl(url, h.build());
        }
        // A null address is passed on as it is; Glide then shows the options' fallback, if one is
        // set.
        Glide.with(view).load(model).apply(toRequestOptions(options)).into(view);
    }

    /**
     * For placeholder and error separately, the first source that is set wins, in the order
     * written: the options' drawable, then its resource id, then loadingResId (placeholder only),
     * then init's default. For example, placeholderResId 0, loadingResId 5 and default 7 give
     * placeholder 5.
     */
    private RequestOptions toRequestOptions(ImageOptions o) {
        RequestOptions r = new RequestOptions();
        if (o.placeholderDrawable != null) {
            r = r.placeholder(o.placeholderDrawable);
        } else if (o.placeholderResId != 0) {
            r = r.placeholder(o.placeholderResId);
        } else if (o.loadingResId != 0) {
            r = r.placeholder(o.loadingResId);
        } else if (defaultPlaceholder != 0) {
            r = r.placeholder(defaultPlaceholder);
        }
        if (o.errorDrawable != null) {
            r = r.error(o.errorDrawable);
        } else if (o.errorResId != 0) {
            r = r.error(o.errorResId);
        } else if (defaultError != 0) {
            r = r.error(defaultError);
        }
        if (o.fallback != null) {
            r = r.fallback(o.fallback);
        }
        // A size is forced only when both sides are positive; one positive side on its own is
        // ignored.
        if (o.width > 0 && o.height > 0) {
            r = r.override(o.width, o.height);
        }
        // The shapes are exclusive: circleCrop wins and drops any corner radius. Center crop with
        // corners goes into a single transform that crops before rounding, so the corners sit on
        // the cropped edge.
        if (o.circleCrop) {
            r = r.circleCrop();
        } else if (o.centerCrop && o.cornerRadius > 0) {
            r = r.transform(new CenterCrop(), new RoundedCorners(o.cornerRadius));
        } else if (o.centerCrop) {
            r = r.centerCrop();
        } else if (o.cornerRadius > 0) {
            r = r.transform(new RoundedCorners(o.cornerRadius));
        }
        return r;
    }

    public void displayImage(ImageView view, String url, ImageOptions options) {
        load(view, url, options);
    }

    /** Loads the image; a failed load shows the options' error image and reports nothing. */
    public static void displayNoError(ImageView view, String url, ImageOptions options) {
        INSTANCE.load(view, url, options);
    }

    public static void display(ImageView view, Uri uri, ImageOptions options) {
        // A null Uri becomes a null address instead of failing on toString.
        INSTANCE.load(view, uri == null ? null : uri.toString(), options);
    }

    public void loadUri(ImageView view, Uri uri, ImageOptions options) {
        load(view, uri == null ? null : uri.toString(), options);
    }

    public void loadUrl(ImageView view, String url, ImageOptions options) {
        load(view, url, options);
    }

    /** Shows a drawable resource with the options. */
    public void loadResource(ImageView view, int resId, ImageOptions options) {
        // Resources need no headers, so only the options step is applied.
        Glide.with(view).load(resId).apply(toRequestOptions(options)).into(view);
    }

    public void displayResource(ImageView view, int resId, ImageOptions options) {
        loadResource(view, resId, options);
    }

    public void load(ImageView view, Uri uri, ImageOptions options) {
        loadUri(view, uri, options);
    }
}
