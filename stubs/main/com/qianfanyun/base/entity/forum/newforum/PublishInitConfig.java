// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity.forum.newforum;

import com.qianfanyun.base.entity.forum.ThemeTypeEntity;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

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

    /** Who may see a post (choices). */
    public List<ShowRangeBean> show_range = new ArrayList<>();
    /** Whether a post part may ask for a reward (1), the steps it may ask, and why not. */
    public int reward_open;
    public List<RewardStepBean> reward_step = new ArrayList<>();
    public String reward_err_txt;

    /** The address uploaded files are found under (the file's name follows). */
    public String qiniu_prefix;
}
