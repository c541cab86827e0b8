// Stand-in for the platform SDK's entity of this name (the SDK is not served anywhere).
package com.qianfanyun.base.entity.pai;

import java.io.Serializable;

public class PaiChatEntity implements Serializable {
    public static class PaiChatData implements Serializable {
    }
}
