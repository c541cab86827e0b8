// Stand-in for the platform SDK's event of this name: a plain bean handed on by the event bus, posted after a reward was paid.
package com.qianfanyun.base.entity.event.pai;

public class RewardSuccessEvent {
    /** True when the reward bought a chat card (changliaoka) rather than unlocking content. */
    private boolean changliaoka;

    public RewardSuccessEvent() {
    }

    public RewardSuccessEvent(boolean changliaoka) {
        this.changliaoka = changliaoka;
    }

    public boolean isChangliaoka() {
        return changliaoka;
    }

    public void setChangliaoka(boolean changliaoka) {
        this.changliaoka = changliaoka;
    }
}
