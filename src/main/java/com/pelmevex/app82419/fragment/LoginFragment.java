/*
 * Runs an account-and-password login screen, plus QQ, Weibo and WeChat login, inside a host
 * activity. Setup waits for the global base settings: init builds the view at once or shows a
 * loading view until the settings observer fires, and setup then reads the fragment arguments,
 * creates the dialogs, wires the listeners and fills the saved-account dropdown. Password login
 * runs attemptLogin, then an optional privacy confirmation, then startLoginFor and requestLogin,
 * whose callbacks either restore the inputs or save the account and leave through
 * openMainOrFinish. Third-party results arrive as bus events in onEvent, which calls
 * thirdPartyLogin. The flags canStPrivacy and isSelectPrivacy gate every login path.
 */
package com.pelmevex.app82419.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.app82419.MainTabActivity;
import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Chat.ImageTintUtil;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.activity.adapter.LoginDropDownAdapter;
import com.pelmevex.app82419.activity.login.LoginSmsActivity;
import com.pelmevex.app82419.activity.login.ThirdLoginBindPhoneActivity;
import com.pelmevex.app82419.activity.login.ThirdLoginFillUserInfoActivity;
import com.pelmevex.app82419.js.system.SystemCookieUtil;
import com.pelmevex.app82419.util.AgreementNavigator;
import com.pelmevex.app82419.util.BackgroundHelper;
import com.pelmevex.app82419.util.AgreementTextHelper;
import com.pelmevex.app82419.util.LoginAccountManager;
import com.pelmevex.app82419.util.ThirdPartyLoginHelper;
import com.pelmevex.app82419.wedgit.ClearableEditText;
import com.pelmevex.app82419.wedgit.WarningView;
import com.pelmevex.app82419.wedgit.dialog.CommonDialog;
import com.pelmevex.app82419.wedgit.dialog.PrivacyConfirmDialog;
import com.pelmevex.app82419.wedgit.BindPhoneDialog;
import com.google.android.material.snackbar.Snackbar;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.LoginEvent;
import com.qianfanyun.base.entity.event.webview.oldwebview.Webview_ThirdWebLoginEvent;
import com.qianfanyun.base.util.basesetting.BaseSettingObserver;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.qianfanyun.base.util.RegisterRouter;
import com.qianfanyun.base.util.UserCache;
import com.qianfanyun.base.wedgit.button.VariableStateButton;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.dbhelper.model.UserLoginEntity;
import com.wangjing.utilslibrary.AppManager;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.StringUtils;
import com.wangjing.utilslibrary.LogUtils;
import com.wangjing.utilslibrary.ResourceUtils;

import analytics.AnalyticsManager;

import api.LoginApi;

import callback.ApiCallback;

import config.AppPaths;

import com.pelmevex.app82419.webviewlibrary.EmptyClickListener;

import network.ApiClient;

import config.ConfigManager;

import retrofit2.Call;

import security.BlackBoxUtil;

import user.UserDataManager;

import user.UserManager;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import dialog.LoadingDialogs;
import ui.PageHelper;

/**
 * Registers itself as the click listener for most views, so all taps go through the single onClick
 * switch. It also subscribes to the app bus from setupLoginView until onDestroy.
 */
