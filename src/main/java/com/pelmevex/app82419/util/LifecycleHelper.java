/*
 * Runs a third-party sign-in for a page. It gets an identity from ThirdPartyLoginHelper.authorize
 * and sends it to LoginApi.thirdLogin. A success stores the user, reloads settings, posts a
 * LoginEvent and closes the page. A not-bound answer opens a phone-binding or user-info screen
 * carrying the identity. Any other answer only shows its text. release must be called when the
 * page goes away, because the asynchronous callbacks use the stored activity until then.
 */
package com.pelmevex.app82419.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.pelmevex.app82419.MainTabActivity;
import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.activity.login.ThirdLoginBindPhoneActivity;
import com.pelmevex.app82419.activity.login.ThirdLoginFillUserInfoActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.LoginEvent;
import com.qianfanyun.base.util.UserCache;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.AppManager;

import java.util.HashMap;

import api.LoginApi;
import callback.ApiCallback;
import network.ApiClient;

/**
 * A third-party sign-in of the WeChat login page: the platform's authorization (the stand-in
 * {@link ThirdPartyLoginHelper#authorize}), then the app's third-party login. A bound account is
 * signed in and the page closes; an account not bound yet (ret 1008) goes on to bind a phone or to
 * fill in its user info.
 */
public class LifecycleHelper {
    /**
     * The ret code that starts the binding flow in onOtherRet.
     */
    public static final int RET_NOT_BOUND = 1008;

    private final SHARE_MEDIA media;
    private final Context context;
    /**
     * Not final so that release can clear it. Both callbacks check it before acting.
     */
    private Activity activity;

    /** webAuth: authorize in a web page rather than the platform's app (the stand-in does neither). */
    public LifecycleHelper(SHARE_MEDIA media, Context context, boolean webAuth, Activity activity) {
        this.media = media;
        this.context = context;
        this.activity = activity;
    }

    public void login() {
        // Authorization runs synchronously on the calling thread before the request is sent. The
        // identity is final so the callbacks can read it.
        final ThirdPartyLoginHelper.Identity identity = ThirdPartyLoginHelper.authorize(context, media);
        HashMap<String, Object> map = new HashMap<>();
        map.put("thirdPartyType", identity.type);
        map.put("openId", identity.openId);
        map.put("unionId", identity.unionId);
        map.put("nickname", identity.nickname);
        ApiClient.getInstance().create(LoginApi.class).thirdLogin(map).enqueue(new ApiCallback<BaseEntity<UserDataEntity>>() {
            @Override
            public void onSuc(BaseEntity<UserDataEntity> entity) {
                // After release, a success is dropped: nothing is cached and no event is posted.
                if (activity == null) {
                    return;
                }
                UserDataEntity user = entity.getData();
                // The user is cached, the login type saved and settings reloaded before LoginEvent
                // is posted, so event listeners run after all three.
                UserCache.saveUser(context, user, identity.type);
                LoginAccountManager.saveLoginType(identity.type, user.getUser_id());
                BaseSettingUtils.getInstance().reload();
                MyApplication.getBus().post(new LoginEvent(user.getUser_id()));
                // The main screen opens only when AppManager asks for it; the page is finished in
                // either case.
                if (AppManager.shouldOpenMain()) {
                    activity.startActivity(new Intent(activity, MainTabActivity.class));
                }
                activity.finish();
            }

            @Override
            public void onOtherRet(BaseEntity<UserDataEntity> entity, int ret) {
                if (activity == null) {
                    return;
                }
                Toast.makeText(activity, entity.getText() + "", Toast.LENGTH_SHORT).show();
                // Every other ret stops after the toast.
                if (ret != RET_NOT_BOUND) {
                    return;
                }
                Intent intent;
                // A setting of exactly 1 sends the user to bind a phone. Any other value goes to
                // filling in user info with comeType "phone".
                if (BaseSettingUtils.getInstance().getThirdLoginBindPhone() == 1) {
                    intent = new Intent(activity, ThirdLoginBindPhoneActivity.class);
                } else {
                    intent = new Intent(activity, ThirdLoginFillUserInfoActivity.class);
                    intent.putExtra("comeType", "phone");
                }
                // Both target screens get the same four identity values.
                intent.putExtra("third_login_open_id", identity.openId);
                intent.putExtra("third_login_type", identity.type);
                intent.putExtra("third_login_username", identity.nickname);
                intent.putExtra("third_login_unionId", identity.unionId);
                activity.startActivity(intent);
            }
        });
    }

    /** Refreshes the platform's state when the page comes back; the stand-in keeps none. */
    public void refresh() {
    }

    /** Lets go of the page: the answer of a sign-in under way is then ignored. */
    public void release() {
        // Callbacks still arrive after this, but they return early.
        activity = null;
    }
}
