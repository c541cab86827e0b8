/*
 * Receives the reply to the register request sent by ThirdLoginFillUserInfoActivity.register and
 * keeps the activity and third-party identity values that later steps need. onFail, onOtherRet and
 * onSuc each close the activity's progress dialog. With ret 0, onSuc saves the returned user to
 * UserCache. If UserManager already reports a login, it syncs first through LoginAccountManager
 * and hands the rest to a SyncListener. Otherwise it saves the account and opens
 * RegistUploadAvatarActivity straight away.
 */
package com.pelmevex.app82419.activity.login;

import android.content.Intent;

import callback.ApiCallback;

import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.util.LoginAccountManager;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.UserCache;
import com.wangjing.dbhelper.model.UserDataEntity;

import retrofit2.Call;

import com.pelmevex.app82419.wedgit.dialog.ConfirmDialog;

import user.UserManager;

public class LoginCallback extends ApiCallback<BaseEntity<UserDataEntity>> {
    /**
     * Public so that SyncListener and DismissClickListener can read them once the reply arrives;
     * gender is the code sent in the request and is passed on to the avatar screen.
     */
    public final ThirdLoginFillUserInfoActivity activity;
    public final String loginType;
    public final String openId;
    public final String unionId;
    public final String avatar;
    public final int gender;

    public LoginCallback(ThirdLoginFillUserInfoActivity activity, String loginType, String openId, String unionId, String avatar, int gender) {
        this.activity = activity;
        this.loginType = loginType;
        this.openId = openId;
        this.unionId = unionId;
        this.avatar = avatar;
        this.gender = gender;
    }

    @Override
    public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable cause, int code) {
        // Unlocks the views that were locked before submitting, so the user can try again; the
        // dialog is dismissed only if it is still showing.
        activity.setViewEnableStatus(true);
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }

    }

    @Override
    public void onAfter() {

    }

    @Override
    public void onOtherRet(BaseEntity<UserDataEntity> model, int ret) {
        // 注册
        ThirdLoginFillUserInfoActivity.getProgressDialog(activity).dismiss();

        // For ret 10004 the form stays locked and a ConfirmDialog is built whose button leads out
        // through DismissClickListener; any other ret here only unlocks the form.
        if (ret == 10004) {
            ConfirmDialog dialog = new ConfirmDialog(ThirdLoginFillUserInfoActivity.getDialogContext(activity));
            dialog.setContent("", "验证码已失效，请返回重新获取", "返回去获取");
            dialog.confirmButton.setOnClickListener(new DismissClickListener(this, dialog));
        } else {
            activity.setViewEnableStatus(true);
        }
    }

    @Override
    public void onSuc(BaseEntity<UserDataEntity> model) {
        // 注册
        int ret = model.getRet();
        ThirdLoginFillUserInfoActivity.getProgressDialog(activity).dismiss();
        if (ret == 0) {
            // Maps loginType to the platform tag stored with the user: the first two values pass
            // through unchanged, the third is shortened, and any other type leaves the tag empty.
            String loginPlatform = "";
            if ("qq".equals(loginType)) {
                loginPlatform = "qq";
            } else if ("wechat".equals(loginType)) {
                loginPlatform = "wechat";
            } else if ("sinaweibo".equals(loginType)) {
                loginPlatform = "sina";
            }
            UserDataEntity userDataEntity = model.getData();
            UserCache.saveUser(ThirdLoginFillUserInfoActivity.getSaveContext(activity), userDataEntity, loginPlatform);
            UserManager userManager = UserManager.getInstance();
            if (userManager.isLogin()) {
                LoginAccountManager.syncData(true, new SyncListener(this, userDataEntity));
            } else {
                LoginAccountManager.saveThirdLogin(userDataEntity, loginType, openId, unionId);
                LoginAccountManager.saveLoginUser(userDataEntity);
                LoginActivity.getImAccount(false, userDataEntity.getUser_id());
                Intent intent = new Intent(ThirdLoginFillUserInfoActivity.getRegistContext(activity), RegistUploadAvatarActivity.class);
                intent.putExtra("THIRD_AVATER", avatar);
                intent.putExtra("regist_key_gender", gender);
                intent.putExtra("type", "third");
                activity.startActivity(intent);
            }
        }
    }
}
