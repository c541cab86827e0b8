// Stand-in for the platform SDK's share panel: a dialog listing the share targets for what it is given;
// sharing to outside apps is not served here, so picking a target closes the panel.
package com.qianfanyun.base.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qianfanyun.base.entity.pai.PaiPublishZhuanFaEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;

public class ShareDialog extends Dialog {
    private static final String[] TARGETS = {"\u5fae\u4fe1\u597d\u53cb", "\u670b\u53cb\u5708", "QQ", "\u590d\u5236\u94fe\u63a5", "\u53d6\u6d88"};

    /** Where the panel is opened from (1: a thread). */
    private final int from;
    private ShareEntity shareEntity;
    private PaiPublishZhuanFaEntity zhuanFaEntity;

    public ShareDialog(Context context, int from) {
        super(context);
        this.from = from;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(context);
        title.setText("\u5206\u4eab\u5230");
        title.setGravity(Gravity.CENTER);
        title.setPadding(pad, pad, pad, pad);
        root.addView(title);
        for (String target : TARGETS) {
            TextView item = new TextView(context);
            item.setText(target);
            item.setGravity(Gravity.CENTER);
            item.setPadding(pad, pad, pad, pad);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            root.addView(item);
        }
        setContentView(root);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    public void showShare(ShareEntity shareEntity, PaiPublishZhuanFaEntity zhuanFaEntity) {
        this.shareEntity = shareEntity;
        this.zhuanFaEntity = zhuanFaEntity;
        show();
    }
}
