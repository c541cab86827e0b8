// Stand-in for the platform SDK's global icon settings of the app config.
package com.qianfanyun.skinlibrary.bean.config;

import java.io.Serializable;

public class Global_icon implements Serializable {

    private Chat chat;

    public Chat getChat() {
        return chat;
    }

    public void setChat(Chat chat) {
        this.chat = chat;
    }
}
