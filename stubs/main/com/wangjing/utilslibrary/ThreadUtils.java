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

    /** The Kotlin-style accessor of the main-thread handler: ThreadUtils.Companion.getInstance(). */
    public static final Companion Companion = new Companion();

    public static class Companion {
        public UiHandler getInstance() {
            return UiHandler.getInstance();
        }
    }

    private static final ThreadUtils INSTANCE = new ThreadUtils();

    public static ThreadUtils getInstance() {
        return INSTANCE;
    }

    /** Runs the work on the main thread (later, when called from another thread). */
    public void runOnMainThread(Runnable runnable) {
        UiHandler.getInstance().post(runnable);
    }

    /** The main thread's handler: ThreadUtils.MainExecutor.get().post(...). */
    public static class MainExecutor {
        public static UiHandler get() {
            return UiHandler.getInstance();
        }
    }
}
