/*
 * Three report methods, each appending one line to the shared AnalyticsLogger: a fixed label plus
 * the push message's id. Nothing is sent elsewhere, and nothing is returned.
 */
package push;

import com.qianfan.push.bean.QFPushMsg;
import com.qianfanyun.base.util.AnalyticsLogger;

/**
 * Push statistics (silent, delayed and delivered messages). No statistics service is part of this
 * build: each report is only written to the diagnostic log.
 */
public final class PushMessageTracker {

    private PushMessageTracker() {
    }

    /**
     * A null msg throws before anything is written.
     */
    public static void trackSilent(QFPushMsg msg) {
        AnalyticsLogger.getInstance().append("push silent: " + msg.getMessage_id());
    }

    public static void trackDelay(QFPushMsg msg) {
        AnalyticsLogger.getInstance().append("push delay: " + msg.getMessage_id());
    }

    public static void trackArrival(QFPushMsg msg) {
        AnalyticsLogger.getInstance().append("push arrival: " + msg.getMessage_id());
    }
}
