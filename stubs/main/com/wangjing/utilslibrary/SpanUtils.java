// Stand-in for the platform SDK's span builder: each append starts a segment, and the styles set after it
// (click span, font size, bold, image) apply to that segment when the next append or create() comes.
package com.wangjing.utilslibrary;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

public class SpanUtils {
    private static final String IMAGE_PLACEHOLDER = "<img>";

    /** The text built so far (the pending segment is added on the next append or create). */
    public SpannableStringBuilder builder = new SpannableStringBuilder();
    public int fontSize = -1;
    public boolean fontSizeIsDp;
    public boolean isBold;

    private TextView textView;
    private CharSequence pending;
    private ClickableSpan clickSpan;
    private int imageResId = -1;
    private int imageAlign;

    public SpanUtils() {
    }

    /** A builder for the given view; a click span makes the view handle link taps. */
    public static SpanUtils with(TextView textView) {
        SpanUtils span = new SpanUtils();
        span.textView = textView;
        return span;
    }

    public SpanUtils append(CharSequence text) {
        apply();
        pending = text == null ? "" : text;
        return this;
    }

    /** Adds an "&lt;img&gt;" placeholder drawn as the given drawable resource. */
    public SpanUtils appendImage(int resId, int align) {
        apply();
        pending = IMAGE_PLACEHOLDER;
        imageResId = resId;
        imageAlign = align;
        return this;
    }

    public SpanUtils setClickSpan(ClickableSpan span) {
        clickSpan = span;
        if (textView != null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return this;
    }

    public SpannableStringBuilder create() {
        apply();
        return builder;
    }

    private void apply() {
        if (pending == null) {
            return;
        }
        int start = builder.length();
        builder.append(pending);
        int end = builder.length();
        int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (imageResId != -1) {
            builder.setSpan(new ResourceImageSpan(imageResId, imageAlign), start, end, flag);
        }
        if (clickSpan != null) {
            builder.setSpan(clickSpan, start, end, flag);
        }
        if (fontSize != -1) {
            builder.setSpan(new AbsoluteSizeSpan(fontSize, fontSizeIsDp), start, end, flag);
        }
        if (isBold) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flag);
        }
        pending = null;
        clickSpan = null;
        imageResId = -1;
        fontSize = -1;
        fontSizeIsDp = false;
        isBold = false;
    }

    /** An image span drawn from a drawable resource of the app. */
    public static class ResourceImageSpan extends ImageSpan {
        public ResourceImageSpan(int resId, int verticalAlignment) {
            super(AppManager.getContext(), resId, verticalAlignment);
        }
    }
}
