// Stand-in for the platform SDK's entity of this name (the SDK is not served anywhere).
package com.qianfanyun.base.entity.reward;

import java.io.Serializable;

public class RewardInfoEntity implements Serializable {}
