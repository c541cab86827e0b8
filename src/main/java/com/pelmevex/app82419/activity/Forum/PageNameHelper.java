/*
 * Static helper that reads the front activity from AppManager on each call. It gives back the same
 * value that ForumPlateUtils.getPageName builds.
 */
package com.pelmevex.app82419.activity.Forum;

import android.app.Activity;

import com.wangjing.utilslibrary.AppManager;

/**
 * The name of the page in front, as analytics reports it.
 */
public final class PageNameHelper {

    private PageNameHelper() {
    }

    /** The simple class name of the activity in front, or "" when there is none. */
    public static String getPageName() {
        Activity activity = AppManager.getCurrentActivity();
        return activity == null ? "" : activity.getClass().getSimpleName();
    }
}
