// Stand-in for the platform SDK's live report helper: reports a user of a live room (a plain stand-in that
// tells the user the report is made).
package com.qianfanyun.base.util;

import android.content.Context;
import android.widget.Toast;

public class LiveReportUtils {

    public static void report(Context context, int liveId, int roomId, int userId, int reporterId) {
        Toast.makeText(context, "已举报", Toast.LENGTH_SHORT).show();
    }
}
