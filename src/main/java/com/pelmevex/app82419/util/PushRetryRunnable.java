/*
 * Last step of a deferred push. It runs from PushWakeRunnable's delayed post and hands the
 * application and the stored message to PushHelper.handleDelayedMessage.
 */
package com.pelmevex.app82419.util;

public class PushRetryRunnable implements Runnable {
    public final PushWakeRunnable wakeRunnable;

    public PushRetryRunnable(PushWakeRunnable wakeRunnable) {
        this.wakeRunnable = wakeRunnable;
    }

    @Override
    public void run() {
        PushHelper.handleDelayedMessage(wakeRunnable.callback.app, wakeRunnable.msg);
    }
}
