// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity.forum.newforum;

import java.io.Serializable;

/** One choice of who may see a post: type "0" everyone ... "3" anonymous (need_cash is its price text). */
public class ShowRangeBean implements Serializable {
    public String type;
    public String title;
    public String desc;
    public String need_cash;
    public boolean isSelect;
}
