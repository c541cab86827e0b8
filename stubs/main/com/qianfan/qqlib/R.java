// Stand-in for the R class of the platform SDK's resource library: its resources are merged into the app's, so each id is the app's one.
package com.qianfan.qqlib;

public final class R {

    public static final class string {
        public static final int is_enterprise_message = com.pelmevex.app82419.R.string.is_enterprise_message;
    }

    public static final class color {
        public static final int color_4B8DFF = com.pelmevex.app82419.R.color.color_4B8DFF;
    }
}
