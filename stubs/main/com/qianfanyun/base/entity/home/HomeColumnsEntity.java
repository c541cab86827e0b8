// Stand-in for the platform SDK's entity of this name (the SDK is not served anywhere).
package com.qianfanyun.base.entity.home;

import java.io.Serializable;

public class HomeColumnsEntity implements Serializable {}
