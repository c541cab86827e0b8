/*
 * Runs a phone-number sign-in screen where the user requests a one-time SMS code and then logs in
 * with it. init picks a layout from the skin config, binds views, registers on the application bus
 * and requests base settings. onBaseSettingReceived then sets up the country row and asks the
 * server whether an image captcha is required, which fills sessKey and imageVerifyState. The
 * get-code tap passes through requestSmsCode and checkSmsCode, which starts a countdown on
 * success. The login tap passes through submitLogin and loginWithCode, which caches the user,
 * closes the stacked activities and finishes. style, imageVerifyState, sessKey, countDownTimer and
 * privacyChecked are shared by all these steps.
 */
package com.pelmevex.app82419.activity.login;

import network.ApiClient;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

import com.pelmevex.app82419.MainTabActivity;
import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Chat.EditTextUtil;
import com.pelmevex.app82419.activity.Chat.ImageTintUtil;
import com.pelmevex.app82419.activity.Forum.EditTextEmptyChecker;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.entity.login.CountryDetailEntity;
import com.pelmevex.app82419.entity.login.v5_0.ImgVerifyCodeEntity;
import com.pelmevex.app82419.util.ActivityStackManager;
import com.pelmevex.app82419.util.LoginAccountManager;
import com.pelmevex.app82419.util.PhoneRegionUtils;
import com.pelmevex.app82419.util.LifecycleHelper;
import com.pelmevex.app82419.util.AgreementNavigator;
import com.pelmevex.app82419.util.BackgroundHelper;
import com.pelmevex.app82419.util.AgreementTextHelper;
import com.pelmevex.app82419.wedgit.WarningView;
import com.pelmevex.app82419.wedgit.dialog.PrivacyConfirmDialog;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.qianfanyun.base.util.basesetting.observer.BaseSettingObserver_LoginSmsActivity;
import com.qianfanyun.base.util.UserCache;
import com.qianfanyun.base.util.RegisterRouter;
import com.qianfanyun.base.util.TextValidator;
import com.qianfanyun.base.wedgit.button.VariableStateButton;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Login;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.AppManager;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.StringUtils;

import api.LoginApi;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import retrofit2.Call;

import callback.ApiCallback;
import analytics.AnalyticsManager;
import user.UserManager;
import dialog.LoadingDialogs;

public class LoginSmsActivity extends BaseActivity implements View.OnClickListener, BaseSettingObserver_LoginSmsActivity {
    /**
     * Visual states of the get-code text passed to setGetMessageState: STATE_ENABLED is the
     * initial look, STATE_RESEND follows typing or the end of a countdown, and STATE_COUNTDOWN
     * follows a successful send.
     */
    public static final int STATE_ENABLED = 1;
    public static final int STATE_RESEND = 2;
    public static final int STATE_COUNTDOWN = 3;
    /**
     * Both are set to this in init and are used for toasts, caching, tinting and navigation from
     * inner callbacks.
     */
    public Context context;
    public Activity activity;

    @BindView(R.id.tv_forget)
    TextView tv_forget;

    @BindView(R.id.tv_regist)
    TextView tv_regist;

