// Stand-in for the platform SDK's entity of this name (the SDK is not served anywhere).
package com.qianfanyun.base.entity.wallet;

import java.io.Serializable;

public class PayResultEntity implements Serializable {
    public static class PayResultData implements Serializable {
    }
}
