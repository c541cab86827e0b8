// Stand-in for the platform SDK's per-user cache: signs in the user of a login answer; keeps ad click records in SharedPreferences; ad click reports (analytics) are only logged.
package com.qianfanyun.base.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.wangjing.dbhelper.model.UserDataEntity;

import user.UserManager;

public class UserCache {

    private static final String PREFS = "qf_user_cache";

    /**
     * Counts a click of ad adId (of adType) at position, and keeps the time of the last one.
     */
    public static void recordAdClick(Context context, String adType, String position, String adId) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String key = "ad_click_" + adType + "_" + position + "_" + adId;
        sp.edit()
                .putInt(key, sp.getInt(key, 0) + 1)
                .putLong(key + "_time", System.currentTimeMillis())
                .apply();
    }

    public static void reportAdClick(int adId, String position, String name) {
        reportAdClick(String.valueOf(adId), position, name);
    }

    public static void reportAdClick(String adId, String position, String name) {
        Log.d("UserCache", "ad click " + adId + " " + position + " " + name);
    }

    /**
     * Signs the user of a login (or sign-up) answer in and keeps how they signed in
     * ("password", "phone", "qq", "wechat", "sina").
     */
    public static void saveUser(Context context, UserDataEntity user, String loginType) {
        UserManager.getInstance().setUserData(user);
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("login_type_" + user.getUid(), loginType)
                .apply();
    }

    /** The same as saveUser. */
    public static void save(Context context, UserDataEntity user, String loginType) {
        saveUser(context, user, loginType);
    }

    /** Counts a click of ad adId (of adType) at position, as recordAdClick does. */
    public static void logAdClick(Context context, int position, String adType, String adId) {
        recordAdClick(context, adType, String.valueOf(position), adId);
    }

    /** Reports an ad click (analytics): only logged. */
    public static void logAdInfo(int adId, String position, String name) {
        reportAdClick(adId, position, name);
    }

    /** Reports a content event, such as a like of a thread (analytics): only logged. */
    public static void logEvent(String contentId, String contentType, String groupId, int action) {
        Log.d("UserCache", "event " + contentType + " " + contentId + " " + groupId + " " + action);
    }

    /** A click of ad adId (of adType) at position, as the full-screen ad reports it: counted like recordAdClick. */
    public static void reportAdClick(Context context, String adType, String position, String adId) {
        recordAdClick(context, adType, position, adId);
    }

    /** The full-screen ad's record of a click: logged like reportAdClick. */
    public static void recordAdClick(int adId, String position, String name) {
        reportAdClick(adId, position, name);
    }

    /** A click of a third-party (GDT) ad: logged like reportAdClick. */
    public static void recordGdtAdClick(String adId, String position, String name) {
        reportAdClick(adId, position, name);
    }
}
