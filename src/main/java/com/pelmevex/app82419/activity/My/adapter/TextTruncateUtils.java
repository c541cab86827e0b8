package com.pelmevex.app82419.activity.My.adapter;

/**
 * Cuts a text short for a label.
 */
public final class TextTruncateUtils {

    private TextTruncateUtils() {
    }

    /** text from start to end, then suffix, built in builder. */
    public static String substringWithSuffix(String text, int start, int end, StringBuilder builder, String suffix) {
        builder.append(text, start, Math.min(end, text.length())).append(suffix);
        return builder.toString();
    }
}
