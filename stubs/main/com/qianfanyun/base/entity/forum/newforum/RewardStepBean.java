// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity.forum.newforum;

import java.io.Serializable;

/** One reward step a post part may ask for: its amount (cash) and its label (title). */
public class RewardStepBean implements Serializable {
    public String cash;
    public String title;
    public boolean isSelect;
}
