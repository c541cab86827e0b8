// Stand-in for the platform SDK's event of this name: a plain bean handed on by the event bus.
package com.qianfanyun.base.entity.event.gift;

public class GiftResultEvent {
    private String tag;
    private int isSuccess;
    private int orderId;
    private String jsCallbackName;
    private DisplayEntity displayEntity;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getJsCallbackName() {
        return jsCallbackName;
    }

    public void setJsCallbackName(String jsCallbackName) {
        this.jsCallbackName = jsCallbackName;
    }

    public DisplayEntity getDisplayEntity() {
        return displayEntity;
    }

    public void setDisplayEntity(DisplayEntity displayEntity) {
        this.displayEntity = displayEntity;
    }

    public static class DisplayEntity {
        private String giftName;
        private int giftCount;

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public int getGiftCount() {
            return giftCount;
        }

        public void setGiftCount(int giftCount) {
            this.giftCount = giftCount;
        }
    }
}
