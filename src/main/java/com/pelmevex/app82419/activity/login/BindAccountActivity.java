/*
 * Lets a user who arrived through a third-party login link that identity to an existing account by
 * entering a username and password. Once the base settings are available, the screen reads the
 * third-party identity from intent extras and wires field listeners. Those listeners keep the
 * login button enabled only while both fields have text. A click runs attemptBind, which validates
 * the input and calls bindWithAccount. A successful bind response triggers bindThirdAccount, which
 * logs in with the third-party identity, stores the returned user, posts a LoginEvent and closes
 * the screen.
 */
package com.pelmevex.app82419.activity.login;

import network.ApiClient;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app82419.MainTabActivity;
import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.activity.Chat.EditTextUtil;
import com.pelmevex.app82419.util.LoginAccountManager;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.basesetting.BaseSettingObserver;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.qianfanyun.base.util.RegisterRouter;
import com.qianfanyun.base.wedgit.button.VariableStateButton;
import com.qianfanyun.base.wedgit.slideback.SwipePanel;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.AppManager;
import com.wangjing.utilslibrary.StringUtils;
import com.wangjing.utilslibrary.LogUtils;

import api.LoginApi;

import config.AppPaths;

import java.util.HashMap;

import user.UserManager;

import dialog.LoadingDialogs;

import callback.ApiCallback;

import retrofit2.Call;

import com.qianfanyun.base.entity.event.LoginEvent;

