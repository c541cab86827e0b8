/*
 * Registration form screen that collects a username, password and gender, can show an image
 * captcha, and submits the form to the register endpoint. init binds the views. Once base settings
 * are loaded, initBaseSettingState reads intent extras, sets up views and listeners, and for
 * register modes other than 1 and 2 fetches a captcha through getAllowOpenImageVerify_v5. The next
 * button runs attemptRegister, which checks the input locally and then calls doRegister;
 * doRegister sends the form with the stored sessKey and phoneNumber. On success the user is saved,
 * an IM login is tried, and RegistUploadAvatarActivity opens with the chosen gender before this
 * screen finishes. The static accessors at the end let the anonymous callbacks reach the
 * activity's fields and private methods.
 */
package com.pelmevex.app82419.activity.login;

import network.ApiClient;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.activity.Chat.EditTextUtil;
import com.pelmevex.app82419.entity.login.v5_0.ImgVerifyCodeEntity;
import com.pelmevex.app82419.util.ActivityStackManager;
import com.pelmevex.app82419.util.AgreementNavigator;
import com.pelmevex.app82419.util.AgreementTextHelper;
import com.pelmevex.app82419.util.LoginAccountManager;
import com.pelmevex.app82419.wedgit.WarningView;
import com.pelmevex.app82419.wedgit.dialog.PrivacyConfirmDialog;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.basesetting.BaseSettingObserver;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.qianfanyun.base.util.UserCache;
import com.qianfanyun.base.wedgit.LoadingView;
import com.qianfanyun.base.wedgit.button.VariableStateButton;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.StringUtils;

import security.BlackBoxUtil;

import debug.DebugFunction;

import api.LoginApi;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import event.TabSwitchEvent;

import retrofit2.Call;

import dialog.LoadingDialogs;
import dialog.TipDialog;

import callback.ApiCallback;

import user.UserManager;

import params.ParamsUtils;

public class RegistUserInfoActivity extends BaseActivity implements View.OnFocusChangeListener {

    @BindView(R.id.iv_select_privacy_register)
    ImageView iv_isselect_privacy;
    @BindView(R.id.tv_des_privacy_register)
    TextView tv_des_privacy;
    @BindView(R.id.tv_privacy)
    TextView tv_privacy;
    @BindView(R.id.tv_service)
    TextView tv_service;
    @BindView(R.id.icon_regist_female)
    ImageView icon_regist_female;
    @BindView(R.id.icon_regist_male)
    ImageView icon_regist_male;
    @BindView(R.id.icon_regist_baomi_userinfo)
    ImageView icon_regist_baomi;
    @BindView(R.id.tv_female_label)
    TextView tv_female_label;
    @BindView(R.id.tv_male_label)
    TextView tv_male_label;
    @BindView(R.id.tv_baomi_label_userinfo)
    TextView tv_baomi_label;
    @BindView(R.id.btn_next)
    VariableStateButton btn_next;
    @BindView(R.id.username)
    EditText mUsernameEditText;
    @BindView(R.id.password)
    EditText mPasswordEditText;
    @BindView(R.id.warningview)
    WarningView mWarningView;
    @BindView(R.id.v_username_divider)
    View v_username_divider;
    @BindView(R.id.v_password_divider)
    View v_password_divider;
    @BindView(R.id.v_check_divider)
    View v_check_divider;
    @BindView(R.id.rl_check)
    RelativeLayout rl_check;
    @BindView(R.id.imv_check)
    ImageView imv_check;
    @BindView(R.id.et_check)
    EditText et_check;
    @BindView(R.id.ll_tiaokuan)
    LinearLayout ll_tiaokuan;
    /**
     * Register mode read from BaseSettingUtils. Values 1 and 2 hide the captcha row and the terms
     * block; any other value shows them and fetches a captcha.
     */
    public int baseSettingState;

