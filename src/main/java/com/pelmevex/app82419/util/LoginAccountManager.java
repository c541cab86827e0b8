package com.pelmevex.app82419.util;

import com.pelmevex.app82419.MyApplication;
import com.qianfanyun.base.entity.event.LoginOutEvent;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.dbhelper.model.UserLoginEntity;

import java.util.Collections;
import java.util.List;

import dao.UserLoginDao;
import user.UserManager;

/**
 * The accounts that have signed in on this device (for switching accounts), and signing out.
 */
public final class LoginAccountManager {

    /**
     * Progress of a sign-out.
     */
    public interface PushCallback {
        void onStart();

        void onSuccess();

        void onFailure(String msg);
    }

    private LoginAccountManager() {
    }

    public static List<UserLoginEntity> getLoginAccounts() {
        return UserLoginDao.getInstance().loadAll();
    }

    /** The stored account of this uid, or null. */
    public static UserLoginEntity getLoginAccount(int uid) {
        for (UserLoginEntity entity : getLoginAccounts()) {
            if (entity.getUid() == uid) {
                return entity;
            }
        }
        return null;
    }

    /** Stores (or refreshes) the account of a signed-in user. */
    public static void addLoginAccount(UserDataEntity user) {
        UserLoginEntity entity = new UserLoginEntity();
        entity.setUid(user.getUid());
        entity.setUsername(user.getUsername());
        entity.setAvatar(user.getAvatar());
        UserLoginDao.getInstance().insertAll(Collections.singletonList(entity));
    }

    /** Forgets the account of this user; a null user is ignored. */
    public static void removeAccount(UserDataEntity user) {
        if (user == null) {
            return;
        }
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
        callback.onStart();
        try {
            UserManager.getInstance().clear();
        } catch (Exception e) {
            callback.onFailure(String.valueOf(e.getMessage()));
            return;
        }
        if (notifyApp) {
            MyApplication.getBus().post(new LoginOutEvent());
        }
        callback.onSuccess();
    }
}
