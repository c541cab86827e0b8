/*
 * Appends a prefix and the signed-in user's uid to a caller's StringBuilder.
 */
package com.pelmevex.app82419;

import user.UserManager;

/**
 * Builds the signed-in user's id as text.
 */
public final class StringBuilderUtil {

    private StringBuilderUtil() {
    }

    /**
     * Appends prefix and the signed-in user's uid to builder and returns the text.
     */
    public static String build(StringBuilder builder, String prefix) {
        // builder is changed in place, so any text it already held stays at the front of the
        // result.
        return builder.append(prefix).append(UserManager.getInstance().getUid()).toString();
    }
}