    /**
     * Whether the privacy box is ticked. onClick toggles it, and attemptRegister reads it only
     * when canStPrivacy is true.
     */
    public boolean privacySelected = false;
    /**
     * Created once in initView, shown by doRegister, and dismissed by the register callbacks.
     */
    public ProgressDialog progressDialog;
    /**
     * After choseGender with 0, 1 or 2, exactly one of these three flags is true. attemptRegister
     * refuses to submit when all three are false.
     */
    public boolean maleSelected = false;
    public boolean femaleSelected = false;
    public boolean baomiSelected = false;
    public boolean genderChoiceEnabled = true;
    /**
     * Filled from the regist_key_phone_number extra in initView and sent as phone. Falls back to
     * an empty string when the extras are missing.
     */
    public String phoneNumber;//手机号
    public String username;//用户名
    /**
     * Trimmed field text set by attemptRegister. doRegister Base64-encodes it for the request, and
     * the success path saves it with the account.
     */
    public String password;//密码
    /**
     * Gender code sent to the server and passed on as regist_key_gender: 2 female, 1 male, 0
     * baomi. The default of 2 matches the choseGender(2) call in initBaseSettingState.
     */
    public int gender = 2;//性别
    /**
     * Copy of the open value from the last successful captcha response; only 1 makes the captcha
     * image visible.
     */
    public int openImageVerify = 0;
    /**
     * Session key from the latest captcha response. It starts empty, is replaced on every
     * successful fetch, and is sent both on captcha refresh and with the register request.
     */
    public String sessKey = "";
    /**
     * Read from the canStPrivacy intent extra. When false, the privacy tick box is hidden and
     * attemptRegister ignores privacySelected.
     */
    public boolean canStPrivacy = false;

    // 初始化相应基本设置
    private void initBaseSettingState() {
        // Runs only after ButterKnife.bind and once BaseSettingUtils has loaded, because it
        // touches bound views and reads the register mode. The extra alone decides whether the
        // tick box shows and whether the wording is replaced.
        if(getIntent() != null){
            canStPrivacy = getIntent().getBooleanExtra("canStPrivacy",false);
            if(canStPrivacy){
                tv_des_privacy.setText("我已阅读并同意");
                iv_isselect_privacy.setVisibility(View.VISIBLE);
            }else {
                iv_isselect_privacy.setVisibility(View.GONE);
            }
        }
        // Preselects female (2) so the gender check in attemptRegister passes without a tap.
        // initView must run before any register attempt, because it creates progressDialog and
        // reads phoneNumber.
        choseGender(2);
        initView();
        initListener();
        // Registers a debug function that makes ll_tiaokuan visible, including in modes 1 and 2
        // where the code below hides it.
        addDebugFunction(new DebugFunction("显示条款") {
            @Override
            public String call() throws Exception {
                ll_tiaokuan.setVisibility(View.VISIBLE);
                return null;
            }
        });
        this.baseSettingState = BaseSettingUtils.getInstance().getRegisterMode();

        // Modes 1 and 2 hide both the captcha row and the terms block and make no captcha request.
        // Any other value, for example 0, shows both, covers the form with the loading view and
        // requests a captcha with an empty key; the response can still hide the captcha row.
        if (baseSettingState != 1 && baseSettingState != 2) {
            rl_check.setVisibility(View.VISIBLE);
            ll_tiaokuan.setVisibility(View.VISIBLE);
            mLoadingView.showLoadingView();
            getAllowOpenImageVerify_v5("");
        }else {
            rl_check.setVisibility(View.GONE);
            ll_tiaokuan.setVisibility(View.GONE);
        }
    }

