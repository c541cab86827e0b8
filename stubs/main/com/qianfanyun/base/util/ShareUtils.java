// Stand-in for the platform SDK's share helpers: shares a post's text and link through the system share sheet.
package com.qianfanyun.base.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.qianfanyun.base.entity.webview.ShareEntity;

public class ShareUtils {

    /**
     * Opens the system share sheet with the entity's title, content and link, one a line.
     */
    public static void shareBySystem(Context context, ShareEntity entity) {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{entity.getTitle(), entity.getContent(), entity.getUrl()}) {
            if (!TextUtils.isEmpty(part)) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(part);
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, entity.getTitle());
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        Intent chooser = Intent.createChooser(send, "分享到");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
