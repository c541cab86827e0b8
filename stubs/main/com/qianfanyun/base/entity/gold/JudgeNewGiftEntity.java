// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity.gold;

import java.io.Serializable;

public class JudgeNewGiftEntity implements Serializable {
    /** The new user's gift: what it gives (gift_back_str) and the shop it leads to (mall_url). */
    public static class DataEntity implements Serializable {
        private String gift_back_str;
        private String mall_url;

        public String getGift_back_str() {
            return gift_back_str;
        }

        public void setGift_back_str(String gift_back_str) {
            this.gift_back_str = gift_back_str;
        }

        public String getMall_url() {
            return mall_url;
        }

        public void setMall_url(String mall_url) {
            this.mall_url = mall_url;
        }
    }
}
