/*
 * Appends a string to a builder and shows the builder's whole accumulated text in a TextView.
 */
package com.pelmevex.app82419.activity.Chat;

import android.widget.TextView;

public final class TextAppendUtil {

    public static void appendAndSet(StringBuilder sb, String str, TextView textView) {
        sb.append(str);
        textView.setText(sb.toString());
    }
}
