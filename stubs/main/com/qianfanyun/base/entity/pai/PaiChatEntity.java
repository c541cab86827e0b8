// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity.pai;

import java.io.Serializable;

public class PaiChatEntity implements Serializable {
    public static class PaiChatData implements Serializable {
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
