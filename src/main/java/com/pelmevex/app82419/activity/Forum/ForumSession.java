/*
 * Returns UserManager's current uid as text through String.valueOf, read fresh on every call.
 */
package com.pelmevex.app82419.activity.Forum;

import user.UserManager;

/**
 * The session a forum draft belongs to: the signed-in user.
 */
public final class ForumSession {

    private ForumSession() {
    }

    public static String getSessionId() {
        return String.valueOf(UserManager.getInstance().getUid());
    }
}
