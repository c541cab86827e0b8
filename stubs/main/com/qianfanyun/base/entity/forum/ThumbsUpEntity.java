// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity.forum;

import java.io.Serializable;

public class ThumbsUpEntity implements Serializable {
    public Params.TaskReplyInfo task_info;
}
