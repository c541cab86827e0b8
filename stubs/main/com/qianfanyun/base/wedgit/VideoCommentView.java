// Stand-in for the platform SDK's video comment box: a dialog titled with the user replied to (or "comment")
// and an input; "send" closes it. No comment is posted, so the success listener is only kept.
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

import com.qianfanyun.base.entity.pai.newpai.PaiReplyCallBackEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class VideoCommentView extends DialogFragment {
    /** What is commented on (1: a video). */
    public int type;
    private String replyUsername;
    private String hint;
    private Function1<PaiReplyCallBackEntity, Unit> onReplySuccessListener;

    /** Opens the box; replyId/commentId name the reply and comment answered (0: a new comment). */
    public void showDialog(FragmentManager fragmentManager, int replyId, int commentId, String replyUsername, String hint,
                           boolean showImage, int position) {
        this.replyUsername = replyUsername;
        this.hint = hint;
        show(fragmentManager, "VideoCommentView");
    }

    public void setOnReplySuccessListener(Function1<PaiReplyCallBackEntity, Unit> listener) {
        this.onReplySuccessListener = listener;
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
        titleView.setText(replyUsername == null || replyUsername.isEmpty() ? "\u8bc4\u8bba" : "\u56de\u590d " + replyUsername);
        root.addView(titleView);
        EditText input = new EditText(requireContext());
        input.setHint(hint);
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

    /** Same as {@link #showDialog}. */
    public void show(FragmentManager fragmentManager, int replyId, int commentId, String replyUsername, String hint,
                     boolean showImage, int position) {
        showDialog(fragmentManager, replyId, commentId, replyUsername, hint, showImage, position);
    }

    /** Same as {@link #setOnReplySuccessListener}. */
    public void setOnReplyListener(Function1<PaiReplyCallBackEntity, Unit> listener) {
        setOnReplySuccessListener(listener);
    }
}
