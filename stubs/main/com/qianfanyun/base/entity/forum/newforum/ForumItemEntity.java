// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity.forum.newforum;

import com.qianfanyun.base.entity.common.CommonAttachEntity;
import java.io.Serializable;
import java.util.List;

public class ForumItemEntity implements Serializable {
    private int type;
    public String content;
    public String contentWithOutHtml;
    public List<CommonAttachEntity> attaches;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** The item's id on the server ("0" for a new one). */
    public String id;
    /** A place item's coordinates. */
    public String latitude;
    public String longitude;
    /** The reward a reader pays to see this part ("0" for none). */
    public String reward_cash = "0";

    /** The kind of item (its type): 7 text with pictures, 2 attachment, 3 vote, 5 place ... */
    public int getItemType() {
        return type;
    }

    public void setReward_cash(String reward_cash) {
        this.reward_cash = reward_cash;
    }
}
