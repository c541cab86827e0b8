/*
 * Image span that keeps its drawable through a weak reference, so repeated redraws reuse one
 * instance until it is collected. It draws the drawable shifted so it lines up with the line
 * bottom, with the baseline, or higher by the font ascent.
 */
package com.pelmevex.app82419.wedgit;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class CachedImageSpan extends ImageSpan {

    /**
     * Returns the cached drawable, fetching it again when the cache is empty.
     */
    public final Drawable getCachedDrawable() {
        // The field is read once into a local so the null test and get() act on the same
        // reference; if the referent was collected, getDrawable() is called again and re-cached.
        WeakReference<Drawable> wr = mDrawableRef;
        Drawable d = null;
        if (wr != null)
            d = wr.get();
        if (d == null) {
            d = getDrawable();
            mDrawableRef = new WeakReference<Drawable>(d);
        }
        return d;
    }

    public CachedImageSpan(Drawable b) {
        super(b);
    }

    public CachedImageSpan(Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    /**
     * Null until the first getCachedDrawable call.
     */
    public WeakReference<Drawable> mDrawableRef;

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable b = getCachedDrawable();
        // save and restore keep the translation from carrying over to later drawing on the same
        // canvas.
        canvas.save();
        // The starting offset puts the drawable's bottom edge on the line bottom; e.g. bottom 100
        // and bounds bottom 40 give 60, and a descent of 8 under baseline alignment lowers this to
        // 52, which lifts the drawable onto the baseline.
        int transY = bottom - b.getBounds().bottom;
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY -= paint.getFontMetricsInt().descent;
        } else if (mVerticalAlignment == ALIGN_MIDDLE) {
            // Ascent is negative, so adding it moves the drawable up by the font's ascent height.
            transY += paint.getFontMetricsInt().ascent;
        }
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    /**
     * Compared against the inherited alignment in draw; ALIGN_TOP matches neither branch there, so
     * it keeps the bottom-aligned offset.
     */
    public static final int ALIGN_MIDDLE = 2;

    public static final int ALIGN_TOP = 3;

}
