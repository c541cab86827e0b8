// Stand-in for the platform SDK's reply box of web pages: a dialog showing the reply title and the input
// hint from the ReplyConfig it is given (posting the reply is left to the page; "send" closes the box).
package com.qianfanyun.base.wedgit;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.qianfanyun.base.entity.pai.PaiPublishZhuanFaEntity;
import com.qianfanyun.base.wedgit.custom.ReplyConfig;

import java.util.Map;

public class JsReplyView extends DialogFragment {
    private ReplyConfig replyConfig;
    private String replyUserName;

    /**
     * Opens the reply box for thread tid of forum fid; the title comes from the config
     * (page_title_pre + page_title_after, else "reply to" replyUserName), the hint from its contentPlaceholder.
     */
    public void showReplyDialog(FragmentManager fragmentManager, ReplyConfig replyConfig, Object webview, boolean isReplyThread,
                                int replyType, int fid, int tid, String replyUserName, String userId, String poiName,
                                String postTitle, Map<String, String> extras, boolean showForward, PaiPublishZhuanFaEntity zhuanFaEntity) {
        this.replyConfig = replyConfig;
        this.replyUserName = replyUserName;
        show(fragmentManager, "JsReplyView");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(requireContext());
        titleView.setText(title());
        root.addView(titleView);
        EditText input = new EditText(requireContext());
        input.setHint(replyConfig == null ? null : replyConfig.contentPlaceholder);
        root.addView(input);
        TextView send = new TextView(requireContext());
        send.setText("\u53d1\u9001");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(send);
        return root;
    }

    private String title() {
        if (replyConfig != null && (replyConfig.page_title_pre != null || replyConfig.page_title_after != null)) {
            return (replyConfig.page_title_pre == null ? "" : replyConfig.page_title_pre)
                    + (replyConfig.page_title_after == null ? "" : replyConfig.page_title_after);
        }
        return replyUserName == null || replyUserName.isEmpty() ? "\u56de\u590d" : "\u56de\u590d " + replyUserName;
    }
}
