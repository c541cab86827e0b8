/*
 * Shows the WeChat login screen. It picks one of two layouts from the login style, then, depending
 * on whether WeChat is installed, makes the main button either a WeChat login or an
 * account-password fallback. Tapping the privacy checkbox icon toggles privacyChecked: WeChat
 * login starts at once when it is checked, otherwise after a confirmation dialog. The
 * LifecycleHelper created for a login is kept in a field so onDestroy can release it, and clicks
 * from both the manual listeners and the binding class go through one onClick switch.
 */
package com.pelmevex.app82419.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Chat.ImageTintUtil;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.util.AgreementNavigator;
import com.pelmevex.app82419.util.AgreementTextHelper;
import com.pelmevex.app82419.util.BackgroundHelper;
import com.pelmevex.app82419.util.LifecycleHelper;
import com.pelmevex.app82419.wedgit.dialog.PrivacyConfirmDialog;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.wedgit.button.VariableStateButton;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wangjing.utilslibrary.AppInstallUtils;

/**
 * 微信登录页
 */
public class LoginWxFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Starts unchecked, so the first WeChat login tap goes through the confirmation dialog; only
     * tapping the checkbox icon flips it.
     */
    public boolean privacyChecked = false;//隐私协议
    /**
     * Overwritten in getLayoutId; every style check compares against "1" and treats any other
     * value, null included, as the background-image style.
     */
    public String loginStyle = "1";  //无背景图:"1"
    /**
     * Null until a WeChat login is started; each tap replaces it with a new helper, and onDestroy
     * releases only the latest one.
     */
    public LifecycleHelper loginHelper;

    @BindView(R.id.btn_login)
    VariableStateButton btnLogin;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.tv_login_more)
    TextView tvLoginMore;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.giv_bg)
    ImageView givBg;
    @BindView(R.id.iv_select_privacy_loginwx)
    ImageView iv_privacy;

    /**
     * The bundle becomes this fragment's arguments, which goToLogin later forwards unchanged to
     * LoginFragment.
     */
    public static LoginWxFragment newInstance(Bundle bundle) {
        LoginWxFragment fragment = new LoginWxFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        loginStyle = LoginActivity.getLoginStyle(getActivity());
        if ("1".equals(loginStyle)) {
            //无背景图
            return R.layout.fragment_login_wx_nobg;
        } else {
            //有背景图
            return R.layout.fragment_login_wx;
        }
    }

    @Override
    public void initView() {
        // Without WeChat, the main button becomes an account-password login and the more-login
        // link and checkbox are hidden; onClick later recognises this case from the button text.
        boolean isWXAppInstalled = AppInstallUtils.isAppInstalled(context, getString(R.string.wechat_package_name));
        if (!isWXAppInstalled) {
            btnLogin.setText(getString(R.string.login_account_password));
            tvLoginMore.setVisibility(View.GONE);
            iv_privacy.setVisibility(View.GONE);
        } else {
            btnLogin.setText(getString(R.string.login_wx));
            tvLoginMore.setVisibility(View.VISIBLE);
            iv_privacy.setVisibility(View.VISIBLE);
            if ("1".equals(loginStyle)) {
                //无背景图
                iv_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
            } else {
                // On the background-image style the unchecked icon is tinted white instead of
                // being set directly.
                ImageTintUtil.tint(context, R.color.white, ContextCompat.getDrawable(context, R.mipmap.ic_privacy_noselected), iv_privacy);
            }
        }

        // 设置协议文案
        AgreementTextHelper.PrivacyViewBinder.bind(tvRead, tvPrivacy, tvService);
        // 设置背景
        BackgroundHelper.apply(givBg);
        // These three views get listeners here; the privacy text, checkbox and back area are wired
        // through the binding class instead.
        btnLogin.setOnClickListener(this);
        tvLoginMore.setOnClickListener(this);
        tvService.setOnClickListener(this);
    }

    @OnClick({R.id.tv_privacy, R.id.rl_finish, R.id.iv_select_privacy_loginwx})
    @Override

    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_login://登录
                // Button text equal to the account-password label means initView found no WeChat,
                // so the tap opens account login.
                if (btnLogin.getText().equals(getString(R.string.login_account_password))) {
                    goToLogin();
                    return;
                }

                if (!privacyChecked) {
                    // Privacy unchecked, so the login moves into the dialog's callback, which
                    // builds and starts the same helper as the checked branch.
                    new PrivacyConfirmDialog(context).show(() -> {

                        // Boolean.valueOf gives true only for the text "true", ignoring case, so
                        // any other resource value makes the helper's third argument true.
                        boolean supportWeixin = Boolean.valueOf(getString(R.string.support_sso_weixin));

                        loginHelper = new LifecycleHelper(SHARE_MEDIA.WEIXIN, context, !supportWeixin, getActivity());
                        loginHelper.login();
                        return null;
                    });
                } else {
                    boolean supportWeixin = Boolean.valueOf(getString(R.string.support_sso_weixin));

                    loginHelper = new LifecycleHelper(SHARE_MEDIA.WEIXIN, context, !supportWeixin, getActivity());
                    loginHelper.login();
                }

                break;
            case R.id.tv_service://用户服务协议
                AgreementNavigator.openService(context);
                break;
            case R.id.iv_select_privacy_loginwx://协议选择
                // Toggles the flag and swaps the icon to match, using the same rule as initView:
                // the plain image for style "1", a white tint otherwise.
                if (privacyChecked) {
                    privacyChecked = false;
                    if ("1".equals(loginStyle)) {
                        //无背景图
                        iv_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
                    } else {
                        ImageTintUtil.tint(context, R.color.white, ContextCompat.getDrawable(context, R.mipmap.ic_privacy_noselected), iv_privacy);
                    }
                } else {
                    privacyChecked = true;
                    if ("1".equals(loginStyle)) {
                        //无背景图
                        iv_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                    } else {
                        ImageTintUtil.tint(context, R.color.white, ContextCompat.getDrawable(context, R.mipmap.ic_privacy_selected), iv_privacy);
                    }
                }
                break;
            case R.id.tv_login_more://账户登录
                goToLogin();
                break;
            case R.id.tv_privacy://隐私协议
                AgreementNavigator.openPrivacy(context);
                break;
            case R.id.rl_finish://返回
                // getActivity returns null once the fragment is detached, so back is pressed only
                // while it is attached.
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Releases only when a login was started, and does so before the base class tears down.
        if (loginHelper != null) {
            loginHelper.release();
        }
        super.onDestroy();
    }

    /**
     * 跳转到登录页面
     */
    public final void goToLogin() {
        // Reached from the more-login link and from the main button when WeChat is absent.
        startFragment(LoginFragment.newInstance(getArguments()));
    }

}
