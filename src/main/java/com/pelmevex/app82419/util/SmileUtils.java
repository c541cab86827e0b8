/*
 * Wraps chat text in a SpannableStringBuilder. Both overloads end in the two-argument one, which
 * turns null into an empty text.
 */
package com.pelmevex.app82419.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

/**
 * Chat text with its expressions. No expression set is bundled here, so the text is given as it
 * is (an empty text for null).
 */
public class SmileUtils {

    public static SpannableStringBuilder getSmiledText(Context context, String text) {
        // A new builder on each call, so spans a caller adds stay on its own copy.
        return new SpannableStringBuilder(text == null ? "" : text);
    }

    /** As getSmiledText; view and linkColor are for links in the text. */
    public static SpannableStringBuilder getSmiledText(Context context, String text, TextView view, int linkColor) {
        return getSmiledText(context, text);
    }
}
