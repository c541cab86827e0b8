// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity.pai.newpai;

import java.io.Serializable;

public class PaiReplyCallBackEntity implements Serializable {
    private ReplyItem reply;
    private String reply_num;

    public ReplyItem getReply() {
        return reply;
    }

    public void setReply(ReplyItem reply) {
        this.reply = reply;
    }

    public String getReply_num() {
        return reply_num;
    }

    public void setReply_num(String reply_num) {
        this.reply_num = reply_num;
    }

    public static class ReplyItem implements Serializable {
        private int type;
        private PaiReplyEntity data;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public PaiReplyEntity getData() {
            return data;
        }

        public void setData(PaiReplyEntity data) {
            this.data = data;
        }
    }
}
