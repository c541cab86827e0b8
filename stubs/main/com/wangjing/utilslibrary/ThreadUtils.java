// Stand-in for the platform SDK's thread helper: one main-thread handler under the several names callers use.
package com.wangjing.utilslibrary;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {

    /** A handler on the main looper; remove(r) drops a pending runnable. */
    public static class UiHandler extends Handler {
        private static UiHandler instance;

        private UiHandler() {
            super(Looper.getMainLooper());
        }

        public static synchronized UiHandler getInstance() {
            if (instance == null) {
                instance = new UiHandler();
            }
            return instance;
        }

        public void remove(Runnable runnable) {
            removeCallbacks(runnable);
        }
    }

    public static class MainHandler {
        public static UiHandler getInstance() {
            return UiHandler.getInstance();
        }
    }

    public static class MainThread {
        public static UiHandler getInstance() {
            return UiHandler.getInstance();
        }
    }

    public static class TaskScheduler {
        public static UiHandler getInstance() {
            return UiHandler.getInstance();
        }
    }
}
