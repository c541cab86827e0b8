// Stand-in for the platform SDK's entity of this name (the SDK is not served anywhere).
package com.qianfanyun.base.entity.forum;

import java.io.Serializable;

public class ForumPlateShareEntity implements Serializable {}
