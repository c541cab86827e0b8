/*
 * Holds push counters and message helpers as statics, and also serves as a small bus event
 * carrying a red packet's target type and id. The static helpers log tokens and custom messages
 * through AnalyticsLogger and map message ids to notification ids. They also build the launch
 * intent for a tapped notification and hand held-back messages to PushRegisterCallback, clearing
 * isDelayPosted afterwards.
 */
package com.pelmevex.app82419.util;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.pelmevex.app82419.activity.StartActivity;
import com.qianfan.push.bean.QFPushMsg;
import com.qianfanyun.base.util.AnalyticsLogger;

import java.util.Arrays;
import java.util.List;

/**
 * Push bookkeeping. notifyCount counts the notifications shown while the app was in the
 * background; it is reset when an activity resumes. An instance is the bus event that a red
 * packet was paid for a target (type and id of the chat or post it goes to).
 */
public class PushHelper {

    /**
     * Static and shared by the whole process; callers read and change it directly.
     */
    public static int notifyCount = 0;

    /**
     * Set once in the constructor, so a posted event cannot change afterwards.
     */
    private final int targetType;
    private final int targetId;

    public PushHelper(int targetType, int targetId) {
        this.targetType = targetType;
        this.targetId = targetId;
    }

    public int getTargetType() {
        return targetType;
    }

    public int getTargetId() {
        return targetId;
    }

    // ---- push messages (the push service itself is a stand-in: nothing delivers messages here) ----

    /** Push notifications posted since start: the count a launcher badge shows. */
    public static int pushCount = 0;
    /** Whether a message that came while a page was in front is waiting for its delayed handling. */
    public static boolean isDelayPosted = false;

    /** Custom (non-notification) content of a message; this build defines none, so it is only logged. */
    public static void handleCustomMessage(QFPushMsg msg) {
        // Only the message id is logged; the message's content is not read.
        AnalyticsLogger.getInstance().append("push message: " + msg.getMessage_id());
    }

    /** The unread count a message carries, as the text the service sent. */
    public static String getUnreadCount(QFPushMsg msg) {
        // Returned as the raw text, not parsed into a number.
        return msg.getUnread();
    }

    /** What tapping a notification opens: the app from its launcher screen. */
    public static Intent buildNotificationIntent(Context context, QFPushMsg msg) {
        // Every message opens StartActivity the same way, since msg is not read.
        // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an activity.
        Intent intent = new Intent(context, StartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /** The notification id of a message id; the same message id gives the same notification. */
    public static int getNotificationId(String messageId) {
        // Uses String.hashCode, so a null id gives 0 and equal ids always give the same
        // notification id.
        return messageId == null ? 0 : messageId.hashCode();
    }

    /** The push service's token for this device; with no push server here it is only logged. */
    public static void onPushTokenReceived(String token, Application app, boolean flag) {
        AnalyticsLogger.getInstance().append("push token: " + token + " " + flag);
    }

    /** Handles a message held back while a page was in front: it is posted as a notification now. */
    public static void handleDelayedMessage(Application app, QFPushMsg msg) {
        // Passes false as the second argument and clears the flag only after onMessageReceive
        // returns; if that call throws, isDelayPosted stays true.
        new PushRegisterCallback(app, false).onMessageReceive(msg);
        isDelayPosted = false;
    }

    /** The pieces of a split push field, in order. */
    public static List<String> parseFields(String[] parts) {
        // Arrays.asList returns a fixed-size list backed by parts: writes to it show in the array,
        // and add or remove throw.
        return Arrays.asList(parts);
    }

    /**
     * Same as parseFields.
     */
    public static List<String> parseParts(String[] parts) {
        return Arrays.asList(parts);
    }

    public static List<String> parseSegments(String[] parts) {
        return Arrays.asList(parts);
    }

    public static List<String> parseTokens(String[] parts) {
        return Arrays.asList(parts);
    }
}
