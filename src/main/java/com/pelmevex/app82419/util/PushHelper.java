package com.pelmevex.app82419.util;

/**
 * Push bookkeeping. notifyCount counts the notifications shown while the app was in the
 * background; it is reset when an activity resumes. An instance is the bus event that a red
 * packet was paid for a target (type and id of the chat or post it goes to).
 */
public class PushHelper {

    public static int notifyCount = 0;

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
}
