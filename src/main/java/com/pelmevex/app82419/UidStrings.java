/*
 * Hands the work to StringBuilderUtil.build, so it returns the same text and changes the caller's
 * builder in the same way.
 */
package com.pelmevex.app82419;

/**
 * The signed-in user's uid as text, for the values pages receive.
 */
public final class UidStrings {

    private UidStrings() {
    }

    /**
     * Appends prefix and the signed-in user's uid to builder and returns the text.
     */
    public static String append(StringBuilder builder, String prefix) {
        return StringBuilderUtil.build(builder, prefix);
    }
}
