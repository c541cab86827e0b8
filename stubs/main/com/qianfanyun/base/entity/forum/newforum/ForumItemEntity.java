// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity.forum.newforum;

import com.qianfanyun.base.entity.AttachesEntity;
import java.io.Serializable;
import java.util.List;

public class ForumItemEntity implements Serializable {
    private int type;
    public String content;
    public String contentWithOutHtml;
    public List<AttachesEntity> attaches;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
