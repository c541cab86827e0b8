/*
 * Appends a list's string form and then one suffix character to the caller's builder, returning
 * the builder's whole content, e.g. empty builder, list [a, b], suffix ';' gives "[a, b];".
 */
package com.pelmevex.app82419.entity;

import java.util.List;

public final class ListCharAppender {
    public static String appendListAndChar(StringBuilder sb, List list, char suffix) {
        sb.append(list);
        sb.append(suffix);
        return sb.toString();
    }
}
