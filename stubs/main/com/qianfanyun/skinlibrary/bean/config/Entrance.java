// Stand-in for the platform SDK's entity of this name (the SDK is not served anywhere).
package com.qianfanyun.skinlibrary.bean.config;

import java.io.Serializable;

public class Entrance implements Serializable {}
