/*
 * Opens the comment input dialog for a video and relays a successful reply to whoever set
 * onReplyListener. Each call to show() creates a fresh VideoCommentView, registers the success
 * callback on it and then shows it through the given FragmentManager.
 */
package com.pelmevex.app82419.wedgit.video;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.qianfanyun.base.entity.common.CommonUserEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyCallBackEntity;
import com.qianfanyun.base.wedgit.VideoCommentView;

import kotlin.Unit;

/**
 * A video's comments. Its plain form is the box to comment on the video (the author's name in
 * its title); a sent comment is handed to the reply listener.
 */
public class VideoCommentListView {

    /** Told when a comment is sent. */
    public interface OnReplyListener {
        void onReply(PaiReplyCallBackEntity entity);
    }

    /**
     * May be set or cleared at any time, because it is read when a reply succeeds, not when show()
     * runs.
     */
    public OnReplyListener onReplyListener;
    /**
     * Replaced on every show(), so it refers only to the latest dialog.
     */
    public VideoCommentView commentView;

    public void show(Context context, FragmentManager fragmentManager, int targetId, int replyNum, int forumType,
                     String content, int replyAnonymousType, String title, CommonUserEntity author) {
        commentView = new VideoCommentView();
        commentView.setOnReplySuccessListener(entity -> {
            if (onReplyListener != null) {
                onReplyListener.onReply(entity);
            }
            // The callback is a Kotlin function, which must return Unit.
            return Unit.INSTANCE;
        });
        commentView.showDialog(fragmentManager, targetId, 0, title, content, false, 0);
    }
}