    private void getAllowOpenImageVerify_v5(String sessKey){
        // Requests captcha settings for the given session key. The first call passes an empty
        // string; refreshes pass the stored sessKey.
        HashMap<String, Object> map = ParamsUtils.build(
                "sessKey", sessKey);
        ApiClient.getInstance().create(LoginApi.class).getImgVerifyCode(map).enqueue(new ApiCallback<BaseEntity<ImgVerifyCodeEntity>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<ImgVerifyCodeEntity>> call, Throwable t, int errorCode) {
                // On failure the loading view shows the error code. Its retry click repeats the
                // request with whatever sessKey is stored when the click happens.
                try {
                    if (getLoadingViewForVerify(RegistUserInfoActivity.this) != null) {
                        getLoadingViewForFailure(RegistUserInfoActivity.this).showFailed(errorCode);
                        getLoadingViewForClick(RegistUserInfoActivity.this).setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getAllowOpenImageVerifyFor(RegistUserInfoActivity.this, getSessKey(RegistUserInfoActivity.this));
                            }
                        });
                    }
                }catch (Exception e){

                }
            }

            @Override
            public void onOtherRet(BaseEntity<ImgVerifyCodeEntity> baseEntity, int ret) {
                // For a non-success ret the loading view is only removed. The captcha row stays as
                // initBaseSettingState set it, and sessKey is unchanged.
                getLoadingViewForOtherRet(RegistUserInfoActivity.this).dismissLoadingView();
            }

            @Override
            public void onSuc(BaseEntity<ImgVerifyCodeEntity> baseEntity) {
                try {
                    // sessKey is stored first, so later refreshes and doRegister send the key that
                    // belongs to the image now on screen.
                    setSessKey(RegistUserInfoActivity.this, baseEntity.getData().getSessKey());
                    openImageVerify = baseEntity.getData().getOpen();
                    // Only open == 1 shows the image. The captcha string has its JPEG data-URL
                    // prefix stripped before Base64 decoding into a Bitmap. Tapping the image
                    // fetches a new captcha with the current sessKey.
                    if (openImageVerify == 1) {
                        rl_check.setVisibility(View.VISIBLE);
                        byte[] imgBtyes = android.util.Base64.decode(baseEntity.getData().getCaptcha().replace("data:image/jpeg;base64,", ""),
                                android.util.Base64.DEFAULT);
                        imv_check.setImageBitmap(BitmapFactory.decodeByteArray(imgBtyes, 0, imgBtyes.length));
                        imv_check.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getAllowOpenImageVerifyFor(RegistUserInfoActivity.this, getSessKey(RegistUserInfoActivity.this));
                            }
                        });
                    } else {
                        // Any other open value hides the row. doRegister still reads et_check and
                        // sends its text as code.
                        rl_check.setVisibility(View.GONE);
                    }
                    // The loading view is removed only after the row is set up, so the form
                    // appears in its final layout.
                    getLoadingViewForSuccess(RegistUserInfoActivity.this).dismissLoadingView();
                }catch (Exception e){

                }
            }
        });
    }

    private void initListener() {
        mUsernameEditText.setOnFocusChangeListener(this);
        mPasswordEditText.setOnFocusChangeListener(this);
        mUsernameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String umail = mUsernameEditText.getText().toString();
            }
        });

        mPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String password = mPasswordEditText.getText().toString();
            }
        });

        // Each input has a divider below it. Its color follows the input's focus: the selected
        // color while focused, the unselected color otherwise.
        mUsernameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    v_username_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                }else{
                    v_username_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });

        mPasswordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    v_password_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                }else{
                    v_password_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });

        et_check.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    v_check_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                }else{
                    v_check_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });
    }

    private void initView() {
        // Any exception, including missing extras, leaves phoneNumber as an empty string, which
        // doRegister still sends as phone.
        try{
            phoneNumber = getIntent().getExtras().getString("regist_key_phone_number", "");
        }catch (Exception e){
            phoneNumber = "";
        }
        AgreementTextHelper.PrivacyViewBinder.bind(tv_des_privacy,tv_privacy,tv_service);
        // One progress dialog is built here and reused for every attempt. Touching outside it does
        // not dismiss it, so it stays until a register callback closes it.
        progressDialog = LoadingDialogs.create(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getString(R.string.registering));
        progressDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Locks or unlocks the text fields, the female and male icons, the service link and the next
     * button, so no second submit starts while a request is in flight. doRegister passes false;
     * onFail and the non-10004 onOtherRet branch pass true.
     */
    private void setViewEnableStatus(boolean status) {
        mUsernameEditText.setEnabled(status);
        mPasswordEditText.setEnabled(status);
        icon_regist_female.setEnabled(status);
        icon_regist_male.setEnabled(status);
        tv_service.setEnabled(status);
        btn_next.setEnabled(status);
    }
    /**
     * 检查密码合法性
     */
    public final void checkPasswordStyle() {
        // Only shows a warning. A blank field is skipped, and a non-blank one that
        // StringUtils.isValidPasswordChars rejects shows warn_password. It never blocks
        // attemptRegister, which runs its own checks.
        String umail = EditTextUtil.getText(mPasswordEditText);
        if (!StringUtils.isBlank(umail)
                && !StringUtils.isValidPasswordChars(umail)) {
            mWarningView.show(getString(R.string.warn_password));
        }
    }

    /**
     * 尝试注册用户
     */
    public final void attemptRegister() {
        // Checks run in this order, and the first failure shows one warning and returns: blank
        // username, blank password, no gender, length under 6, length over 16, then all digits or
        // all letters. Lengths use the trimmed text, so "  abc12 " counts as 5 and fails the
        // minimum.
        try {
            username = mUsernameEditText.getText().toString().trim();
            password = mPasswordEditText.getText().toString().trim();
            // 用户名不能为空

            if (StringUtils.isBlank(username)) {
                mWarningView.show(getResources().getString(R.string.input_username_empty));
                return;
            }
            // 密码不能为空
            if (StringUtils.isBlank(password)) {
                mWarningView.show(getResources().getString(R.string.input_password));
                return;
            }
            // Normally passes because initBaseSettingState preselects 2. It fails only if that
            // setup has not run yet.
            if (!femaleSelected && !maleSelected && !baomiSelected) {
                mWarningView.show(getString(R.string.warn_regist_select_gender));
                return;
            }

            if (password.length() < 6) {
                mWarningView.show(getResources().getString(R.string.password_min));
                return;
            }
            if (password.length() > 16) {
                mWarningView.show(getResources().getString(R.string.password_max));
                return;
            }

            // Worked cases: "123456" matches the digit pattern and "abcdef" the letter pattern, so
            // both are rejected. "abc123" and "abc!@#" match neither and go on to the privacy
            // step.
            if (password.matches("[0-9]*")  // 纯数字
                    || password.matches("[a-zA-Z]+")) // 纯字母
            {
                mWarningView.show(getResources().getString(R.string.password_style_msg));
                return;
            }

            // With canStPrivacy on and the box unticked, the user is asked through
            // PrivacyConfirmDialog, and the callback given to showConfirm calls doRegister.
            // Otherwise doRegister runs at once.
            if(canStPrivacy && !privacySelected){
                new PrivacyConfirmDialog(mContext).showConfirm(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        doRegister();
                        return null;
                    }
                });
            }else {
                doRegister();
            }
        }catch (Exception e){

        }
    }

    /**
     * 注册用户
     */
    public final void doRegister() {
        // Reads the captcha answer even when the captcha row is hidden, and gets the device value
        // from BlackBoxUtil, before locking the form.
        String checkCode = et_check.getText().toString();
        String black_box = BlackBoxUtil.getBlackBox(getApplicationContext());
        // The dialog is shown and the form locked before the request is queued, so a second tap
        // cannot send a duplicate request.
        progressDialog.show();
        setViewEnableStatus(false);
        HashMap<String, Object> map = new HashMap<>();
        map.put("username", username);
        // The password is sent Base64-encoded with the DEFAULT flag, together with encode = 1. For
        // example, "abc123" goes out as YWJjMTIz followed by a line break.
        map.put("password", Base64.encodeToString(password.getBytes(), Base64.DEFAULT));
        map.put("gender", gender);
        // sessKey ties the typed code to the captcha image fetched last. phone is the number
        // passed in from the previous step.
        map.put("sessKey", sessKey);
        map.put("phone", phoneNumber);
        map.put("needBindThird", 0);
        map.put("code", checkCode);
        map.put("black_box", black_box);
        map.put("encode", 1);
        LoginApi loginApi = ApiClient.getInstance().create(LoginApi.class);// 创建一个网络请求接口对象
        loginApi.register(map).enqueue(new ApiCallback<BaseEntity<UserDataEntity>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable t, int errorCode) {
                try {
                    // On failure the dialog closes and the form unlocks, so the user can retry
                    // with the same input.
                    if (getProgressDialog(RegistUserInfoActivity.this) != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    setViewEnableStatusFor(RegistUserInfoActivity.this, true);
                }catch (Exception e){

                }
            }

            @Override
            public void onOtherRet(BaseEntity<UserDataEntity> baseEntity, int ret) {
                progressDialog.dismiss();
                // ret 10004 leaves the form locked and builds a TipDialog. Its confirm button
                // closes the dialog, posts TabSwitchEvent(0) on the app bus and finishes this
                // screen.
                if(ret == 10004){

                    TipDialog dialog = new TipDialog(RegistUserInfoActivity.getContextForOtherRet(RegistUserInfoActivity.this));
                    dialog.init("", "验证码已失效，请返回重新获取", "返回去获取");
                    dialog.confirmButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            MyApplication.getBus().post(new TabSwitchEvent(0));
                            finish();
                        }
                    });
                }else {

                    // Any other non-success ret fetches a new captcha with the current sessKey,
                    // clears the typed code and unlocks the form for another try.
                    getAllowOpenImageVerifyFor(RegistUserInfoActivity.this, sessKey);
                    et_check.setText("");
                    setViewEnableStatusFor(RegistUserInfoActivity.this, true);
                }
            }

            @Override
            public void onSuc(BaseEntity<UserDataEntity> entity) {
                if (getProgressDialog(RegistUserInfoActivity.this) != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Only ret 0 continues. A ret-0 response without data shows a toast and returns.
                if (entity.getRet() == 0) {
                    if (entity.getData() == null) {
                        Toast.makeText(getContextForToast(RegistUserInfoActivity.this), "注册失败...", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    final UserDataEntity user = entity.getData();
                    // The user is cached under "phone" before the login check below.
                    UserCache.saveUser(getContextForSuccess(RegistUserInfoActivity.this), user, "phone");

                    // Both IM login outcomes run the same steps: save the account with the typed
                    // password, bind it locally, fetch the IM account, then open
                    // RegistUploadAvatarActivity with the chosen gender. Moving on therefore never
                    // depends on the IM login succeeding.
                    if (UserManager.getInstance().isLogin()) {
                        LoginAccountManager.loginIm(true, new LoginAccountManager.PushCallback() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess() {
                                LoginAccountManager.saveAccount(user, getPasswordForRegister(RegistUserInfoActivity.this));
                                LoginAccountManager.bindLocal(user);
                                LoginActivity.getImAccount(false, user.getUser_id());

                                Intent intent = new Intent(getContextForFileSuccess(RegistUserInfoActivity.this), RegistUploadAvatarActivity.class);
                                intent.putExtra("regist_key_gender", gender);
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onFailure(String status) {
                                LoginAccountManager.saveAccount(user, getPasswordForRegister(RegistUserInfoActivity.this));
                                LoginAccountManager.bindLocal(user);
                                LoginActivity.getImAccount(false, user.getUser_id());

                                Intent intent = new Intent(getContextForFileFailure(RegistUserInfoActivity.this), RegistUploadAvatarActivity.class);
                                intent.putExtra("regist_key_gender", gender);
                                startActivity(intent);
                                finish();
                            }
                        });
                    } else {
                        // When not logged in, the same save, bind and navigation steps run
                        // directly, without an IM login.
                        LoginAccountManager.saveAccount(user, password);
                        LoginAccountManager.bindLocal(user);
                        LoginActivity.getImAccount(false, user.getUser_id());

                        Intent intent = new Intent(getContextForRegisterSuccess(RegistUserInfoActivity.this), RegistUploadAvatarActivity.class);
                        intent.putExtra("regist_key_gender", gender);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * One handler for every tappable view. Each gender icon and its label map to the same code:
     * female 2, baomi 0, male 1.
     */
    @OnClick({R.id.rl_finish, R.id.btn_next,R.id.iv_select_privacy_register, R.id.tv_service, R.id.icon_regist_female,R.id.tv_male_label, R.id.icon_regist_male, R.id.tv_female_label, R.id.tv_privacy, R.id.icon_regist_baomi_userinfo, R.id.tv_baomi_label_userinfo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_service:
                AgreementNavigator.openService(mContext);
                break;
            case R.id.rl_finish:
                finish();
                break;
            case R.id.icon_regist_female:
            case R.id.tv_female_label:
                choseGender(2);
                break;
            case R.id.icon_regist_baomi_userinfo:
            case R.id.tv_baomi_label_userinfo:
                choseGender(0);
                break;
            case R.id.tv_male_label:
            case R.id.icon_regist_male:
                choseGender(1);
                break;
            case R.id.tv_privacy:
                AgreementNavigator.openPrivacy(mContext);
                break;
            case R.id.iv_select_privacy_register:
                // Flips the privacy tick and swaps the icon to match. Only attemptRegister reads
                // this state.
                if(privacySelected){
                    privacySelected = false;
                    iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
                }else{
                    privacySelected = true;
                    iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                }
                break;
            case R.id.btn_next:
                attemptRegister();
                break;
        }
    }

    /**
     * Stores the code and repaints the three icons and labels so only the chosen one shows its
     * selected art and color. A value other than 0, 1 or 2 still overwrites gender but leaves the
     * flags and views as they were.
     */
    public void choseGender(int gender) {
        this.gender = gender;
        switch (gender) {
            case 0:
                maleSelected = false;
                femaleSelected = false;
                baomiSelected = true;
                icon_regist_female.setBackgroundResource(R.mipmap.icon_new_regist_female_normal);
                icon_regist_male.setBackgroundResource(R.mipmap.icon_new_regist_male_normal);
                icon_regist_baomi.setBackgroundResource(R.mipmap.icon_new_regist_baomi_selected);
                tv_female_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_gender_unselected));
                tv_male_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_gender_unselected));
                tv_baomi_label.setTextColor(getResources().getColor(R.color.color_4B8DFF));
                break;
            case 1:
                maleSelected = true;
                femaleSelected = false;
                baomiSelected = false;
                icon_regist_female.setBackgroundResource(R.mipmap.icon_new_regist_female_normal);
                icon_regist_male.setBackgroundResource(R.mipmap.icon_new_regist_male_selected);
                icon_regist_baomi.setBackgroundResource(R.mipmap.icon_new_regist_baomi_normal);
                tv_female_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_gender_unselected));
                tv_baomi_label.setTextColor(getResources().getColor(R.color.color_gender_unselected));
                tv_male_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_male_selected));
                break;

            case 2:
                maleSelected = false;
                femaleSelected = true;
                baomiSelected = false;
                icon_regist_male.setBackgroundResource(R.mipmap.icon_new_regist_male_normal);
                icon_regist_female.setBackgroundResource(R.mipmap.icon_new_regist_female_selected);
                icon_regist_baomi.setBackgroundResource(R.mipmap.icon_new_regist_baomi_normal);
                tv_female_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_female_selected));
                tv_male_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_gender_unselected));
                tv_baomi_label.setTextColor(getResources().getColor(R.color.color_gender_unselected));
                break;

            default:
                break;



        }
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void onBackPressed() {
        // Back closes this screen the same way the rl_finish button does.
        this.finish();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added to ActivityStackManager here and removed in onDestroy, so the entry lasts as long
        // as this instance.
        ActivityStackManager.getInstance().addActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStackManager.getInstance().removeActivity(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Views must be bound before initBaseSettingState reads them. If base settings are already
        // loaded, setup runs now. Otherwise a loading view covers the form, and the observer runs
        // setup when the settings arrive, whatever result flag it receives.
        setContentView(R.layout.activity_regist_fill_info);
        ButterKnife.bind(this);
        setSlideBack();
        if (BaseSettingUtils.getInstance().isLoaded()) {
            initBaseSettingState();
        } else {
            mLoadingView.showLoading(true);
            BaseSettingUtils.getInstance().addObserver(new BaseSettingObserver() {
                @Override
                public void onBaseSettingReceived(boolean result) {
                    getLoadingViewForSetting(RegistUserInfoActivity.this).dismissLoadingView();
                    initBaseSettingStateAfterLoad(RegistUserInfoActivity.this);
                }
            });
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Acts only when focus is lost and only for the password field id, where it runs
        // checkPasswordStyle; other views are ignored.
        if(!hasFocus){
            switch (v.getId()){
                case R.id.password:
                    checkPasswordStyle();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The static accessors below let the anonymous callbacks reach members of this activity. Each
     * one only reads, writes or forwards to the instance it is given.
     */
    public static LoadingView getLoadingViewForVerify(RegistUserInfoActivity registUserInfoActivity) {
        return registUserInfoActivity.mLoadingView;
    }

    public static LoadingView getLoadingViewForFailure(RegistUserInfoActivity registUserInfoActivity) {
        return registUserInfoActivity.mLoadingView;
    }

    public static LoadingView getLoadingViewForClick(RegistUserInfoActivity registUserInfoActivity) {
        return registUserInfoActivity.mLoadingView;
    }

    /**
     * Forwards to the private captcha request; the retry, image-tap and failed-register handlers
     * use it.
     */
    public static void getAllowOpenImageVerifyFor(RegistUserInfoActivity registUserInfoActivity, String sessKey) {
        registUserInfoActivity.getAllowOpenImageVerify_v5(sessKey);
    }

    public static String getSessKey(RegistUserInfoActivity registUserInfoActivity) {
        return registUserInfoActivity.sessKey;
    }

    public static void setSessKey(RegistUserInfoActivity registUserInfoActivity, String sessKey) {
        registUserInfoActivity.sessKey = sessKey;
    }

    public static void setOpenImageVerify(RegistUserInfoActivity registUserInfoActivity, int open) {
        registUserInfoActivity.openImageVerify = open;
    }

    /**
     * Lets the settings observer in init run the private setup method.
     */
    public static void initBaseSettingStateAfterLoad(RegistUserInfoActivity registUserInfoActivity) {
        registUserInfoActivity.initBaseSettingState();
    }

    public static LoadingView getLoadingViewForSetting(RegistUserInfoActivity registUserInfoActivity) {
        return registUserInfoActivity.mLoadingView;
    }

    public static LoadingView getLoadingViewForSuccess(RegistUserInfoActivity registUserInfoActivity) {
        return registUserInfoActivity.mLoadingView;
    }

    public static LoadingView getLoadingViewForOtherRet(RegistUserInfoActivity registUserInfoActivity) {
        return registUserInfoActivity.mLoadingView;
    }

    public static Context getContextForRegisterSuccess(RegistUserInfoActivity registUserInfoActivity) {
        return registUserInfoActivity.mContext;
    }

    public static String getPasswordForRegister(RegistUserInfoActivity registUserInfoActivity) {
        return registUserInfoActivity.password;
    }

    public static Context getContextForToast(RegistUserInfoActivity registUserInfoActivity) {
        return registUserInfoActivity.mContext;
    }

    public static Context getContextForSuccess(RegistUserInfoActivity registUserInfoActivity) {
        return registUserInfoActivity.mContext;
    }

    public static Context getContextForFileFailure(RegistUserInfoActivity registUserInfoActivity) {
        return registUserInfoActivity.mContext;
    }

    public static Context getContextForFileSuccess(RegistUserInfoActivity registUserInfoActivity) {
        return registUserInfoActivity.mContext;
    }

    public static void setViewEnableStatusFor(RegistUserInfoActivity registUserInfoActivity, boolean status) {
        registUserInfoActivity.setViewEnableStatus(status);
    }

    /**
     * Runs doRegister directly, without the input checks or privacy prompt in attemptRegister.
     */
    public static void doRegisterFromPrivacy(RegistUserInfoActivity registUserInfoActivity) {
        registUserInfoActivity.doRegister();
    }

    public static Context getContextForOtherRet(RegistUserInfoActivity registUserInfoActivity) {
        return registUserInfoActivity.mContext;
    }

    public static ProgressDialog getProgressDialog(RegistUserInfoActivity registUserInfoActivity) {
        return registUserInfoActivity.progressDialog;
    }

    public static int getOpenImageVerify(RegistUserInfoActivity registUserInfoActivity) {
        return registUserInfoActivity.openImageVerify;
    }

    public static int getGender(RegistUserInfoActivity registUserInfoActivity) {
        return registUserInfoActivity.gender;
    }
}
