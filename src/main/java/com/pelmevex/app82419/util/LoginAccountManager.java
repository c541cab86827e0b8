/*
 * Keeps the device's list of signed-in accounts in UserLoginDao and runs the steps around signing
 * in and out. The sign-in paths (saveUser, onLoginSuccess and its aliases) first store the user in
 * UserManager. They then write a UserLoginEntity keyed by uid, carrying over any stored password,
 * and onLoginSuccess next posts a LoginEvent on the app bus. The login type and third-party
 * identity of each uid go to ConfigManager, under keys made of a prefix plus the uid. logout
 * clears UserManager but keeps the account rows; the IM and sync methods only report start and
 * then success to their PushCallback.
 */
package com.pelmevex.app82419.util;

import android.content.Context;
import android.util.Base64;

import com.pelmevex.app82419.MyApplication;
import com.qianfanyun.base.entity.event.LoginEvent;
import com.qianfanyun.base.entity.event.LoginOutEvent;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.dbhelper.model.UserLoginEntity;

import java.util.Collections;
import java.util.List;

import config.ConfigManager;
import dao.UserLoginDao;
import user.UserManager;

/**
 * The accounts that have signed in on this device (for switching accounts), and signing out.
 */
public final class LoginAccountManager {

    /**
     * Prefix of the ConfigManager key that holds how a uid signed in; for uid 42 the key is
     * "login_type_42".
     */
    private static final String KEY_LOGIN_TYPE = "login_type_";
    /**
     * Prefix of the key that holds a uid's joined third-party identity; for uid 42 it is
     * "third_login_42".
     */
    private static final String KEY_THIRD_LOGIN = "third_login_";

    /**
     * Progress of a sign-out.
     */
    public interface PushCallback {
        /**
         * Called first, before logout, loginIm or syncAccount does any work, so a progress view
         * can open even when the step later fails.
         */
        void onStart();

        void onSuccess();

        /**
         * Called instead of onSuccess when clearing the user throws; msg is the exception message,
         * or the text "null" when it has none, because of String.valueOf.
         */
        void onFailure(String msg);
    }

    private LoginAccountManager() {
    }

    /**
     * Reads every stored row from the DAO on each call; getLoginAccount and getLoginHistory both
     * go through here, so nothing is cached between calls.
     */
    public static List<UserLoginEntity> getLoginAccounts() {
        return UserLoginDao.getInstance().loadAll();
    }

    /** The stored account of this uid, or null. */
    public static UserLoginEntity getLoginAccount(int uid) {
        // Scans all stored rows in order; the first row whose uid matches is returned.
        for (UserLoginEntity entity : getLoginAccounts()) {
            if (entity.getUid() == uid) {
                return entity;
            }
        }
        return null;
    }

    /** Stores (or refreshes) the account of a signed-in user; a password stored for it stays. */
    public static void addLoginAccount(UserDataEntity user) {
        // Builds a new entity rather than editing the stored one, so only the uid, name and avatar
        // come from the user.
        UserLoginEntity entity = new UserLoginEntity();
        entity.setUid(user.getUid());
        entity.setUsername(user.getUsername());
        entity.setAvatar(user.getAvatar());
        // The existing row is read first so that a password saved by saveAccount carries over;
        // without it the write stores a null password and isAccountExpired turns true.
        UserLoginEntity stored = getLoginAccount(user.getUid());
        if (stored != null) {
            entity.setUserPassword(stored.getUserPassword());
        }
        UserLoginDao.getInstance().insertAll(Collections.singletonList(entity));
    }

    /** Forgets the account of this user; a null user is ignored. */
    public static void removeAccount(UserDataEntity user) {
        if (user == null) {
            return;
        }
        // The entity carries only the uid; every other field is left unset before the delete.
        UserLoginEntity entity = new UserLoginEntity();
        entity.setUid(user.getUid());
        UserLoginDao.getInstance().delete(entity);
    }

    /**
     * Signs the current user out on this device; the stored account stays for switching back.
     *
     * @param notifyApp whether to post a LoginOutEvent so that open screens update
     */
    public static void logout(boolean notifyApp, PushCallback callback) {
        // onStart fires before the clear, so onStart is always followed by exactly one of
        // onFailure or onSuccess.
        callback.onStart();
        try {
            // An exception here ends the sign-out at onFailure: no LoginOutEvent is posted and
            // onSuccess is not called.
            UserManager.getInstance().clear();
        } catch (Exception e) {
            callback.onFailure(String.valueOf(e.getMessage()));
            return;
        }
        // With notifyApp false the caller itself must refresh any screen that shows the user.
        if (notifyApp) {
            MyApplication.getBus().post(new LoginOutEvent());
        }
        callback.onSuccess();
    }

    /** The accounts for the login screen's drop-down, latest sign-in last (a list the caller may change). */
    public static List<UserLoginEntity> getLoginHistory() {
        return getLoginAccounts();
    }