public class BindAccountActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.btn_finish)
    RelativeLayout btn_finish;
    @BindView(R.id.btn_login)
    VariableStateButton btn_login;
    @BindView(R.id.edit_password)
    EditText edit_password;
    @BindView(R.id.edit_username)
    EditText edit_username;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_forget)
    TextView tv_forget;
    @BindView(R.id.v_edit_password)
    View v_edit_password;
    @BindView(R.id.v_edit_username)
    View v_edit_username;
    public boolean bindEnabled = true;
    /**
     * Created once in init and shared by both requests. While it is showing, a full swipe
     * dismisses it instead of closing the screen.
     */
    public ProgressDialog progressDialog;
    /**
     * Prepared in init, shown when the third-party login starts, and cancelled in that request's
     * onAfter.
     */
    public Toast toast;

    /**
     * The third-party fields are overwritten in initView from intent extras, and getStringExtra
     * yields null for a missing extra. So these empty defaults only last until the views are set
     * up.
     */
    public String thirdLoginOpenId = "";
    public String thirdLoginType = "";
    public String thirdLoginUnionId = "";

    public String thirdLoginUsername = "";

    public String thirdLoginNickname = "";

    /**
     * When this is the only activity left, MainTabActivity is started so that finishing does not
     * leave the app without a screen. Otherwise the method just finishes.
     */
    private void finishActivity() {
        if (AppManager.isLastActivity()) {
            Intent intent = new Intent(this, MainTabActivity.class);
            startActivity(intent);
        }
        finish();
    }

    /**
     * The first checkLoginEnabled call disables the login button until both fields contain text.
     * After that, each text watcher reruns the check after every edit.
     */
    private void initListener() {
        btn_finish.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        checkLoginEnabled();
        // Focus changes recolor the underline view beneath each field to mark which field is
        // active.
        edit_username.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                if (b) {
                    v_edit_username.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_edit_username.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });
        edit_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkLoginEnabled();
            }
        });

        edit_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                if (b) {
                    v_edit_password.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_edit_password.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });
        edit_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkLoginEnabled();
            }
        });
    }

    private void initView() {
        // The forget-password link gets a click listener only when it is shown.
        if (AppPaths.showForgetPassword) {
            tv_forget.setVisibility(View.VISIBLE);
            tv_forget.setOnClickListener(this);
        } else {
            tv_forget.setVisibility(View.GONE);
        }
        thirdLoginOpenId = getIntent().getStringExtra("third_login_open_id");
        thirdLoginType = getIntent().getStringExtra("third_login_type");
        thirdLoginUnionId = getIntent().getStringExtra("third_login_unionId");
        thirdLoginUsername = getIntent().getStringExtra("third_login_username");
        thirdLoginNickname = getIntent().getStringExtra("third_login_nickname");
        // reloadViews calls updateUsernameHint right after initView, so that call replaces this
        // hint.
        if (BaseSettingUtils.getInstance().getLoginMode() > 0) {
            edit_username.setHint("请输用户名");
        }
        LogUtils.e("BindAccountActivity",
                "initView===>>>mUnionId: " + thirdLoginUnionId + "\nthirdLoginNickname===>" + thirdLoginNickname);

        initListener();
    }

    /**
     * Example: username "a" with an empty password disables the button. Typing any password
     * character then enables it through the password watcher.
     */
    private void checkLoginEnabled() {
        if (TextUtils.isEmpty(edit_username.getText()) || TextUtils.isEmpty(edit_password.getText())) {
            btn_login.setEnabled(false);
            btn_login.setClickable(false);
        } else {
            btn_login.setEnabled(true);
            btn_login.setClickable(true);
        }
    }

    /**
     * Runs once per init, either directly or after the settings request returns, whether or not
     * that request succeeded.
     */
    private void reloadViews() {
        initView();
        updateUsernameHint();
    }

    /**
     * Second step of the flow, reached only after bindWithAccount gets ret 0. It logs in with the
     * third-party identity and, on ret 0, saves the user and closes the screen.
     */
    public final void bindThirdAccount() {
        setInputsEnabled(false);
        toast.show();
        // The message is updated only if the dialog is still showing; otherwise no dialog appears
        // for this request.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setMessage("绑定账号成功，正在登录");
            progressDialog.show();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("thirdPartyType", thirdLoginType);
        params.put("openId", thirdLoginOpenId);
        params.put("unionId", thirdLoginUnionId);
        // The nickname parameter carries thirdLoginUsername here, while bindWithAccount sends
        // thirdLoginNickname.
        params.put("nickname", thirdLoginUsername);
        ApiClient.getInstance().create(LoginApi.class).thirdLogin(params).enqueue(new ApiCallback<BaseEntity<UserDataEntity>>() {
            @Override
            public void onAfter() {
                // Runs after either outcome. It restores the inputs and hides both the dialog and
                // the success toast.
                setInputsEnabled(true);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (toast != null) {
                    toast.cancel();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable t, int code) {
                String errorMsg = mContext.getString(R.string.http_request_failed);
                Toast.makeText(BindAccountActivity.this, "" + errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOtherRet(BaseEntity<UserDataEntity> response, int ret) {

            }

            @Override
            public void onSuc(BaseEntity<UserDataEntity> pojo) {
                // Only ret 0 continues; any other value leaves the screen open with no further
                // step here.
                if (pojo.getRet() == 0) {
                    final UserDataEntity user = pojo.getData();
                    // sync the account first when required, then save the login and finish
                    if (UserManager.getInstance().needsAccountSync()) {
                        // Both sync outcomes run the same save-and-finish steps, so a failed sync
                        // still completes the login.
                        LoginAccountManager.syncAccount(true, new LoginAccountManager.PushCallback() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onFailure(String message) {
                                // The user data is saved before LoginEvent is posted and before
                                // the screen closes.
                                LoginAccountManager.saveThirdLoginInfo(user, thirdLoginType, thirdLoginOpenId, thirdLoginUnionId);
                                LoginAccountManager.saveLoginType(thirdLoginType, user.getUser_id());
                                LoginAccountManager.saveUser(user);
                                LoginActivity.getImAccount(false, user.getUser_id());
                                progressDialog.dismiss();
                                MyApplication.getBus().post(new LoginEvent(0));
                                finishActivity();
                            }

                            @Override
                            public void onSuccess() {
                                LoginAccountManager.saveThirdLoginInfo(user, thirdLoginType, thirdLoginOpenId, thirdLoginUnionId);
                                LoginAccountManager.saveLoginType(thirdLoginType, user.getUser_id());
                                LoginAccountManager.saveUser(user);
                                LoginActivity.getImAccount(false, user.getUser_id());
                                progressDialog.dismiss();
                                MyApplication.getBus().post(new LoginEvent(0));
                                finishActivity();
                            }
                        });
                    } else {
                        LoginAccountManager.saveThirdLoginInfo(user, thirdLoginType, thirdLoginOpenId, thirdLoginUnionId);
                        LoginAccountManager.saveLoginType(thirdLoginType, user.getUser_id());
                        LoginAccountManager.saveUser(user);
                        LoginActivity.getImAccount(false, user.getUser_id());
                        progressDialog.dismiss();
                        MyApplication.getBus().post(new LoginEvent(0));
                        finishActivity();
                    }
                }
            }
        });
    }

    /**
     * The fields, login button and forget link are toggled together, so a second submission cannot
     * start while a request is running.
     */
    public final void setInputsEnabled(boolean enabled) {
        edit_username.setEnabled(enabled);
        edit_password.setEnabled(enabled);
        btn_login.setEnabled(enabled);
        tv_forget.setEnabled(enabled);
    }

    /**
     * Replaces any hint set in initView with the username-or-phone prompt.
     */
    public final void updateUsernameHint() {
        edit_username.setHint("请输入用户名/" + getString(R.string.verify_phone));
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because binding searches the decor view
        // for the annotated ids.
        setContentView(R.layout.activity_bind_account);
        setSlideBack(new SwipePanel.OnFullSwipeListener() {
            @Override
            public void onFullSwipe(SwipePanel swipePanel, int direction) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                } else {
                    finish();
                }
            }
        });
        ButterKnife.bind(this);
        toolbar.setContentInsetsAbsolute(0, 0);
        progressDialog = LoadingDialogs.create(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        toast = Toast.makeText(this, "绑定成功", Toast.LENGTH_SHORT);
        // The views depend on the base settings, such as login mode, so they are set up only once
        // the settings are loaded. Until the settings request answers, a loading view is shown.
        if (BaseSettingUtils.getInstance().isLoaded()) {
            reloadViews();
        } else {
            mLoadingView.showLoading(true);
            BaseSettingUtils.getInstance().requestSetting(new BaseSettingObserver() {
                @Override
                public void onBaseSettingReceived(boolean success) {
                    mLoadingView.dismissLoadingView();
                    reloadViews();
                }
            });
        }
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public boolean needAntiHijackTip() {
        return true;
    }

    @Override
    public boolean isSecureScreen() {
        return true;
    }

    @Override
    public void onClick(View v) {

        // Dispatch is by view id. The finish button closes the screen directly, without
        // finishActivity's check for the last activity.
        int id = v.getId();
        if (id == R.id.btn_login) {
            attemptBind();
        } else if (id == R.id.tv_forget) {
            RegisterRouter.toForgetPassword(mContext);
        } else if (id == R.id.btn_finish) {
            finish();
        }
    }

    /**
     * First request: sends the third-party identity together with the entered credentials. onFail
     * and onOtherRet do nothing, so a failure only triggers the cleanup in onAfter.
     */
    public final void bindWithAccount(String thirdPartyType, String openId, String unionId, String nickname, String userName,
                                 String password) {
        setInputsEnabled(false);
        progressDialog.setMessage("正在绑定账号");
        progressDialog.show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("thirdPartyType", thirdPartyType);
        params.put("openId", openId);
        params.put("unionId", unionId);
        params.put("nickname", nickname);
        params.put("username", userName);
        params.put("password", password);
        ApiClient.getInstance().create(LoginApi.class).bindAccount(params).enqueue(new ApiCallback<BaseEntity<String>>() {
            @Override
            public void onAfter() {
                setInputsEnabled(true);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int code) {

            }

            @Override
            public void onOtherRet(BaseEntity<String> response, int ret) {

            }

            @Override
            public void onSuc(BaseEntity<String> pojo) {
                if (pojo.getRet() == 0) {
                    bindThirdAccount();
                }
            }
        });

    }

    /**
     * Example: username "bob" with an empty password shows the password-empty toast and sends
     * nothing.
     */
    public final void attemptBind() {
        String username = EditTextUtil.getText(edit_username);
        String password = EditTextUtil.getText(edit_password);
        if (StringUtils.isEmpty(username)) {
            Toast.makeText(this, "用户名不能为空！", Toast.LENGTH_SHORT).show();
            return;
        } else if (StringUtils.isEmpty(password)) {
            Toast.makeText(this, "密码不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty union id is sent as null rather than as an empty string.
        if (StringUtils.isEmpty(thirdLoginUnionId)) {
            thirdLoginUnionId = null;
        }
        bindWithAccount(thirdLoginType, thirdLoginOpenId, thirdLoginUnionId, thirdLoginNickname,
                "" + username, "" + password);
    }

    /**
     * Back closes the screen directly, skipping finishActivity's check for the last activity.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
