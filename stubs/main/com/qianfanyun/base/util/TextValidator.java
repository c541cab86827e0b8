// Stand-in for the platform SDK's text checks.
package com.qianfanyun.base.util;

public class TextValidator {

    /** True when the text holds only the digits 0-9 (an empty text too). */
    public static boolean isDigitsOnly(String text) {
        return text.matches("[0-9]*");
    }
}
