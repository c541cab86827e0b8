// Stand-in for the platform SDK's string helper.
package com.wangjing.utilslibrary;

public class StringUtils {

    /** True for null, "" and text of blanks only. */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** True for null, "" and text of blanks only. */
    public static boolean isBlank(String s) {
        return isEmpty(s);
    }

    /** Whether a password holds only letters, digits and the ASCII punctuation marks. */
    public static boolean isValidPasswordChars(String s) {
        return s.matches("[\\x21-\\x7e]*");
    }
}
