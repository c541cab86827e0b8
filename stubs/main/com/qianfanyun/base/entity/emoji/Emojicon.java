// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity.emoji;

import java.io.Serializable;

public class Emojicon implements Serializable {
    private String emojiStr;
    private int icon;

    public String getEmojiStr() {
        return emojiStr;
    }

    public void setEmojiStr(String emojiStr) {
        this.emojiStr = emojiStr;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
