// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity.gold;

import java.io.Serializable;

public class AffairEntity implements Serializable {
}