    @BindView(R.id.tv_password_login)
    TextView tv_password_login;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.tv_get_message)
    TextView tv_get_message;

    @BindView(R.id.et_phone)
    EditText et_phone;

    @BindView(R.id.imv_check)
    ImageView imv_check;
    @BindView(R.id.et_check)
    EditText et_check;
    @BindView(R.id.et_check_sms)
    EditText et_check_sms;
    @BindView(R.id.rl_check)
    RelativeLayout rl_check;
    @BindView(R.id.rl_check_sms)
    RelativeLayout rlCheckSms;
    @BindView(R.id.btn_login)
    VariableStateButton btn_login;

    @BindView(R.id.tv_regist_login)
    TextView registTv;

    @BindView(R.id.warningview)
    WarningView warningView;

    /**
     * Both are created in initProgressDialogs. sendDialog is shown by requestSmsCode and dismissed
     * in checkSmsCode's onAfter. loginDialog is shown just before loginWithCode and dismissed on
     * each of its outcomes.
     */
    public ProgressDialog sendDialog;
    public ProgressDialog loginDialog;

    /**
     * Overwritten by isAllowOpenImageVerify_v5 from the server's open flag. When it is 1, the
     * captcha field is required by onClick, requestSmsCode and updateLoginButton.
     */
    public int imageVerifyState = 0;//是否开启图片验证码 1开启 0不开启
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_country)
    RelativeLayout rl_country;
    @BindView(R.id.tv_country)
    TextView tv_country;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;

    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.iv_select_privacy_login)
    ImageView iv_privacy;
    @BindView(R.id.tv_des_privacy)
    TextView tvDescPrivacy;
    @BindView(R.id.tv_service)
    TextView tvService;
    /**
     * privacyChecked is changed only through setPrivacyChecked. privacyRequired comes from the
     * "canStPrivacy" intent extra. While it is true and the box is unchecked, both get-code and
     * login first show PrivacyConfirmDialog.
     */
    public boolean privacyChecked = false;
    public boolean privacyRequired = false;

    @BindView(R.id.giv_bg)
    ImageView givBg;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;

    /**
     * These are looked up only when style is "1", because only that layout has them. Their focus
     * listeners are attached under the same condition, so they are read only when set.
     */
    public View phoneDivider;
    public View codeImageDivider;
    public View smsCodeDivider;
    /**
     * Given in seconds. startCountdown multiplies by 1000L, so 90 becomes a 90000 ms timer that
     * ticks every 1000 ms.
     */
    public static final int COUNTDOWN_SECONDS = 90;
    @Override
    public void onBaseSettingReceived(boolean success) {
        if (success){
            applyCountryLayout();
            isAllowOpenImageVerify_v5("");
        } else {
            mLoadingView.showFailed(false, "数据请求失败");
            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseSettingUtils.getInstance().requestBaseSetting(LoginSmsActivity.this);
                }
            });
        }
    }

    /**
     * When international numbers are enabled, it shows the country row with the default name and
     * prefix, makes it open the picker, adjusts margins and caps the phone length by the default
     * prefix. Otherwise it hides the row, shows a plain label only for style "1" and caps input at
     * 11 characters.
     */
    private void applyCountryLayout() {
        if (BaseSettingUtils.getInstance().getInternationalPhoneEnabled() == 1) {
            rl_country.setVisibility(View.VISIBLE);
            tv_country.setText(BaseSettingUtils.getInstance().getDefaultCountryName());
            tv_phone.setText(BaseSettingUtils.getInstance().getDefaultPhonePrefix());
            rl_country.setOnClickListener(this);
            // The cast requires btn_login to sit inside a LinearLayout in both layouts.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) btn_login.getLayoutParams();
            params.setMargins(0, DensityUtil.dpToPx(this, 25.0f), 0, 0);
            btn_login.setLayoutParams(params);
            InputFilter[] filters = getInputType();
            et_phone.setFilters(filters);

            ViewGroup.MarginLayoutParams tvParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            tvParams.setMargins(0, DensityUtil.dpToPx(this, 35.0f), 0, 0);
            tvTitle.setLayoutParams(tvParams);
        } else {
            rl_country.setVisibility(View.GONE);
            if (style.equals("1")) {
                tv_phone.setVisibility(View.VISIBLE);
                tv_phone.setText("手机号");
            } else {
                tv_phone.setVisibility(View.GONE);
            }
            InputFilter[] filters = {new InputFilter.LengthFilter(11)};
            et_phone.setFilters(filters);
        }
    }

    private void startCountdown() {
        // The timer is stored in countDownTimer, and setGetMessageState ignores every state change
        // while that field is non-null. Each tick shows whole seconds by integer division: 45300
        // ms left gives 45.
        countDownTimer = new CountDownTimer(COUNTDOWN_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_get_message.setText(millisUntilFinished / 1000 + "秒后重获");
            }

            @Override
            public void onFinish() {
                // The field must be cleared before the call below. setGetMessageState does nothing
                // while countDownTimer is set, so the text would stay on the countdown look
                // otherwise.
                countDownTimer = null;
                setGetMessageState(STATE_RESEND);
            }
        }.start();
    }

    /**
     * Asks the server to send an SMS code for the phone. It passes the captcha text (null when the
     * captcha is off), type 2 and the sessKey from the last captcha fetch. A success with ret 0
     * starts the countdown. Return code 709 opens registration and carries over the typed phone.
     * Any other code refreshes the captcha if it is on and clears the captcha field. onFail does
     * nothing here, but onAfter still hides sendDialog.
     */
    private void checkSmsCode(String phone, String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        params.put("type", 2);
        params.put("sessKey", sessKey);
        ApiClient.getInstance().create(LoginApi.class).sendVerifyCode(params).enqueue(new ApiCallback<BaseEntity<String>>() {
            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int type) {
            }

            @Override
            public void onOtherRet(final BaseEntity<String> entity, int type) {
                // 709 时跳转到注册页
                if (type == 709) {
                    openRegister(true);
                } else {
                    // Fetches a new image under the current sessKey. Clearing et_check below then
                    // re-runs its watcher, which disables login until the new captcha is typed.
                    if (imageVerifyState == 1) {
                        isAllowOpenImageVerify_v5(sessKey);
                    }

                    et_check.setText("");

                }
            }

            @Override
            public void onSuc(final BaseEntity<String> entity) {


                try {
                    // Only ret 0 moves the get-code text into the countdown, so the user cannot
                    // request again for 90 seconds.
                    if (entity.getRet() == 0) {
                        setGetMessageState(STATE_COUNTDOWN);

                    }
                } catch (Resources.NotFoundException throwable) {

                }


            }

            @Override
            public void onAfter() {
                if (sendDialog != null && sendDialog.isShowing()) {
                    sendDialog.dismiss();
                }
            }
        });
    }

    private InputFilter[] getInputType() {
        // The maximum phone length follows the default prefix from base settings. onEvent replaces
        // it when a different country is picked.
        InputFilter[] filters = {new InputFilter.LengthFilter(PhoneRegionUtils.getPhoneNumberLength(BaseSettingUtils.getInstance().getDefaultPhonePrefix()))};
        return filters;
    }

    /**
     * Builds the number the same way submitLogin does. In international mode it is prefix, space,
     * digits: a prefix "+1" and number "5551234" give "+1 5551234". Otherwise it is the digits
     * alone, checked against PhoneRegionUtils.chinaCode. It stops with a warning on an invalid
     * number or, when the captcha is on, an empty captcha.
     */
    private void requestSmsCode() {
        String phoneNumber = "";
        if (BaseSettingUtils.getInstance().getInternationalPhoneEnabled() == 1) {
            phoneNumber = tv_phone.getText().toString().trim() + " " + et_phone.getText().toString().trim();
            if (!PhoneRegionUtils.isPhoneNumberValid(tv_phone.getText().toString().trim(), et_phone.getText().toString())) {
                warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                return;
            }
        } else {
            phoneNumber = EditTextUtil.getText(et_phone);
            if (!PhoneRegionUtils.isPhoneNumberValid(PhoneRegionUtils.chinaCode, et_phone.getText().toString())) {
                warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                return;
            }
        }
        String verifyCode = null;
        if (imageVerifyState == 1) {
            verifyCode = et_check.getText().toString();
            if (StringUtils.isEmpty(verifyCode)) {
                warningView.showWarning(getResources().getString(R.string.check_verify_code));
                return;
            }
        }
        sendDialog.show();
        // Clears any earlier SMS code before asking for a new one. The et_check_sms watcher then
        // runs updateLoginButton, so login stays unclickable until the new code is typed.
        et_check_sms.setText("");
        checkSmsCode(phoneNumber, verifyCode);
    }

    /**
     * Must run after ButterKnife.bind and after style is decided, because setGetMessageState reads
     * both the views and style.
     */
    private void initProgressDialogs() {
        // This runs after setListener on purpose. Android's setOnClickListener makes a view
        // clickable, so calling it later would undo this; updateLoginButton re-enables the button
        // once the fields are filled.
        btn_login.setClickable(false);
        sendDialog = LoadingDialogs.create(this);
        sendDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        sendDialog.setMessage(getString(R.string.sending));
        loginDialog = LoadingDialogs.create(this);
        loginDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loginDialog.setMessage("正在登录");
        setGetMessageState(STATE_ENABLED);
    }

    /**
     * Locks or unlocks the phone, captcha, register and forgot-password views around a login
     * request. The SMS field and login button are left alone, and any exception is swallowed.
     */
    private void setInputsEnabled(boolean canClick) {
        try {
            if (canClick) {
                et_phone.setEnabled(true);
                tv_regist.setEnabled(true);
                tv_forget.setEnabled(true);
                et_check.setEnabled(true);
            } else {
                et_phone.setEnabled(false);
                et_check.setEnabled(false);
                tv_regist.setEnabled(false);
                tv_forget.setEnabled(false);

            }
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing while a countdown runs, so typing in the fields cannot make the get-code text
     * clickable mid-countdown. Colors follow style; STATE_RESEND uses the same color in both
     * styles.
     */
    private void setGetMessageState(int state) {
        if (countDownTimer == null) {
            switch (state) {
                case STATE_ENABLED:
                    tv_get_message.setClickable(true);
                    if (style.equals("1")) {
                        tv_get_message.setTextColor(Color.parseColor("#4c9ee8"));
                    } else {
                        tv_get_message.setTextColor(Color.parseColor("#99FFFFFF"));
                    }
                    tv_get_message.setText(R.string.get_sms_code);
                    break;
                case STATE_RESEND:
                    tv_get_message.setClickable(true);
                    tv_get_message.setTextColor(Color.parseColor("#507daf"));
                    tv_get_message.setText(R.string.get_sms_code);
                    break;
                case STATE_COUNTDOWN:
                    tv_get_message.setClickable(false);
                    if (style.equals("1")) {
                        tv_get_message.setTextColor(Color.parseColor("#554c9ee8"));
                    } else {
                        tv_get_message.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    // Shows the full 90 at once, because the first onTick arrives only after the
                    // timer starts.
                    tv_get_message.setText(COUNTDOWN_SECONDS + "秒后重获");
                    startCountdown();
                    break;
                default:
                    break;
            }
        }
    }

    public CountDownTimer countDownTimer;

    public String sessKey = "";

    private void setListener() {
        tv_regist.setOnClickListener(this);
        tv_forget.setOnClickListener(this);
        rl_finish.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        tv_password_login.setOnClickListener(this);
        registTv.setOnClickListener(this);
        tv_get_message.setOnClickListener(this);
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only warns; the non-digit text stays in the field. The toast appears on every
                // edit while the text contains anything other than digits.
                if (!TextValidator.isDigitsOnly(s.toString())) {
                    Toast.makeText(context, "手机号码必须为纯数字", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty number gives the resend look and an empty one the initial look; both
                // are clickable. Either call is ignored during a countdown.
                if (!StringUtils.isEmpty(s.toString())) {
                    setGetMessageState(STATE_RESEND);
                } else {
                    setGetMessageState(STATE_ENABLED);
                }
                updateLoginButton();
            }
        });

        et_check.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Captcha edits reapply the same get-code state, judged by whether the phone field
                // is empty, and refresh the login button.
                if (!EditTextEmptyChecker.isEmpty(et_phone)) {
                    setGetMessageState(STATE_RESEND);
                } else {
                    setGetMessageState(STATE_ENABLED);
                }
                updateLoginButton();
            }
        });

        et_check_sms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }
        });
        // Divider highlighting on focus exists only in style "1", whose layout contains the
        // divider views.
        if (style.equals("1")) {
            et_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        phoneDivider.setBackgroundColor(getResources().getColor(R.color.color_4c9ee8));
                    } else {
                        phoneDivider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    }
                }
            });
            et_check.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        codeImageDivider.setBackgroundColor(getResources().getColor(R.color.color_4c9ee8));
                    } else {
                        codeImageDivider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    }
                }
            });
            et_check_sms.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        smsCodeDivider.setBackgroundColor(getResources().getColor(R.color.color_4c9ee8));
                    } else {
                        smsCodeDivider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    }
                }
            });
        }

    }

    /**
     * Defaults to "2". init replaces it from the skin config's login style when that value is
     * non-null; "1" selects activity_sms_login_nobg and the plain, untinted icons.
     */
    public String style = "2";

    @Override
    public void init(Bundle savedInstanceState) {
        try {
            // Any exception while reading the config chain falls through to the default layout,
            // and style keeps whatever it held at that point.
            Login login = ConfigProvider.getInstance(this).getConfig().getBase_setting().getLogin();
            if (login != null) {
                style = login.getStyle() != null ? login.getStyle() : style;
                if (style.equals("1")) {
                    setContentView(R.layout.activity_sms_login_nobg);
                    phoneDivider = findViewById(R.id.v_edit_num);
                    codeImageDivider = findViewById(R.id.v_edit_codeIv);
                    smsCodeDivider = findViewById(R.id.v_edit_codeSms);
                } else {
                    setContentView(R.layout.activity_sms_login);
                }
            } else {
                setContentView(R.layout.activity_sms_login);
            }
        } catch (Exception e) {
            setContentView(R.layout.activity_sms_login);
        }
        ButterKnife.bind(this);
        // Registering lets onEvent receive CountryDetailEntity posts. onDestroy unregisters, so
        // the bus does not keep calling a destroyed screen.
        MyApplication.getBus().register(this);

        setSlideBack();
        activity = this;
        context = this;
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if ("1".equals(style)) {
            iv_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
        } else {
            ImageTintUtil.tint(context, R.color.white, ContextCompat.getDrawable(context, R.mipmap.ic_privacy_noselected), iv_privacy);
        }
        if (getIntent() != null) {
            String phone = getIntent().getStringExtra("phone");
            if (!StringUtils.isEmpty(phone)) {
                et_phone.setText(phone);
            }
            // A missing extra counts as true, so consent is required unless the caller passes
            // false.
            privacyRequired = getIntent().getBooleanExtra("canStPrivacy", true);
            if (privacyRequired) {
                tvDescPrivacy.setText("我已阅读并同意");
                iv_privacy.setVisibility(View.VISIBLE);
            } else {
                iv_privacy.setVisibility(View.GONE);
            }
        }
        AgreementTextHelper.PrivacyViewBinder.bind(tvDescPrivacy, tvPrivacy, tvService);
        // setListener must come before initProgressDialogs so the login button ends up
        // unclickable. The loading view shown next stays until the captcha request ends or base
        // settings fail.
        setListener();
        initProgressDialogs();
        mLoadingView.showLoading(false);
        BackgroundHelper.applyBackground(givBg);
        BaseSettingUtils.getInstance().requestBaseSetting(this);

    }

    /**
     * Sends the given sessKey, which is empty on the first call. It stores the returned sessKey
     * and open flag. When the flag is 1 it shows the captcha row, strips the JPEG data-URI prefix,
     * decodes the rest as Base64 into a bitmap and makes a tap on the image fetch a fresh one. Any
     * exception leaves whatever state was already set. onAfter dismisses the loading view after
     * every call, refreshes included.
     */
    public void isAllowOpenImageVerify_v5(final String sessKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("sessKey", sessKey);
        ApiClient.getInstance().create(LoginApi.class).getImageVerifyCode(params).enqueue(new ApiCallback<BaseEntity<ImgVerifyCodeEntity>>() {

            @Override
            public void onFail(Call<BaseEntity<ImgVerifyCodeEntity>> call, Throwable t, int type) {
            }

            @Override
            public void onOtherRet(BaseEntity<ImgVerifyCodeEntity> entity, int type) {
            }

            @Override
            public void onSuc(BaseEntity<ImgVerifyCodeEntity> entity) {
                try {
                    // Stored on the activity so that checkSmsCode and later refreshes send the key
                    // that belongs to the image on screen.
                    LoginSmsActivity.this.sessKey = entity.getData().getSessKey();
                    imageVerifyState = entity.getData().getOpen();
                    if (imageVerifyState == 1) {
                        rl_check.setVisibility(View.VISIBLE);
                        byte[] decode = Base64.decode(entity.getData().getCaptcha().replace("data:image/jpeg;base64,", ""), Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                        imv_check.setImageBitmap(bitmap);
                        imv_check.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                isAllowOpenImageVerify_v5(LoginSmsActivity.this.sessKey);
                            }
                        });

                    } else {
                        rl_check.setVisibility(View.GONE);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onAfter() {
                mLoadingView.dismissLoadingView();
            }

        });
    }

    /**
     * Applies a country chosen elsewhere: it shows its name and prefix and sets the phone length
     * cap for that prefix through PhoneRegionUtils. A null event is ignored.
     */
    public void onEvent(CountryDetailEntity event) {
        if (event != null) {
            tv_country.setText(event.getCountry());
            String mobile_prefix = event.getMobile_prefix();
            tv_phone.setText(mobile_prefix);
            et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PhoneRegionUtils.getPhoneNumberLength(mobile_prefix))});
        }
    }

    /**
     * Refreshed in onResume and onDestroy only when non-null.
     */
    public LifecycleHelper helper;

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
        if (helper != null) {
            helper.refresh();
        }
        ActivityStackManager.getInstance().removeActivity(this);
    }

    @Override
    @OnClick({R.id.tv_service, R.id.tv_privacy, R.id.iv_select_privacy_login})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                submitLogin();
                break;
            case R.id.tv_regist:
                openRegister(false);
                break;
            case R.id.tv_regist_login:
                openRegister(false);
                break;
            case R.id.tv_get_message:
                // The get-code checks run in order: the phone must be present, then the captcha
                // when it is on, then consent. Confirming the consent dialog ticks the box and
                // sends the request at once.
                if (EditTextEmptyChecker.isEmpty(et_phone)) {
                    Toast.makeText(activity, "请填写手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (imageVerifyState == 1 && EditTextEmptyChecker.isEmpty(et_check)) {
                    Toast.makeText(activity, "请先输入图片验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (privacyRequired && !privacyChecked) {
                    new PrivacyConfirmDialog(mContext).show(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            setPrivacyChecked(true);
                            requestSmsCode();
                            return null;
                        }
                    });
                    return;
                }
                requestSmsCode();
                break;
            case R.id.rl_finish:
                finish();
                break;
            case R.id.rl_country:
                // The chosen country comes back through onEvent on the bus, not through an
                // activity result.
                startActivity(new Intent(this, SelectCountryActivity.class));
                break;
            case R.id.tv_forget:
                RegisterRouter.openForgetPassword(this);
                break;
            case R.id.tv_password_login:
                // Switches to password login. It forwards fill_account (default true) and sets
                // check_login false and isPwd true, then closes this screen.
                Intent intent = new Intent(this, LoginActivity.class);
                if (getIntent() != null) {
                    intent.putExtra("fill_account", getIntent().getBooleanExtra("fill_account", true));
                }
                intent.putExtra("check_login", false);
                intent.putExtra("isPwd", true);
                startActivity(intent);
                finish();
                break;
            case R.id.iv_select_privacy_login:
                if (privacyChecked) {
                    setPrivacyChecked(false);
                } else {
                    setPrivacyChecked(true);
                }
                break;
            case R.id.tv_privacy:
                AgreementNavigator.openPrivacy(mContext);
                break;
            case R.id.tv_service:
                AgreementNavigator.openService(mContext);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the main tabs only if AppManager reports a signed-in user, then returns result 1001 to
     * the caller and finishes.
     */
    private void finishActivity() {
        if (AppManager.isLoggedIn()) {
            startActivity(new Intent(this, MainTabActivity.class));

        }
        setResult(1001);
        activity.finish();
    }


    /**
     * Validates the number as requestSmsCode does. areaCode is filled only in international mode.
     * It stops with a warning on an invalid number or an empty phone or code, and silently when
     * LoginAccountManager.checkBlacklist returns true. Consent goes through the dialog when
     * required. The last step locks the inputs, shows loginDialog and calls loginWithCode.
     */
    public final void submitLogin() {
        String phone = "";
        String countryName = "";
        String areaCode = "";
        if (BaseSettingUtils.getInstance().getInternationalPhoneEnabled() == 1) {
            phone = tv_phone.getText().toString().trim() + " " + et_phone.getText().toString().trim();
            areaCode = tv_phone.getText().toString().trim();
        } else {
            phone = EditTextUtil.getText(et_phone);
        }
        if (BaseSettingUtils.getInstance().getInternationalPhoneEnabled() == 1) {
            if (!PhoneRegionUtils.isPhoneNumberValid(tv_phone.getText().toString().trim(), et_phone.getText().toString())) {
                warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                return;
            }
        } else {
            if (!PhoneRegionUtils.isPhoneNumberValid(PhoneRegionUtils.chinaCode, et_phone.getText().toString())) {
                warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                return;
            }
        }
        String code = et_check_sms.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            warningView.showWarning("手机号不能为空！");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            warningView.showWarning("验证码不能为空！");
            return;
        }
        if (LoginAccountManager.checkBlacklist(context, phone)) {
            return;
        }
        final String finalPhone = phone;
        final String finalAreaCode = areaCode;
        if (privacyRequired && !privacyChecked) {
            new PrivacyConfirmDialog(mContext).show(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    setInputsEnabled(false);
                    loginDialog.show();
                    // The country name is read when the dialog is confirmed, not when login was
                    // tapped.
                    String countryName = tv_country.getText().toString();
                    loginWithCode(finalPhone, code, finalAreaCode, countryName);
                    return null;
                }
            });
            return;
        }
        setInputsEnabled(false);
        loginDialog.show();
        countryName = tv_country.getText().toString();
        loginWithCode(phone, code, areaCode, countryName);
    }

    public final void openRegister(boolean isLogin) {
        if (BaseSettingUtils.getInstance().getRegisterMode() == 1 || BaseSettingUtils.getInstance().getRegisterMode() == 2) {
            Intent intent;
            if (RegisterRouter.isOneClickRegister(activity)) {
                intent = new Intent(activity, OneClickRegisterActivity.class);
            } else {
                intent = new Intent(activity, RegistIdentifyPhoneActivity.class);
            }
            if (isLogin) {
                intent.putExtra("phone", et_phone.getText().toString());
            }
            startActivity(intent);
        } else {
            startActivity(new Intent(context, RegistUserInfoActivity.class)
                    .putExtra("canStPrivacy", true));
        }
    }

    /**
     * Only phone and verifyCode are sent; intelCode and country are used only after success. A
     * failure or a non-zero return closes loginDialog and unlocks the inputs. A success with ret 0
     * hands the remaining work to a delayed task.
     */
    public final void loginWithCode(String phone, String code, String intelCode, String country) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("verifyCode", code);
        ApiClient.getInstance().create(LoginApi.class).verifyCodeLogin(params).enqueue(new ApiCallback<BaseEntity<UserDataEntity>>() {
            @Override
            public void onAfter() {
            }

            @Override
            public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable t, int type) {
                setInputsEnabled(true);
                loginDialog.dismiss();
            }

            @Override
            public void onOtherRet(BaseEntity<UserDataEntity> entity, int type) {
                loginDialog.dismiss();
                setInputsEnabled(true);
            }

            @Override
            public void onSuc(final BaseEntity<UserDataEntity> entity) {
                if (entity.getRet() == 0) {
                    // The work runs one second later on the main thread through the button's
                    // handler. The user object gets the country and prefix only in international
                    // mode and blanks otherwise, and is cached with the "phone" login source.
                    btn_login.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            UserDataEntity info = entity.getData();
                            if (BaseSettingUtils.getInstance().getInternationalPhoneEnabled() == 1) {
                                info.setCountry("" + country);
                                info.setIntelcode("" + intelCode);
                            } else {
                                info.setCountry("");
                                info.setIntelcode("");
                            }
                            UserCache.save(context, info, "phone");
                            AnalyticsManager.getInstance().appLoginV2("" + info.getUser_id());

                            // With IM enabled, the same finishing steps run whether the IM check
                            // succeeds or fails. They are: save the account and user info, record
                            // "SMS" as the login type, fetch the IM account, close every stacked
                            // activity, finish this one and close loginDialog.
                            if (UserManager.getInstance().isImEnabled()) {
                                LoginAccountManager.checkImLogin(true, new LoginAccountManager.PushCallback() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onFailure(String msg) {
                                        LoginAccountManager.saveAccount(info, phone);
                                        LoginAccountManager.recordLoginType("SMS", info.getUser_id());
                                        LoginAccountManager.saveUserInfo(info);
                                        LoginActivity.getImAccount(false, info.getUser_id());
                                        ActivityStackManager.getInstance().finishAll();
                                        finishActivity();
                                        loginDialog.dismiss();
                                    }

                                    @Override
                                    public void onSuccess() {
                                        LoginAccountManager.recordLoginType("SMS", info.getUser_id());
                                        LoginAccountManager.saveAccount(info, phone);
                                        LoginAccountManager.saveUserInfo(info);
                                        LoginActivity.getImAccount(false, info.getUser_id());
                                        ActivityStackManager.getInstance().finishAll();
                                        finishActivity();
                                        loginDialog.dismiss();
                                    }
                                });

                            } else {
                                LoginAccountManager.saveAccount(info, phone);
                                LoginAccountManager.recordLoginType("SMS", info.getUser_id());
                                LoginAccountManager.saveUserInfo(info);
                                LoginActivity.getImAccount(false, info.getUser_id());
                                ActivityStackManager.getInstance().finishAll();
                                finishActivity();
                                loginDialog.dismiss();
                            }
                        }
                    }, 1000L);
                }
            }
        });
    }

    /**
     * Controls only clickability, not appearance. A phone and an SMS code are always required, and
     * the captcha also when imageVerifyState is non-zero. For example, state 1 with a phone and
     * SMS code but an empty captcha leaves the button unclickable.
     */
    private void updateLoginButton() {
        String phone = et_phone.getText().toString();
        String img = et_check.getText().toString();
        String smsCode = et_check_sms.getText().toString();
        if (imageVerifyState == 0) {
            if (!StringUtils.isEmpty(phone + "") && !StringUtils.isEmpty(smsCode + "")) {
                btn_login.setClickable(true);
            } else {
                btn_login.setClickable(false);
            }

        } else {
            if (!StringUtils.isEmpty(phone + "") && !StringUtils.isEmpty(smsCode + "") && !StringUtils.isEmpty(img + "")) {
                btn_login.setClickable(true);
            } else {
                btn_login.setClickable(false);
            }
        }
    }

    /**
     * Stores the flag and swaps the checkbox icon. Style "1" uses the plain drawable; other styles
     * tint it white through ImageTintUtil.
     */
    public final void setPrivacyChecked(Boolean checked) {
        privacyChecked = checked;
        if (privacyChecked) {
            privacyChecked = true;
            if ("1".equals(style)) {
                iv_privacy.setImageResource(R.mipmap.ic_privacy_selected);
            } else {
                ImageTintUtil.tint(context, R.color.white, ContextCompat.getDrawable(context, R.mipmap.ic_privacy_selected), iv_privacy);
            }
        } else {
            if ("1".equals(style)) {
                iv_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
            } else {
                ImageTintUtil.tint(context, R.color.white, ContextCompat.getDrawable(context, R.mipmap.ic_privacy_noselected), iv_privacy);
            }
        }
    }

    @Override
    public void setAppTheme() {
        if (ConfigHelper.isLoginStatusWhite(this)) {
            if ("1".equals(LoginActivity.getLoginStyle(this))) {
                setStatusBarIconDark(true);
            } else {
                setStatusBarIconDark(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (helper != null) {
            helper.refresh();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackManager.getInstance().pushActivity(this);
    }
}
