/*
 * Hosts the first login page once the base settings check answers, and offers static helpers for
 * the login style and the chat account. init shows the loading view and waits for
 * BaseSettingUtils' callback, then loads the page picked by createPage into fl_login. The callback
 * ignores its success flag, so a page is loaded whether the check passed or not.
 */
package com.pelmevex.app82419.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.fragment.LoginFragment;
import com.pelmevex.app82419.fragment.LoginWxFragment;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Login;
import com.wangjing.utilslibrary.AppInstallUtils;
import com.wangjing.utilslibrary.ResourceUtils;

/**
 * The login screen: once the site's base settings are there, it shows the WeChat login page
 * (LoginWxFragment) where WeChat sign-in is offered and the WeChat app is installed, else (or when
 * opened with "isPwd") the password login (LoginFragment). The page gets the intent's extras
 * ("username", "fill_account", "canStPrivacy" ...) as its arguments.
 */
public class LoginActivity extends BaseActivity {

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
        // After recreation the fragment manager restores the earlier page, so returning here
        // avoids stacking a second page on it and skips a second settings check.
        if (savedInstanceState != null) {
            return;
        }
        mLoadingView.showLoading(false);
        BaseSettingUtils.getInstance().checkBaseSetting(success -> {
            mLoadingView.dismissLoadingView();
            loadRootFragment(R.id.fl_login, createPage());
        });
    }

    private Fragment createPage() {
        // The extras are copied into a fresh Bundle, so the page gets arguments of its own. With
        // no extras it gets an empty Bundle, so the getBoolean lookup below never meets null.
        Bundle arguments = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        boolean wechat = ResourceUtils.readBoolean(R.string.has_weixin)
                && AppInstallUtils.isAppInstalled(this, getString(R.string.wechat_package_name));
        // isPwd forces the password page even when WeChat is usable. For example, has_weixin true,
        // WeChat installed and isPwd absent gives LoginWxFragment; the same with isPwd true gives
        // LoginFragment.
        if (wechat && !arguments.getBoolean("isPwd", false)) {
            return LoginWxFragment.newInstance(arguments);
        }
        return LoginFragment.newInstance(arguments);
    }

    /** Closes the login screen (after a sign-in, or when it is left for the app). */
    public void finishActivity() {
        finish();
    }

    /** The login pages' style from the app config: "1" for the pages without a background image. */
    public static String getLoginStyle(Context context) {
        Login login = ConfigProvider.getInstance(context).getConfig().getBase_setting().getLogin();
        // A config without a login block falls back to style "2"; otherwise the block's own style
        // is returned as it stands.
        return login == null ? "2" : login.getStyle();
    }

    /**
     * Fetches the chat (IM) account of the user who signed in, and signs it in; no chat server is
     * part of this build, so the chat account stays the uid (UserManager.getImAccount).
     */
    public static void getImAccount(boolean retry, int uid) {
        // Only writes a debug log line with the uid.
        Log.d("LoginActivity", "chat account of uid " + uid + ": no chat server in this build");
    }
}
