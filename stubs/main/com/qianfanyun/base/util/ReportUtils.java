// Stand-in for the platform SDK's report helper: there is no report service here, so a report is only acknowledged.
package com.qianfanyun.base.util;

import android.content.Context;
import android.widget.Toast;

public class ReportUtils {

    public static void reportThread(Context context, int tid, int authorId) {
        acknowledge(context);
    }

    public static void reportReply(Context context, int belongId, int uid) {
        acknowledge(context);
    }

    public static void reportTopic(Context context, int belongId) {
        acknowledge(context);
    }

    public static void reportPost(Context context, int belongId, int uid) {
        acknowledge(context);
    }

    private static void acknowledge(Context context) {
        Toast.makeText(context, "已提交举报", Toast.LENGTH_SHORT).show();
    }
}
