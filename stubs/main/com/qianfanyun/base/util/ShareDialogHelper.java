// Stand-in for the platform SDK's share helper: the share SDKs (WeChat, QQ, Weibo) are not here, so every platform hands the text to the system share sheet.
package com.qianfanyun.base.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentManager;

import com.qianfanyun.base.entity.WxParams;

public class ShareDialogHelper {

    /**
     * A picture of the page, for platforms that share images.
     */
    public Bitmap bitmap;

    private final Context context;
    private final String title;
    private final String content;

    /**
     * Only the title and content are shared; the other arguments serve the platform SDKs.
     */
    public ShareDialogHelper(Context context, FragmentManager fragmentManager, String id, String name, String title,
                             String content, String image, int shareType, int reqType, WxParams wxParams,
                             String shareWord) {
        this.context = context;
        this.title = title;
        this.content = content;
    }

    public void shareWechat() {
        share("微信");
    }

    public void shareWechatMoments() {
        share("朋友圈");
    }

    public void shareQQ() {
        share("QQ");
    }

    public void shareQzone() {
        share("QQ空间");
    }

    public void shareWeibo() {
        share("微博");
    }

    private void share(String platform) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, title + "\n" + content);
        Intent chooser = Intent.createChooser(send, "分享到" + platform);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
