/*
 * Sets one visibility on several views at once. The IntDef annotation lets lint flag values other
 * than VISIBLE, INVISIBLE or GONE. A null array is ignored.
 */
package com.pelmevex.app82419.util;

import android.view.View;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ViewUtils {
    @IntDef({View.VISIBLE, View.INVISIBLE, View.GONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceRetainedMarker {
    }

    public static void setViewsVisibility(View[] views, @SourceRetainedMarker int visibility) {
        if (views != null) {
            for (View v : views) {
                v.setVisibility(visibility);
            }
        }
    }
}
