// Stand-in for the platform SDK's video state broadcaster: tells the app's bus that a video's like or replies changed,
// so other lists showing the video update.
package com.qianfanyun.base.util;

import com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity;

import de.greenrobot.event.EventBus;

public class VideoStateNotifier {

    /** A video's like changed: liked tells its state now. */
    public static class LikeChangedEvent {
        public final int targetId;
        public final boolean liked;

        public LikeChangedEvent(int targetId, boolean liked) {
            this.targetId = targetId;
            this.liked = liked;
        }
    }

    /** A reply was added to a video. */
    public static class ReplyAddedEvent {
        public final int targetId;
        public final PaiReplyEntity reply;

        public ReplyAddedEvent(int targetId, PaiReplyEntity reply) {
            this.targetId = targetId;
            this.reply = reply;
        }
    }

    public static void notifyLikeChanged(int targetId, boolean wasLiked) {
        EventBus.getDefault().post(new LikeChangedEvent(targetId, !wasLiked));
    }

    public static void notifyReplyAdded(int targetId, PaiReplyEntity reply) {
        EventBus.getDefault().post(new ReplyAddedEvent(targetId, reply));
    }
}
