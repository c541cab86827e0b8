// Stand-in for the platform SDK's entity of this name (the SDK is not served anywhere).
package com.qianfanyun.base.entity.my;

import java.io.Serializable;

public class UserTagEntity implements Serializable {}
