package com.pelmevex.app82419.activity.Chat;

import android.widget.TextView;

public final class TextBuilderUtil {

    /**
     * For example n=3 and str="人" append "3人"; sb keeps growing across calls.
     */
    public static void appendIntAndSet(StringBuilder sb, int n, String str, TextView textView) {
        sb.append(n);
        sb.append(str);
        textView.setText(sb.toString());
    }

    /**
     * Appends n and then str to sb and shows the whole text, e.g. "上传中（2/" + 5 + ")".
     */
    public static void appendAndSetText(StringBuilder sb, int n, String str, TextView textView) {
        sb.append(n);
        sb.append(str);
        textView.setText(sb.toString());
    }
}
