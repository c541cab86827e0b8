// Stand-in for the platform SDK's data class of this name (passed between screens): what a reward goes to.
package com.qianfanyun.base.entity.reward;

import java.io.Serializable;

public class RewardDataEntity implements Serializable {
    private int toUid;
    private int targetType;
    private String targetLink;
    private int targetTid;
    private int targetSource;
    private boolean needUrl;

    public int getToUid() {
        return toUid;
    }

    public void setToUid(int toUid) {
        this.toUid = toUid;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public String getTargetLink() {
        return targetLink;
    }

    public void setTargetLink(String targetLink) {
        this.targetLink = targetLink;
    }

    public int getTargetTid() {
        return targetTid;
    }

    public void setTargetTid(int targetTid) {
        this.targetTid = targetTid;
    }

    public int getTargetSource() {
        return targetSource;
    }

    public void setTargetSource(int targetSource) {
        this.targetSource = targetSource;
    }

    public boolean isNeedUrl() {
        return needUrl;
    }

    public void setNeedUrl(boolean needUrl) {
        this.needUrl = needUrl;
    }

}