    /** Forgets the stored account of this uid. */
    public static void deleteAccount(int uid) {
        // The same uid-only delete as removeAccount, for callers that hold just a uid.
        UserLoginEntity entity = new UserLoginEntity();
        entity.setUid(uid);
        UserLoginDao.getInstance().delete(entity);
    }

    /** Whether the stored account of this uid has no password left to fill in (it signs in anew). */
    public static boolean isAccountExpired(int uid) {
        UserLoginEntity entity = getLoginAccount(uid);
        // True both when no row exists for the uid and when the row has no password, for example
        // one written only by addLoginAccount and never by saveAccount.
        return entity == null || entity.getUserPassword() == null;
    }

    /**
     * Whether the password login of this account name must stop because its sign-in expired; no
     * sign-in expires here.
     */
    public static boolean checkExpired(Context context, String username) {
        return false;
    }

    /** Whether this phone may not sign in (a blacklist); none is kept here. */
    public static boolean checkBlacklist(Context context, String phone) {
        return false;
    }

    /** Whether the sign-up is closed; the site keeps it open. */
    public static boolean isRegisterBlocked(Context context) {
        return false;
    }

    /** Stores the account of the user who signed in, with the password (kept Base64-encoded). */
    public static void saveAccount(UserDataEntity user, String password) {
        UserLoginEntity entity = new UserLoginEntity();
        entity.setUid(user.getUid());
        entity.setUsername(user.getUsername());
        entity.setAvatar(user.getAvatar());
        // A null password stays null, so the account counts as expired. Any other password's
        // bytes, in the platform default charset, are encoded with Base64.DEFAULT, which adds a
        // trailing newline.
        entity.setUserPassword(password == null ? null : Base64.encodeToString(password.getBytes(), Base64.DEFAULT));
        // Unlike addLoginAccount, this write replaces the stored password with the one given.
        UserLoginDao.getInstance().insertAll(Collections.singletonList(entity));
    }

    /** Keeps how this uid signed in: the third-party type, "SMS", or null for the password. */
    public static void saveLoginType(String type, int uid) {
        // One entry per uid, so several accounts on the same device keep separate values; a null
        // type is written as given.
        ConfigManager.getInstance().putString(KEY_LOGIN_TYPE + uid, type);
    }

    /** The same as saveLoginType. */
    public static void recordLoginType(String type, int uid) {
        saveLoginType(type, uid);
    }

    /** Keeps the user signed in and among the accounts of this device. */
    public static void saveUser(UserDataEntity user) {
        // UserManager is set before the account row is written, so the current user is in place
        // even if the DAO write fails.
        UserManager.getInstance().setUserData(user);
        addLoginAccount(user);
    }

    /** Keeps the user signed in (saveUser) and tells the open screens (a LoginEvent on the app bus). */
    public static void onLoginSuccess(UserDataEntity user) {
        saveUser(user);
        // Posted after saveUser, so listeners of the event find the user already stored.
        MyApplication.getBus().post(new LoginEvent(user.getUid()));
    }

    /** The same as onLoginSuccess. */
    public static void saveUserInfo(UserDataEntity user) {
        onLoginSuccess(user);
    }

    /** The same as onLoginSuccess. */
    public static void saveLoginUser(UserDataEntity user) {
        onLoginSuccess(user);
    }

    /** The same as onLoginSuccess. */
    public static void bindLocal(UserDataEntity user) {
        onLoginSuccess(user);
    }

    /** Keeps the third-party identity the user signed in with, and that way of signing in. */
    public static void saveThirdLogin(UserDataEntity user, String type, String openId, String unionId) {
        // Stored as one colon-joined string: type "qq", openId "a" and unionId "b" give "qq:a:b",
        // and a null part becomes the text "null".
        ConfigManager.getInstance().putString(KEY_THIRD_LOGIN + user.getUid(), type + ":" + openId + ":" + unionId);
        // Also records the type, so this uid's login-type key holds the third-party type name.
        saveLoginType(type, user.getUid());
    }

    /** The same as saveThirdLogin. */
    public static void saveThirdLoginInfo(UserDataEntity user, String type, String openId, String unionId) {
        saveThirdLogin(user, type, openId, unionId);
    }

    /**
     * Signs the new user in to the chat (IM) service; no chat server is part of this build, so it
     * succeeds at once.
     */
    public static void loginIm(boolean notifyApp, PushCallback callback) {
        // Reports start and then success at once, on the caller's thread; this path has no
        // failure.
        callback.onStart();
        callback.onSuccess();
    }

    /** The same as loginIm. */
    public static void checkImLogin(boolean notifyApp, PushCallback callback) {
        loginIm(notifyApp, callback);
    }

    /** Syncs the account of the user signed in before; nothing is kept to sync, so it succeeds at once. */
    public static void syncAccount(boolean notifyApp, PushCallback callback) {
        // The same immediate start-then-success as loginIm; notifyApp does not change the outcome.
        callback.onStart();
        callback.onSuccess();
    }

    /** The same as syncAccount. */
    public static void syncData(boolean notifyApp, PushCallback callback) {
        syncAccount(notifyApp, callback);
    }
}
