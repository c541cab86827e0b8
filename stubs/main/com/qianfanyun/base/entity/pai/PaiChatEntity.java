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

        /** A notice the server adds to a greeting (e.g. the day's free greetings are used up). */
        private String say_hi_alert;

        public String getSay_hi_alert() {
            return say_hi_alert;
        }

        public void setSay_hi_alert(String say_hi_alert) {
            this.say_hi_alert = say_hi_alert;
        }
    }
}
