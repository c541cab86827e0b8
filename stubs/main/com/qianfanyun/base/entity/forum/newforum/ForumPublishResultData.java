// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity.forum.newforum;

import java.io.Serializable;

public class ForumPublishResultData implements Serializable {
    public int id;
    public int order_id;
}