public class LoginFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Made clickable only while both input fields hold text; updateLoginButtonState keeps this
     * current from the text watchers.
     */
    @BindView(R.id.btn_login)
    VariableStateButton btnLogin;
    /**
     * Looked up only when the login style is "1" and left null otherwise. The focus listeners that
     * recolor them are installed only for that same style.
     */
    public View usernameUnderline, passwordUnderline;
    @BindView(R.id.btn_qq)
    ImageView btnQq;
    @BindView(R.id.btn_weibo)
    ImageView btnWeibo;
    @BindView(R.id.btn_weixin)
    ImageView btnWeixin;

    @BindView(R.id.password)
    ClearableEditText etPassword;

    @BindView(R.id.username)
    ClearableEditText etUserName;
    @BindView(R.id.forget)
    TextView tvForget;
    @BindView(R.id.linear_name)
    LinearLayout linearName;

    @BindView(R.id.ll_input_password)
    LinearLayout llInputPassword;
    /**
     * Shown together with llThird only when at least one of the QQ, WeChat or Weibo resource flags
     * is true.
     */
    @BindView(R.id.con)
    RelativeLayout rlThirdloginTip;
    @BindView(R.id.ll_third)
    LinearLayout llThird;
    @BindView(R.id.regist)
    TextView tvRegister;
    @BindView(R.id.tv_privacy)
    VariableStateButton tvPrivacy;
    @BindView(R.id.tv_des_privacy)
    TextView tvDescPrivacy;
    @BindView(R.id.tv_service)
    VariableStateButton tvService;
    @BindView(R.id.warningview)
    WarningView warningView;
    @BindView(R.id.image_dropdown)
    ImageView imageDropdown;
    @BindView(R.id.rl_drop)
    RelativeLayout rlDrop;
    /**
     * Built by showLoginDropDown only when there is login history, so it stays null on a first run
     * and the rl_drop click checks for null.
     */
    public PopupWindow dropDownPopup;
    /**
     * Created in setupLoginFormState and shown by startLoginFor. Every requestLogin outcome
     * dismisses it, except onSuc when an exception is swallowed.
     */
    public ProgressDialog loginProgressDialog;


    /**
     * Spinner shown while a third-party login request is in flight. thirdPartyLogin's onAfter
     * dismisses it.
     */
    public ProgressDialog loadingDialog;
    /**
     * Set after the first ordinary login error. The first such error shows a snackbar, and every
     * later one opens showLoginFailDialog instead.
     */
    public boolean loginErrorShown = false;
    /**
     * Created lazily on the first repeated failure and reused afterwards. Its button listeners are
     * set again on each show.
     */
    public BindPhoneDialog loginErrorDialog;
    /**
     * Created on the first third-party bus event, reused for later ones, and cancelled in
     * thirdPartyLogin's onAfter.
     */
    public Toast successToast;
    public PageHelper pageHelper;

    @BindView(R.id.iv_select_privacy_login)
    ImageView iv_privacy;
    //是否默认填充账号
    public boolean fillAccount = true;
    @BindView(R.id.tv_sms_login)
    TextView tvSmsLogin;
    @BindView(R.id.giv_bg)
    ImageView givBg;
    //是否必须同意隐私协议才能登录
    public boolean canStPrivacy = false;//默认值false;
    //隐私协议是否 选择状态
    public boolean isSelectPrivacy = false;
    //云系列隐私协议展示样式
    public String loginStyle;

    /**
     * Uses the untrimmed text. For example, a password of "  " makes the button clickable, but
     * attemptLogin trims it and still shows the empty-password warning.
     */
    private void updateLoginButtonState() {
        String username = etUserName.getText().toString();
        String password = etPassword.getText().toString();

        if (StringUtils.isEmpty(username) || StringUtils.isEmpty(password)) {
            btnLogin.setClickable(false);
        } else {
            btnLogin.setClickable(true);
        }
    }

    /**
     * Everything past the icon setup, including dialog creation and listener binding, runs only
     * when the fragment has arguments.
     */
    private void setupLoginView() {
        // This local shadows the loginStyle field. Both come from the same LoginActivity lookup.
        String loginStyle = LoginActivity.getLoginStyle(getActivity());
        if ("1".equals(loginStyle)) {
            usernameUnderline = mRootView.findViewById(R.id.v_edit_username);
            passwordUnderline = mRootView.findViewById(R.id.v_edit_pwd);
        }
        // Registration is needed for onEvent to receive third-party login events. onDestroy undoes
        // it.
        MyApplication.getBus().register(this);
        if ("1".equals(loginStyle)) {
            // The box starts unselected to match isSelectPrivacy being false. The default style
            // tints the icon white.
            iv_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_privacy_noselected);
            ImageTintUtil.setTintedDrawable(mContext, R.color.white, drawable, iv_privacy);
        }

        if (getArguments() != null) {
            fillAccount = getArguments().getBoolean("fill_account", true);
            String account = getArguments().getString("username", "");
            canStPrivacy = getArguments().getBoolean("canStPrivacy", true);
            // The link text follows the same one-click switch that the tv_sms_login click uses to
            // choose between OneClickLoginFragment and LoginSmsActivity.
            if (RegisterRouter.isOneClickLoginEnabled(mContext)) {
                tvSmsLogin.setText("通过手机号码登录");
            } else {
                tvSmsLogin.setText("短信验证码登录");
            }
            // Runs before the "username" argument is applied. A passed account therefore overrides
            // the history prefill and clears any password filled from history.
            setupLoginFormState();
            BackgroundHelper.loadBackground(givBg);
            if (!StringUtils.isEmpty(account)) {
                etUserName.setText(account);
                etUserName.setSelection(account.length());
                etPassword.setText("");

            }
            // The checkbox is visible only when agreement is required. Otherwise isSelectPrivacy
            // is irrelevant, because every gate checks canStPrivacy first.
            if (canStPrivacy) {
                tvDescPrivacy.setText("我已阅读并同意");
                iv_privacy.setVisibility(View.VISIBLE);
            } else {
                iv_privacy.setVisibility(View.GONE);
            }
            updateAccountHint();
            AgreementTextHelper.PrivacyViewBinder.bind(tvDescPrivacy, tvPrivacy, tvService);
        }
    }

    @Override
    public int getLayoutId() {
        // Caches the style here because getLayoutId runs before init, and later click and dismiss
        // handlers read the field.
        loginStyle = LoginActivity.getLoginStyle(getActivity());
        if ("1".equals(loginStyle)) {
            return R.layout.fragment_login_nobg;
        } else {
            return R.layout.fragment_login;
        }
    }

    @Override
    public void init() {
        // When the settings are not loaded yet, a loading view covers the screen. Its back action
        // leaves through openMainOrFinish, and the observer builds the view whether or not loading
        // succeeded.
        if (BaseSettingUtils.getInstance().isSettingLoaded()) {
            setupLoginView();
        } else {
            mLoadingView.setOnBackClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openMainOrFinish();
                }
            }, 0);
            mLoadingView.showLoading(false);
            BaseSettingUtils.getInstance().addObserver(new BaseSettingObserver() {
                @Override
                public void onBaseSettingReceived(boolean success) {
                    // Both the loading and failed views are cleared before setupLoginView runs.
                    mLoadingView.dismissLoadingView();
                    mLoadingView.dismissFailedView();
                    setupLoginView();
                }
            });
        }
    }

    //直接进APP
    private void openMainOrFinish() {
        // Opens the main tab activity only when AppManager asks for it. It then closes the host,
        // through finishActivity when the host is a LoginActivity and through finish otherwise.
        // Exceptions are swallowed.
        try {
            if (AppManager.shouldOpenMain()) {
                startActivity(new Intent(mContext, MainTabActivity.class));
            }
            // Skips closing when the fragment is no longer attached, such as when a delayed login
            // callback fires after the fragment has left.
            if (isAdded()) {
                if (getActivity() != null && getActivity() instanceof LoginActivity) {
                    ((LoginActivity) getActivity()).finishActivity();
                } else {
                    getActivity().finish();
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * The bundle becomes the arguments that setupLoginView reads, with keys such as
     * "fill_account", "username" and "canStPrivacy". The tv_sms_login path writes into it and
     * passes it on.
     */
    public static LoginFragment newInstance(Bundle bundle) {
        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setArguments(bundle);
        return loginFragment;
    }

    /**
     * Needs loginProgressDialog, so it depends on setupLoginFormState having run. It fetches the
     * BlackBoxUtil token and sends it with the credentials.
     */
    private void startLoginFor(String account, String password) {
        String blackbox = BlackBoxUtil.getBlackBox(getContext());
        LogUtils.e("LoginFragment", blackbox);
        loginProgressDialog.show();
        requestLogin(account, password, blackbox);
    }

    /**
     * Creates both progress dialogs, applies the resource and config flags, and binds listeners.
     * It then prefills from history after the watchers are attached, so setting the text also
     * refreshes the login button state.
     */
    private void setupLoginFormState() {
        loadingDialog = LoadingDialogs.create(mContext);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setMessage("授权成功，正在登录...");
        loginProgressDialog = LoadingDialogs.create(mContext);
        loginProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loginProgressDialog.setMessage("登录中...");
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        // The forgot-password link visibility comes from the AppPaths.showForgetPassword flag.
        if (AppPaths.showForgetPassword) {
            tvForget.setVisibility(View.VISIBLE);
        } else {
            tvForget.setVisibility(View.GONE);
        }
        boolean hasQQ = ResourceUtils.readBoolean(R.string.has_qq);
        boolean hasWEIXIN = ResourceUtils.readBoolean(R.string.has_weixin);
        boolean hasWEIBO = ResourceUtils.readBoolean(R.string.has_weibo);
        // With all three channel flags false, the tip and the icon row are both hidden. Otherwise
        // each icon is shown only if its own flag is true.
        if (hasQQ || hasWEIXIN || hasWEIBO) {
            rlThirdloginTip.setVisibility(View.VISIBLE);
            llThird.setVisibility(View.VISIBLE);
            if (!hasWEIXIN) {
                btnWeixin.setVisibility(View.GONE);
            } else {
                btnWeixin.setVisibility(View.VISIBLE);
            }
            if (!hasQQ) {
                btnQq.setVisibility(View.GONE);
            } else {
                btnQq.setVisibility(View.VISIBLE);
            }
            if (!hasWEIBO) {
                btnWeibo.setVisibility(View.GONE);
            } else {
                btnWeibo.setVisibility(View.VISIBLE);
            }
        } else {
            rlThirdloginTip.setVisibility(View.GONE);
            llThird.setVisibility(View.GONE);
        }
        btnLogin.setBgColor(ConfigHelper.getColorMainInt(mContext));

        // bindClickListeners must run first, so the prefill text below goes through the watchers
        // and the underline focus listeners exist.
        bindClickListeners();
        updateLoginButtonState();
        //下拉历史登录记录
        List<UserLoginEntity> mDatas = LoginAccountManager.getLoginHistory();
        // 删除掉已登录的账号
        if (UserManager.getInstance().isLogin()) {
            // The loop keeps the last matching index and removes only that entry. For example,
            // uids [7, 3, 7] with current uid 7 remove index 2 and leave [7, 3].
            int index = -1;
            for (int i = 0; i < mDatas.size(); i++) {
                UserLoginEntity entity = mDatas.get(i);
                if (entity.getUid() == UserManager.getInstance().getUid()) {
                    index = i;
                }
            }
            if (index >= 0) {
                mDatas.remove(index);
            }
        }
        if (mDatas != null && mDatas.size() > 0) {
            // Fills the first remaining entry. Its password is left empty when LoginAccountManager
            // reports that account as expired.
            if (fillAccount) {
                UserLoginEntity entity = mDatas.get(0);
                etUserName.setText(entity.getUserName());
                etUserName.setSelection(entity.getUserName().length());
                // 默认 首项填充的 失效了, 密码不填充
                if (LoginAccountManager.isAccountExpired(entity.getUid())) {
                    etPassword.setText("");
                } else {
                    etPassword.setText(entity.getDecodeUserPassword());
                    if (entity.getDecodeUserPassword() != null) {
                        etPassword.setSelection(entity.getDecodeUserPassword().length());
                    }
                }
            }
            // The dropdown gets the same list object, so deletions made in the popup also change
            // this list.
            showLoginDropDown(mDatas);
        } else {
            rlDrop.setVisibility(View.GONE);
        }
    }

    private void bindClickListeners() {
        btnQq.setOnClickListener(this);
        btnWeibo.setOnClickListener(this);
        btnWeixin.setOnClickListener(this);
        rlDrop.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        tvForget.setOnClickListener(this);
        tvSmsLogin.setOnClickListener(this);
        // Any editor action on the password field attempts a login. Returning false leaves the
        // event unconsumed, so the keyboard's default handling still runs.
        etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                attemptLogin();
                return false;
            }
        });

        // Clearing the username also clears the password, so a remembered password does not stay
        // paired with a different account.
        etUserName.setOnClickClearListener(new ClearableEditText.ClearListener() {
            @Override
            public void onClick() {
                etUserName.setText("");
                etPassword.setText("");
            }
        });

        etPassword.setOnClickClearListener(new ClearableEditText.ClearListener() {
            @Override
            public void onClick() {
                etPassword.setText("");
            }
        });

        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the username by typing clears the password for the same reason. The
                // button state is refreshed after that change.
                if (StringUtils.isEmpty(s.toString())) {
                    etPassword.setText("");
                }
                updateLoginButtonState();
            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButtonState();
            }
        });
        // The underline views are non-null only for style "1", which is why these focus listeners
        // are added under the same check.
        if ("1".equals(LoginActivity.getLoginStyle(getActivity()))) {
            etUserName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        usernameUnderline.setBackgroundColor(getResources().getColor(
                                R.color.color_4c9ee8));
                    } else {
                        usernameUnderline.setBackgroundColor(getResources().getColor(
                                R.color.color_divider_unselected));
                    }
                }
            });
            etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        passwordUnderline.setBackgroundColor(getResources().getColor(
                                R.color.color_4c9ee8));
                    } else {
                        passwordUnderline.setBackgroundColor(getResources().getColor(
                                R.color.color_divider_unselected));
                    }
                }
            });
        }
    }

    /**
     * Locks the fields, the register and forgot links and the third-party icons during a request.
     * The login button and the SMS link are not changed. Each failure path calls this with true to
     * unlock them.
     */
    private void setInputsEnabled(boolean enabled) {
        try {
            if (enabled) {
                etUserName.setEnabled(true);
                etPassword.setEnabled(true);
                tvRegister.setEnabled(true);
                tvForget.setEnabled(true);
                btnQq.setEnabled(true);
                btnWeibo.setEnabled(true);
                btnWeixin.setEnabled(true);
            } else {
                etUserName.setEnabled(false);
                etPassword.setEnabled(false);
                tvRegister.setEnabled(false);
                tvForget.setEnabled(false);
                btnQq.setEnabled(false);
                btnWeibo.setEnabled(false);
                btnWeixin.setEnabled(false);
            }
        } catch (Exception e) {
        }
    }

    // 解除手机号绑定  或 解除手机号登录   的开关配置
    private void updateAccountHint() {
        int bindPhoneFlag = BaseSettingUtils.getInstance().getPhoneLoginFlag();
        if (bindPhoneFlag == 0) {
            etUserName.setHint(R.string.login_account_hint);
        } else {
            etUserName.setHint(R.string.login_account_no_phone_hint);
        }
        tvSmsLogin.setVisibility(View.VISIBLE);
    }

    /**
     * Checks run in a fixed order: empty username, then empty password, then privacy agreement,
     * then account expiry. Trimming is used only for the checks, and the raw field text is what
     * gets sent.
     */
    public final void attemptLogin() {
        String username = etUserName.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (StringUtils.isEmpty(username)) {
            warningView.showWarning("用户名不能为空！");
        } else if (StringUtils.isEmpty(password)) {
            warningView.showWarning("密码不能为空！");
        } else {
            //所有账号登录前必须先同意隐私协议
            if (canStPrivacy && !isSelectPrivacy) {
                // The dialog callback repeats the expiry check and the login for the "account"
                // type once the user agrees.
                confirmPrivacyThen("account");
            } else if (!LoginAccountManager.checkExpired(mContext, username)) {//验证密码是否已经失效
                setInputsEnabled(false);
                startLoginFor(etUserName.getText().toString(), etPassword.getText().toString());
            }
        }
    }

    /**
     * Builds the adapter and popup once per setup. Item taps and deletes work on the shared
     * entities list, and the popup is shown later from the rl_drop click.
     */
    public final void showLoginDropDown(final List<UserLoginEntity> entities) {
        final LoginDropDownAdapter adapter = new LoginDropDownAdapter(mContext, entities);
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.pop_loginlist, null,
                false);
        ListView listView = (ListView) convertView.findViewById(R.id.id_list_dir);
        listView.setAdapter(adapter);
        adapter.onItemClickListener = new LoginDropDownAdapter.ItemClickListener() {
            @Override
            public void onClick(int position) {
                // Picking an account fills the username. An expired account gets an empty password
                // and a notice dialog; otherwise the decoded saved password is filled.
                UserLoginEntity createGroupForumEntity = entities.get(position);
                etUserName.setText(createGroupForumEntity.getUserName());
                etUserName.setSelection(createGroupForumEntity.getUserName().length());
                if (LoginAccountManager.isAccountExpired(createGroupForumEntity.getUid())) {
                    etPassword.setText("");
                    final CommonDialog commonDialog = CommonDialog.create(mContext);
                    commonDialog.withTitle("安全提示").withContent("账号信息已失效，请重新登录").withContentColor(ContextCompat.getColor(mContext, R.color.color_account_dialog_content)).withConfirmText("确定").withConfirmColor(ContextCompat.getColor(mContext, R.color.color_account_dialog_confirm));
                    commonDialog.show();

                    commonDialog.setOnConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            commonDialog.dismiss();
                        }
                    });
                } else {
                    etPassword.setText(createGroupForumEntity.getDecodeUserPassword());
                    if (createGroupForumEntity.getDecodeUserPassword() != null) {
                        etPassword.setSelection(createGroupForumEntity.getDecodeUserPassword().length());
                    }
                }
                dropDownPopup.dismiss();
            }
        };
        adapter.onItemDeleteListener = new LoginDropDownAdapter.ItemDeleteListener() {
            @Override
            public void onClick(final int position) {
                // The name is captured before the dialog opens. The confirm handler compares it
                // with the username field to decide whether to clear both fields.
                final String name = entities.get(position).getUserName();
                final Custom2btnDialog deleteDialog = new Custom2btnDialog(mContext);
                String title = "确定删除账号" + name + "?";
                deleteDialog.showInfo(title, "确定", "取消");
                deleteDialog.contentText.setTextColor(ContextCompat.getColor(mContext, R.color.color_account_dialog_content));
                deleteDialog.cancelButton.setTextColor(ContextCompat.getColor(mContext, R.color.color_account_dialog_confirm));
                deleteDialog.cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog.dismiss();

                    }
                });
                deleteDialog.confirmButton.setTextColor(ContextCompat.getColor(mContext, R.color.color_account_dialog_confirm));
                deleteDialog.confirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (name.equals(etUserName.getText().toString())) {
                            etUserName.setText("");
                            etPassword.setText("");
                        }
                        // The bus event and deleteAccount both read entities.get(position) before
                        // the remove below. Removing first would shift the list and target the
                        // wrong account.
                        EmptyClickListener event = new EmptyClickListener(0);
                        event.uid = entities.get(position).getUid();
                        MyApplication.getBus().post(event);
                        LoginAccountManager.deleteAccount(entities.get(position).getUid());
                        entities.remove(position);
                        adapter.notifyDataSetChanged();
                        dropDownPopup.dismiss();
                        // Deleting the last account hides the dropdown trigger, since an empty
                        // popup has nothing to show.
                        if (entities.size() == 0) {
                            rlDrop.setVisibility(View.GONE);
                        }
                        deleteDialog.dismiss();
                    }
                });
            }
        };
        // More than four accounts get a fixed 200dp height so the list scrolls. For example, five
        // entries give 200dp, while four or fewer wrap their content.
        if (entities.size() > 4) {
            dropDownPopup = new PopupWindow(convertView, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(mContext, 200), true);
        } else {
            dropDownPopup = new PopupWindow(convertView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        dropDownPopup.setTouchable(true);
        dropDownPopup.setOutsideTouchable(true);
        dropDownPopup.setBackgroundDrawable(new BitmapDrawable());
        ColorDrawable dw = new ColorDrawable(0xc6c2c2);
        dropDownPopup.setBackgroundDrawable(dw);
        // Every dismissal, whether by outside tap, selection or delete, resets the arrow to its
        // collapsed icon for the current style.
        dropDownPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if ("1".equals(loginStyle)) {
                    imageDropdown.setImageResource(R.mipmap.icon_topic_expand);
                } else {
                    imageDropdown.setImageResource(R.mipmap.icon_login_arrow_down);
                }
            }
        });
    }

    @Override
    @OnClick({R.id.tv_privacy, R.id.tv_service, R.id.rl_finish, R.id.iv_select_privacy_login})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forget:
                RegisterRouter.openForgetPassword(mContext);
                break;
            case R.id.rl_drop:
                LogUtils.e("linear_dropdown", "linear_dropdown");
                // Toggles the popup open below the username field, 15dp down, and flips the arrow
                // icon. A second tap dismisses it, and the dismiss listener restores the arrow.
                if (dropDownPopup != null) {
                    if (!dropDownPopup.isShowing()) {
                        dropDownPopup.showAsDropDown(etUserName, 0, DensityUtil.dp2px(mContext, 15));
                        if ("1".equals(loginStyle)) {
                            imageDropdown.setImageResource(R.mipmap.icon_topic_collapse);
                        } else {
                            imageDropdown.setImageResource(R.mipmap.icon_login_arrow_up);
                        }
                    } else {
                        dropDownPopup.dismiss();
                    }
                }
                break;
            case R.id.btn_login:
                attemptLogin();
                break;
            case R.id.btn_qq:
                //首先判断是否已经同意隐私协议
                if (canStPrivacy && !isSelectPrivacy) {
                    confirmPrivacyThen("qq");
                } else {
                    ThirdPartyLoginHelper.loginQQ(mContext, getActivity(), true);
                }
                break;
            case R.id.btn_weibo:
                //首先判断是否已经同意隐私协议
                if (canStPrivacy && !isSelectPrivacy) {
                    confirmPrivacyThen("weibo");
                } else {
                    ThirdPartyLoginHelper.loginWeibo(mContext, getActivity(), true);
                }
                break;
            case R.id.btn_weixin:
                //首先判断是否已经同意隐私协议
                if (canStPrivacy && !isSelectPrivacy) {
                    confirmPrivacyThen("wechat");
                } else {
                    ThirdPartyLoginHelper.loginWechat(mContext, getActivity(), true);
                }
                break;
            case R.id.regist:
                // Opens registration only when LoginAccountManager does not report registration as
                // blocked.
                if (!LoginAccountManager.isRegisterBlocked(mContext)) {
                    AgreementNavigator.openRegister(mContext);
                }
                break;
            case R.id.tv_privacy:
                AgreementNavigator.openPrivacy(mContext);
                break;
            case R.id.tv_service:
                AgreementNavigator.openService(mContext);
                break;
            case R.id.rl_finish:
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
                break;
            //短信登录/快捷登录   页面跳转
            case R.id.tv_sms_login:
                // With one-click login enabled, "comeType" = "pwd" is written into this fragment's
                // own arguments bundle, which is passed to OneClickLoginFragment. Otherwise it
                // opens SMS login and closes the host.
                if (RegisterRouter.isOneClickLoginEnabled(mContext)) {//一键快速登录
                    getArguments().putString("comeType", "pwd");
                    switchFragment(OneClickLoginFragment.newInstance(getArguments()));
                } else {
                    startActivity(new Intent(mContext, LoginSmsActivity.class));
                    if (getActivity() != null && getActivity() instanceof LoginActivity) {
                        ((LoginActivity) getActivity()).finishActivity();
                    } else {
                        getActivity().finish();
                    }
                }
                break;
            //是否同意隐私协议的状态更改
            case R.id.iv_select_privacy_login:
                // Flips the agreement flag and swaps the icon. The default style tints it white
                // again, because the drawable is replaced each time.
                if (isSelectPrivacy) {
                    isSelectPrivacy = false;
                    if ("1".equals(loginStyle)) {
                        iv_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
                    } else {
                        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_privacy_noselected);
                        ImageTintUtil.setTintedDrawable(mContext, R.color.white, drawable, iv_privacy);
                    }
                } else {
                    isSelectPrivacy = true;
                    if ("1".equals(loginStyle)) {
                        iv_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                    } else {
                        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_privacy_selected);
                        ImageTintUtil.setTintedDrawable(mContext, R.color.white, drawable, iv_privacy);
                    }
                }
                break;

        }
    }


    /**
     * Sends username, the Base64 form of the password, the black box token and encode = 1. onFail
     * and return codes 4 and 5 only unlock the form. Other return codes show a message, and
     * success saves the account and leaves.
     */
    public final void requestLogin(String username, String password, String black_box) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("username", username);
        map.put("password", Base64.encodeToString(password.getBytes(), Base64.DEFAULT));
        map.put("black_box", black_box);
        map.put("encode", 1);

        LoginApi request = ApiClient.getInstance().create(LoginApi.class);
        Call<BaseEntity<UserDataEntity>> call = request.login(map);
        call.enqueue(new ApiCallback<BaseEntity<UserDataEntity>>() {
            @Override
            public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable t, int errorType) {
                setInputsEnabled(true);
                loginProgressDialog.dismiss();
            }

            @Override
            public void onSuc(final BaseEntity<UserDataEntity> entity) {
                // Records the "is_logined" flag right away. The rest of the success work waits one
                // second on btnLogin's message queue.
                ConfigManager.getInstance().putBoolean("is_logined", true);
                btnLogin.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            UserDataEntity data = entity.getData();
                            // The user is cached first, then the analytics login, settings reload
                            // and cookie removal. After that the account is stored through one of
                            // the branches below.
                            UserCache.saveUser(mContext, data, "password");
                            AnalyticsManager.getInstance().appLoginV2(data.getUser_id() + "");
                            BaseSettingUtils.getInstance().reload();

                            SystemCookieUtil.removeCookie();
                            // When a user is still logged in, a logout runs first. Both its
                            // failure and success callbacks run the same account save, IM login
                            // and exit steps, differing only in the order of saveAccount and
                            // saveLoginType.
                            if (UserManager.getInstance().isLogin()) {
                                LoginAccountManager.logout(true, new LoginAccountManager.PushCallback() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onFailure(String message) {
                                        LoginAccountManager.saveAccount(data, password);
                                        LoginAccountManager.saveLoginType(null, data.getUser_id());
                                        LoginAccountManager.onLoginSuccess(data);
                                        //登录IM
                                        LoginActivity.getImAccount(false, data.getUser_id());
                                        loginProgressDialog.dismiss();
                                        openMainOrFinish();
                                    }

                                    @Override
                                    public void onSuccess() {
                                        LoginAccountManager.saveLoginType(null, data.getUser_id());
                                        LoginAccountManager.saveAccount(data, password);
                                        LoginAccountManager.onLoginSuccess(data);
                                        //登录IM
                                        LoginActivity.getImAccount(false, data.getUser_id());
                                        loginProgressDialog.dismiss();
                                        openMainOrFinish();
                                    }
                                });
                            } else {
                                LoginAccountManager.saveAccount(data, password);
                                LoginAccountManager.saveLoginType(null, data.getUser_id());
                                LoginAccountManager.onLoginSuccess(data);
                                //登录IM
                                LoginActivity.getImAccount(false, data.getUser_id());
                                loginProgressDialog.dismiss();
                                openMainOrFinish();
                            }
                        } catch (Exception e) {
                        }
                    }
                }, 1000);
            }

            @Override
            public void onOtherRet(final BaseEntity<UserDataEntity> entity, int httpStatusCode) {
                btnLogin.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Return codes 4 and 5 only unlock the inputs and close the progress
                            // dialog, with no message shown here.
                            if (entity.getRet() == 4) {
                                setInputsEnabled(true);
                                loginProgressDialog.dismiss();
                            } else if (entity.getRet() == 5) {
                                setInputsEnabled(true);
                                loginProgressDialog.dismiss();
                            } else {
                                // The first ordinary failure shows the server text in a centered
                                // snackbar. Every later failure opens the dialog that offers SMS
                                // login.
                                if (loginErrorShown) {
                                    showLoginFailDialog(entity.getText());
                                } else {
                                    Snackbar snackbar = Snackbar.make(btnLogin, "" + entity.getText(), Snackbar.LENGTH_LONG);
                                    setSnackbarGravity(snackbar, Gravity.CENTER);
                                    snackbar.show();
                                    loginErrorShown = true;
                                }
                                setInputsEnabled(true);
                                loginProgressDialog.dismiss();
                            }
                        } catch (Exception e) {
                        }
                    }
                }, 1000);

            }

            @Override
            public void onAfter() {

            }
        });
    }

    // 处理第三方登录的流程
    public final void handleThirdLogin(String thirdPartyType, String openId, String unionId, String nickname) {
        thirdPartyLogin(thirdPartyType, openId, unionId, nickname);
    }

    /**
     * Reaches into the Material snackbar view by its snackbar_text id to center the message.
     */
    public final void setSnackbarGravity(Snackbar snackbar, int gravity) {
        TextView txtMessage = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        txtMessage.setGravity(gravity);
    }

    /**
     * Pairs with the bus registration in setupLoginView. Unregistering stops onEvent from reaching
     * a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * The message is a fixed prompt to try SMS quick login, followed by the server text. OK opens
     * LoginSmsActivity without closing this screen.
     */
    public final void showLoginFailDialog(String text) {
        if (loginErrorDialog == null) {
            loginErrorDialog = new BindPhoneDialog(mContext);
        }
        loginErrorDialog.showWithTwoButtons("登录失败，尝试短信快捷登录\n" + text, "确定", "取消");
        loginErrorDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginErrorDialog.dismiss();
            }
        });
        loginErrorDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到新页面,填写验证码
                Intent intent = new Intent(mContext, LoginSmsActivity.class);
                startActivity(intent);
                loginErrorDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //msgType:微信登录：wechat,qq登录：qq,微博登录：weibo,账号登录：account
    public final void confirmPrivacyThen(String msgType) {
        new PrivacyConfirmDialog(mContext).showWithCallback(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (msgType.equals("qq")) {
                    ThirdPartyLoginHelper.loginQQ(mContext, getActivity(), true);
                } else if (msgType.equals("weibo")) {
                    ThirdPartyLoginHelper.loginWeibo(mContext, getActivity(), true);
                } else if (msgType.equals("wechat")) {
                    ThirdPartyLoginHelper.loginWechat(mContext, getActivity(), true);
                } else {// 点击登录按钮
                    if (!LoginAccountManager.checkExpired(mContext, etUserName.getText().toString().trim())) {
                        setInputsEnabled(false);
                        startLoginFor(etUserName.getText().toString(), etPassword.getText().toString());
                    }
                }
                // A Java implementation of the Kotlin Function0<Unit> callback returns null,
                // because there is no result to pass back.
                return null;
            }
        });
    }

    /**
     * Reacts only to events whose fromType is "from_login", so third-party results meant for other
     * screens are ignored. The reused toast confirms the authorization before the server login
     * starts.
     */
    public void onEvent(Webview_ThirdWebLoginEvent event) {
        if ("from_login".equals(event.getFromType())) {
            String thirdLoginPlatType = event.getThirdLoginPlatType();
            String thirdLoginOpenId = event.getThirdLoginOpenId();
            String thirdLoginUnionId = event.getThirdLoginUnionId();
            String username = event.getUsername();
            LogUtils.e("Webview_ThirdWebLoginEvent", "type: " + thirdLoginPlatType
                    + "; openid: " + thirdLoginOpenId
                    + "; unionId: " + thirdLoginUnionId
                    + "; etUserName: " + username);
            if (successToast == null) {
                successToast = Toast.makeText(mContext, "授权成功", Toast.LENGTH_SHORT);
            }
            successToast.show();
            handleThirdLogin(thirdLoginPlatType, thirdLoginOpenId, thirdLoginUnionId, username);
        }

    }

    /**
     * Locks the form and shows the spinner, then posts the platform type, openId, unionId and
     * nickname. Return code 0 logs in, 1008 moves on to account completion, and onAfter restores
     * the UI in every case.
     */
    public final void thirdPartyLogin(final String thirdPartyType, final String openId, final String unionId, String nickname) {

        setInputsEnabled(false);
        // The isShowing check avoids showing the same dialog twice when events arrive quickly.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("thirdPartyType", thirdPartyType);
        map.put("openId", openId);
        map.put("unionId", unionId);
        map.put("nickname", nickname);
        LoginApi request = ApiClient.getInstance().create(LoginApi.class);
        Call<BaseEntity<UserDataEntity>> call = request.thirdLogin(map);
        call.enqueue(new ApiCallback<BaseEntity<UserDataEntity>>() {
            @Override
            public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable t, int errorType) {
            }

            @Override
            public void onSuc(BaseEntity<UserDataEntity> entity) {
                try {
                    // Only return code 0 counts as success here. Any other code that arrives in
                    // onSuc does nothing beyond onAfter's cleanup.
                    if (entity.getRet() == 0) {
                        BaseSettingUtils.getInstance().reload();

                        SystemCookieUtil.removeCookie();

                        // The forum list and the previous user are cleared before the new user is
                        // saved, so no old session data mixes with the new account.
                        MyApplication.getParentForumsList().clear();
                        UserManager.getInstance().clear();

                        final UserDataEntity resultEntity = entity.getData();
                        LoginAccountManager.saveLoginType(thirdPartyType, resultEntity.getUser_id());
                        UserDataManager.getInstance().saveUser(resultEntity);
                        openMainOrFinish();

                        // Posted after openMainOrFinish, so other bus subscribers learn about the
                        // login even while the host is closing.
                        LoginEvent event = new LoginEvent();
                        MyApplication.getBus().post(event);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onOtherRet(BaseEntity<UserDataEntity> entity, int httpStatusCode) {
                //跳转绑定手机号或完善资料页面
                if (entity.getRet() == 1008) {
                    Intent intent;
                    String username = entity.getData().getNickname();
                    int bindPhoneFlag = BaseSettingUtils.getInstance().getThirdLoginBindPhone();
                    if (bindPhoneFlag == 1) {
                        intent = new Intent(mContext, ThirdLoginBindPhoneActivity.class);
                    } else {
                        intent = new Intent(mContext, ThirdLoginFillUserInfoActivity.class);
                        intent.putExtra("comeType", "phone");
                    }
                    // Both target screens get the same third-party identity extras, with the
                    // nickname taken from the server reply rather than from the request.
                    intent.putExtra("third_login_open_id", openId);
                    intent.putExtra("third_login_type", thirdPartyType);
                    intent.putExtra("third_login_username", username);
                    intent.putExtra("third_login_unionId", unionId);
                    Toast.makeText(mContext, entity.getText() + "", Toast.LENGTH_SHORT).show();
                    mContext.startActivity(intent);
                }
            }

            @Override
            public void onAfter() {
                // Runs after every outcome, including onFail, which does nothing itself. It is the
                // only place a third-party attempt unlocks the inputs and hides the spinner.
                try {
                    //恢复按钮和界面的状态
                    setInputsEnabled(true);
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    // successToast is assigned only in onEvent. The surrounding try absorbs any
                    // exception from these cleanup steps.
                    successToast.cancel();
                } catch (Exception e) {
                }
            }
        });
    }
}
