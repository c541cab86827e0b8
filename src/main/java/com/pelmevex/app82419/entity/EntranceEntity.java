/*
 * Pairs an Entrance configuration object with an isCancel flag that starts false. setCancel writes
 * the flag and isCancel reads it.
 */
package com.pelmevex.app82419.entity;

import com.qianfanyun.skinlibrary.bean.config.Entrance;

public class EntranceEntity {
    private Entrance entrance;
    private boolean isCancel;

    public Entrance getEntrance() {
        return entrance;
    }


    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    public void setEntrance(Entrance entrance) {
        this.entrance = entrance;
    }
}
