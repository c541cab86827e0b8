// Stand-in for the platform SDK's event of this name: a plain bean handed on by the event bus.
package com.qianfanyun.base.entity.event.forum;

import com.qianfanyun.base.entity.forum.Params;

public class ForumReplySuccessEvent {
    private String tag;
    private int pid;
    private String replyContent;
    private String reply_username;
    private String reply_avatar;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getReply_username() {
        return reply_username;
    }

    public void setReply_username(String reply_username) {
        this.reply_username = reply_username;
    }

    public String getReply_avatar() {
        return reply_avatar;
    }

    public void setReply_avatar(String reply_avatar) {
        this.reply_avatar = reply_avatar;
    }

    /** The reply red-packet task after this reply, when the post has one. */
    private Params.TaskReplyInfo task_reply_info;

    public Params.TaskReplyInfo getTask_reply_info() {
        return task_reply_info;
    }

    public void setTask_reply_info(Params.TaskReplyInfo task_reply_info) {
        this.task_reply_info = task_reply_info;
    }
}
