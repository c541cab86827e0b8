// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity.forum.newforum;

import java.io.Serializable;

/** The music of a post: its file address and name. */
public class MusicModel implements Serializable {
    public String url;
    public String name;
}
