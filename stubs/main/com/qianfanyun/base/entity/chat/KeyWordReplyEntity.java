// Stand-in for the platform SDK's keyword reply question (showType 300), parsed from a message's showData by fastjson.
package com.qianfanyun.base.entity.chat;

import java.io.Serializable;

public class KeyWordReplyEntity implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
