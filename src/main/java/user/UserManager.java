/*
 * Holds one process-wide user record in memory and writes every change back as fastjson text. The
 * first getInstance() call builds the instance from the installed application context and reads
 * the saved text once. After that, every getter reads the in-memory copy, while setUserData,
 * updateUser and clear change it and the file together. The getters answer empty or zero when no
 * one is signed in, and several are aliases of one another. The refresh methods only post events
 * on the application's bus and leave the record as it is.
 */
package user;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.wangjing.dbhelper.model.UserDataEntity;

import java.util.Map;

import contextinstall.ContextInstaller;

/** Keeps the signed-in user, saved as JSON in SharedPreferences so that it outlives the process. */
public class UserManager {
    /**
     * File name and key of the saved record; changing either means users saved before are no
     * longer found.
     */
    private static final String PREFS_NAME = "user";
    private static final String KEY_USER = "current_user";
    /**
     * Created on the first getInstance() call and kept for the rest of the process.
     */
    private static UserManager instance;

    private final SharedPreferences prefs;
    /**
     * The in-memory copy that every getter reads; null means nothing was saved or the user signed
     * out.
     */
    private UserDataEntity user;

    private UserManager(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // The file is read only here, so the record is loaded once per process.
        String json = prefs.getString(KEY_USER, null);
        if (json != null) {
            user = JSON.parseObject(json, UserDataEntity.class);
        }
    }

    public static synchronized UserManager getInstance() {
        // The method is synchronized, so concurrent first calls still build a single instance.
        if (instance == null) {
            instance = new UserManager(ContextInstaller.getContext());
        }
        return instance;
    }

    public boolean isLogin() {
        // A record with uid 0 or below counts as signed out, even when one is stored.
        return user != null && user.getUid() > 0;
    }

    /** The signed-in user, or null. */
    public UserDataEntity getUserData() {
        return user;
    }

    /** Signs the user in (a login answer) and keeps them. */
    public void setUserData(UserDataEntity entity) {
        user = entity;
        save();
    }

    /**
     * Takes the profile values that the given record carries (non-null ones) into the signed-in
     * user; the uid stays. Does nothing when no one is signed in.
     */
    public void updateUser(UserDataEntity entity) {
        if (user == null) {
            return;
        }
        // Both records go through JSON objects so their fields can be merged by name. Example:
        // current {uid 5, username a, avatar x} and update {uid 9, username b, avatar null} give
        // {uid 5, username b, avatar x}.
        JSONObject current = (JSONObject) JSON.toJSON(user);
        JSONObject update = (JSONObject) JSON.toJSON(entity);
        for (Map.Entry<String, Object> e : update.entrySet()) {
            if (e.getValue() != null && !"uid".equals(e.getKey())) {
                current.put(e.getKey(), e.getValue());
            }
        }
        // The merged object becomes a new record that replaces the old instance.
        user = current.toJavaObject(UserDataEntity.class);
        save();
    }

    /** Signs out. */
    public void clear() {
        user = null;
        // apply() writes the file in the background; the in-memory record is already null by then.
        prefs.edit().remove(KEY_USER).apply();
    }

    public int getUid() {
        // Only a null record gives 0; unlike isLogin, a stored uid of 0 or below is returned as it
        // is.
        return user == null ? 0 : user.getUid();
    }

    public int getUserId() {
        return getUid();
    }

    public String getUserName() {
        return user == null ? "" : user.getUsername();
    }

    public String getUsername() {
        return getUserName();
    }

    public String getAvatar() {
        return user == null ? "" : user.getAvatar();
    }

    public String getFaceUrl() {
        return getAvatar();
    }

    public String getPhone() {
        return user == null ? "" : user.getPhone();
    }

    /** The chat account is the uid; empty when no one is signed in. */
    public String getImAccount() {
        // Goes through isLogin, so a stored record with uid 0 or below also gives an empty
        // account.
        return isLogin() ? String.valueOf(user.getUid()) : "";
    }

    /** No chat server is part of this build, so the chat password is empty. */
    public String getImPassword() {
        return "";
    }

    private void save() {
        // A null user writes a null value, which SharedPreferences treats as removing the key.
        prefs.edit().putString(KEY_USER, user == null ? null : JSON.toJSONString(user)).apply();
    }

    /** Same as isLogin(). */
    public boolean hasLogin() {
        return isLogin();
    }

    /** Whether the chat (IM) login goes with a sign-in: no chat server is part of this build. */
    public boolean isImEnabled() {
        return false;
    }

    /** Whether a sign-in first syncs the account of the user signed in before: no sync here. */
    public boolean needsAccountSync() {
        return false;
    }

    /** The same as setUserData. */
    public void saveUser(UserDataEntity entity) {
        setUserData(entity);
    }

    /** Asks the pages that show the user's info to load it again. */
    public void refreshUserInfo() {
        // Only posts the event; the pages that listen for it do the loading.
        com.pelmevex.app82419.MyApplication.getBus().post(new com.qianfanyun.base.entity.cmd.UpdateUserInfoEvent());
    }

    /** The user's counts (posts, likes) are part of the user info: its pages load them again. */
    public void refreshCounts() {
        refreshUserInfo();
    }

    /** Asks the pages that show unread message labels to update them. */
    public void refreshMessages() {
        com.pelmevex.app82419.MyApplication.getBus().post(new com.qianfanyun.base.entity.event.chat.UpdateUnreadLabelEvent());
    }
}
