/*
 * Static helper that reads the front activity from AppManager on every call. The name is the
 * class's simple name, without its package, so two classes with the same simple name report alike.
 */
package com.pelmevex.app82419.activity.Forum;

import android.app.Activity;

import com.wangjing.utilslibrary.AppManager;

/**
 * Helpers of the forum pages.
 */
public final class ForumPlateUtils {

    private ForumPlateUtils() {
    }

    /**
     * The name of the screen in front, for the analytics reports; empty when none is.
     */
    public static String getPageName() {
        Activity activity = AppManager.getCurrentActivity();
        return activity == null ? "" : activity.getClass().getSimpleName();
    }
}
