/*
 * Finishes a third-party registration once LoginAccountManager.syncData reports back, using the
 * identity values of the LoginCallback that created it. onSuccess and onFailure run the same
 * steps. Each saves the third-party binding and the login user, then calls
 * LoginActivity.getImAccount with the new user id. It then opens RegistUploadAvatarActivity with
 * the avatar, gender and type "third". A failed sync therefore does not stop registration, and
 * onStart does nothing.
 */
package com.pelmevex.app82419.activity.login;

import android.content.Intent;

import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.util.LoginAccountManager;
import com.wangjing.dbhelper.model.UserDataEntity;

public class SyncListener implements LoginAccountManager.PushCallback {

    public final LoginCallback loginCallback;
    public final UserDataEntity entity;

    public SyncListener(LoginCallback loginCallback, UserDataEntity entity) {
        this.loginCallback = loginCallback;
        this.entity = entity;
    }

    @Override
    public void onFailure(String error) {
        // The error text is ignored; the same saving and navigation as onSuccess follow.
        LoginAccountManager.saveThirdLogin(entity, loginCallback.loginType, loginCallback.openId, loginCallback.unionId);
        LoginAccountManager.saveLoginUser(entity);
        LoginActivity.getImAccount(false, entity.getUser_id());
        Intent intent = new Intent(ThirdLoginFillUserInfoActivity.getFailureContext(loginCallback.activity), RegistUploadAvatarActivity.class);
        intent.putExtra("THIRD_AVATER", loginCallback.avatar);
        intent.putExtra("regist_key_gender", loginCallback.gender);
        intent.putExtra("type", "third");
        loginCallback.activity.startActivity(intent);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess() {
        LoginAccountManager.saveThirdLogin(entity, loginCallback.loginType, loginCallback.openId, loginCallback.unionId);
        LoginAccountManager.saveLoginUser(entity);
        LoginActivity.getImAccount(false, entity.getUser_id());
        Intent intent = new Intent(ThirdLoginFillUserInfoActivity.getSuccessContext(loginCallback.activity), RegistUploadAvatarActivity.class);
        intent.putExtra("THIRD_AVATER", loginCallback.avatar);
        intent.putExtra("regist_key_gender", loginCallback.gender);
        intent.putExtra("type", "third");
        loginCallback.activity.startActivity(intent);
    }
}
