// Stand-in for the platform SDK's event of this name: a plain bean handed on by the event bus (video auto play turned on or off).
package com.qianfanyun.base.entity.event.pai;

public class AutoPlayVideoEvent {
    private boolean autoPlay;

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }
}
