// Stand-in for the platform SDK's entity of this name (the SDK is not served anywhere).
package com.qianfanyun.base.entity.wallet;

import java.io.Serializable;

public class CreateOrderEntity implements Serializable {
    public static class DataEntity implements Serializable {
        private int order_id;

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }
    }
}
