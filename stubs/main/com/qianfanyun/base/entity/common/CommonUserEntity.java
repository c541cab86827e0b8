// Stand-in for the platform SDK's entity of this name (the SDK is not served anywhere).
package com.qianfanyun.base.entity.common;

import java.io.Serializable;

public class CommonUserEntity implements Serializable {}
