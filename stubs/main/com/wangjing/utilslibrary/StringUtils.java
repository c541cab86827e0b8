// Stand-in for the platform SDK's string helper.
package com.wangjing.utilslibrary;

public class StringUtils {

    /** True for null, "" and text of blanks only. */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
