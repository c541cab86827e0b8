// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity.pai.newpai;

import com.qianfanyun.base.entity.AttachesEntity;
import java.io.Serializable;
import java.util.List;

public class PaiReplyEntity implements Serializable {
    private int id;
    private String content;
    private String reply_num;
    private List<AttachesEntity> attaches;
    private List<PaiReplyEntity> items;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReply_num() {
        return reply_num;
    }

    public void setReply_num(String reply_num) {
        this.reply_num = reply_num;
    }

    public List<AttachesEntity> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<AttachesEntity> attaches) {
        this.attaches = attaches;
    }

    public List<PaiReplyEntity> getItems() {
        return items;
    }

    public void setItems(List<PaiReplyEntity> items) {
        this.items = items;
    }
}
