/*
 * Returns IntentRouter's current tab id as text through String.valueOf, and nothing is cached.
 */
package com.pelmevex.app82419.activity.Forum;

/**
 * The source of a forum action for analytics: the tab the user is in.
 */
public final class ForumHelper {

    private ForumHelper() {
    }

    public static String getSource() {
        return String.valueOf(com.pelmevex.app82419.util.IntentRouter.getCurrentTabId());
    }
}
