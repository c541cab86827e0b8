// Stand-in for the platform SDK's entity of this name (the SDK is not served anywhere).
package com.qianfanyun.base.entity;

import java.io.Serializable;

public class CloudConCardEntity implements Serializable {}
