/*
 * Shows two strings joined in a TextView; a null part shows as "null".
 */
package com.pelmevex.app82419;

import android.widget.TextView;

/** Sets a text made of two parts. */
public final class TextConcatUtil {

    public static void setConcatText(String prefix, String text, TextView view) {
        view.setText(prefix + text);
    }
}
