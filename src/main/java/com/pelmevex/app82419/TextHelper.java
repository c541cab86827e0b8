/*
 * Sets a TextView to a prefix followed by a value.
 */
package com.pelmevex.app82419;

import android.widget.TextView;

/**
 * Sets a view's text from a prefix and a value.
 */
public final class TextHelper {

    private TextHelper() {
    }

    /** Shows prefix followed by value (a null value shows as nothing). */
    public static void setText(String prefix, String value, TextView textView) {
        // Only value is checked; a null prefix still turns into "null" through string
        // concatenation.
        textView.setText(prefix + (value == null ? "" : value));
    }
}
