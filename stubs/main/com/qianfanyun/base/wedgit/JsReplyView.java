// Stand-in for the platform SDK's reply box of web pages: a dialog showing the reply title and the input
// hint from the ReplyConfig it is given; "send" posts the reply (ForumService) and tells the page by a
// ForumReplySuccessEvent tagged with the thread id.
package com.qianfanyun.base.wedgit;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.qianfanyun.base.apiservice.ForumService;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.forum.ForumReplySuccessEvent;
import com.qianfanyun.base.entity.pai.PaiPublishZhuanFaEntity;
import com.qianfanyun.base.util.DefaultBus;
import com.qianfanyun.base.wedgit.custom.ReplyConfig;

import java.util.Map;

import callback.ApiCallback;
import network.ApiClient;

public class JsReplyView extends DialogFragment {
    private ReplyConfig replyConfig;
    private String replyUserName;
    private int fid;
    private int tid;

    /**
     * Opens the reply box for thread tid of forum fid; the title comes from the config
     * (page_title_pre + page_title_after, else "reply to" replyUserName), the hint from its contentPlaceholder.
     * replyUserName is what the pages pass first: the pid of the reply answered ("0": the thread itself).
     */
    public void showReplyDialog(FragmentManager fragmentManager, ReplyConfig replyConfig, Object webview, boolean isReplyThread,
                                int replyType, int fid, int tid, String replyUserName, String userId, String poiName,
                                String postTitle, Map<String, String> extras, boolean showForward, PaiPublishZhuanFaEntity zhuanFaEntity) {
        this.replyConfig = replyConfig;
        this.replyUserName = replyUserName;
        this.fid = fid;
        this.tid = tid;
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
        final EditText input = new EditText(requireContext());
        input.setHint(replyConfig == null ? null : replyConfig.contentPlaceholder);
        root.addView(input);
        TextView send = new TextView(requireContext());
        send.setText("\u53d1\u9001");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send(input.getText().toString().trim());
            }
        });
        root.addView(send);
        return root;
    }

    /** Posts the reply; an empty one is refused here, a refusal of the server is shown. */
    private void send(final String content) {
        if (content.isEmpty()) {
            Toast.makeText(requireContext(), "\u8bf7\u8f93\u5165\u56de\u590d\u5185\u5bb9", Toast.LENGTH_SHORT).show();
            return;
        }
        final android.content.Context context = requireContext().getApplicationContext();
        ApiClient.getInstance().create(ForumService.class)
                .replyThread(fid, tid, replyUserName, content, replyConfig != null && replyConfig.hideUser == 2 ? 1 : 0)
                .enqueue(new ApiCallback<BaseEntity<ForumReplySuccessEvent>>() {
                    @Override
                    public void onSuc(BaseEntity<ForumReplySuccessEvent> entity) {
                        ForumReplySuccessEvent event = entity.getData();
                        event.setTag(String.valueOf(tid));
                        DefaultBus.post(event);
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ForumReplySuccessEvent> entity, int ret) {
                        Toast.makeText(context, entity.getText(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(retrofit2.Call<BaseEntity<ForumReplySuccessEvent>> call, Throwable t, int httpCode) {
                        Toast.makeText(context, "\u7f51\u7edc\u5f02\u5e38", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private String title() {
        if (replyConfig != null && (replyConfig.page_title_pre != null || replyConfig.page_title_after != null)) {
            return (replyConfig.page_title_pre == null ? "" : replyConfig.page_title_pre)
                    + (replyConfig.page_title_after == null ? "" : replyConfig.page_title_after);
        }
        return replyUserName == null || replyUserName.isEmpty() ? "\u56de\u590d" : "\u56de\u590d " + replyUserName;
    }

    /** Told when the reply is sent. */
    public interface OnReplyListener {
        void onReply(com.qianfanyun.base.entity.pai.newpai.PaiReplyCallBackEntity entity);
    }

    public OnReplyListener onReplyListener;

    public void setOnReplyListener(OnReplyListener listener) {
        this.onReplyListener = listener;
    }

    /** Opens the reply box as showReplyDialog does, without forwarding. */
    public void show(FragmentManager fragmentManager, ReplyConfig replyConfig, Object webview, boolean isReplyThread,
                     int replyType, int fid, int tid, String replyUserName, String userId, String poiName,
                     String postTitle, Map<String, String> extras) {
        showReplyDialog(fragmentManager, replyConfig, webview, isReplyThread, replyType, fid, tid, replyUserName, userId,
                poiName, postTitle, extras, false, null);
    }
}
