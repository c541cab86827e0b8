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
}
