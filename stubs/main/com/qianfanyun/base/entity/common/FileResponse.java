// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity.common;

import java.io.Serializable;

public class FileResponse implements Serializable {
    public int w;
    public int h;
    public String host;
    public String name;
    public String poster;
}
