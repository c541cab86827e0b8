// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity.forum.newforum;

import com.qianfanyun.base.entity.forum.ThemeTypeEntity;
import java.io.Serializable;

public class PublishInitConfig implements Serializable {
    public String forum_name;
    public ThemeTypeEntity forum_type;
    public int allow_publish;
    public String allow_publish_err;
    public int allow_reply_like_ban;
    public String edit_url;
    public Tips tips;

    public static class Tips implements Serializable {
        public int publish_can;
        public int publish_need_pay;
        public String publish;
        public int anonymity_can;
        public int anonymity_need_pay;
        public String anonymity;
        public int anonymity_free_can;
        public String anonymity_free_text;
    }
}
