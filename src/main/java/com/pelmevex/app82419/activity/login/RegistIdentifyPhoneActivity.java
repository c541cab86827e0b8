/*
 * Registration step that collects a phone number and, when the server switches it on, an image
 * captcha, then asks the server to send an SMS code and moves on to RegistFillCodeActivity. init
 * picks a layout from the configured login style and binds views. It then runs initialize once the
 * base settings are available; initialize sets up the views and text listeners and loads the
 * captcha state. Fields shared across these steps drive the form: imageVerifyOpen, sessKey,
 * countryCode, phoneMode and loginStyle. A country picked on another screen arrives through the
 * event bus in onEvent(CountryDetailEntity). Pressing Next runs the privacy check, then
 * submitPhone's validation, then sendSmsCode, whose error codes open dialogs and refresh the
 * captcha.
 */
package com.pelmevex.app82419.activity.login;

import network.ApiClient;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callback.AndroidApiCallBack;

import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Chat.EditTextUtil;
import com.pelmevex.app82419.activity.Chat.ImageTintUtil;
import com.pelmevex.app82419.activity.Forum.EditTextEmptyChecker;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.entity.login.CountryDetailEntity;
import com.pelmevex.app82419.entity.login.v5_0.ImgVerifyCodeEntity;
import com.pelmevex.app82419.util.ActivityStackManager;
import com.pelmevex.app82419.util.PhoneRegionUtils;
import com.pelmevex.app82419.util.AgreementNavigator;
import com.pelmevex.app82419.util.BackgroundHelper;
import com.pelmevex.app82419.util.AgreementTextHelper;
import com.pelmevex.app82419.wedgit.WarningView;
import com.pelmevex.app82419.wedgit.dialog.PrivacyConfirmDialog;
import com.pelmevex.app82419.wedgit.BindPhoneDialog;
import com.qianfanyun.base.apiservice.InitService;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.user.FindPwdEntity;
import com.qianfanyun.base.util.basesetting.BaseSettingObserver;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.qianfanyun.base.util.TextValidator;
import com.qianfanyun.base.wedgit.button.VariableStateButton;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Login;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.StringUtils;

import api.LoginApi;

import event.RefreshCaptchaEvent;

import java.util.HashMap;

import params.ParamsUtils;

import retrofit2.Call;

import dialog.LoadingDialogs;

/**
 * 注册--填写手机页面
 */
public class RegistIdentifyPhoneActivity extends BaseActivity {

    public static final String CN_CODE = "86";
    public static final int PHONE_LENGTH = 11;
    public static final int CODE_LENGTH = 6;
    public static final int COUNTDOWN_SECONDS = 60;
    public static final String KEY_UNIONID = "unionid";
    public static final String KEY_TYPE = "type";
    public static final String KEY_NAME = "name";
    public static final String KEY_ID = "id";
    /**
     * Captcha switch taken from the server in getAllowOpenImageVerify_v5. When it is 1 the captcha
     * row is shown, submitPhone requires captcha text, and the text watchers require it before
     * Next becomes clickable.
     */
    public int imageVerifyOpen = 0;
    /**
     * Created in initView; it is only used for the "phone already registered" prompt that follows
     * ret 705.
     */
    public BindPhoneDialog tipDialog;
    /**
     * Toggled by the checkbox image. While it is false, Next opens PrivacyConfirmDialog instead of
     * submitting right away.
     */
    public boolean privacyChecked = false;
    public AlertDialog alertDialog;
    /**
     * Message what 1 closes the most recent alertDialog. sendSmsCode posts it 2000 ms after
     * showing an error dialog, so those errors close by themselves after two seconds.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    @BindView(R.id.giv_bg)
    ImageView givBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des_privacy)
    TextView tv_des_privacy;
    @BindView(R.id.iv_isselect_privacy_register)
    ImageView iv_isselect_privacy;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_check)
    EditText et_check;
    @BindView(R.id.warningview)
    WarningView mWarningView;
    @BindView(R.id.next)
    VariableStateButton next;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.tv_service)
    TextView tv_service;
    @BindView(R.id.rl_select_country)
    RelativeLayout rl_select_country;
    @BindView(R.id.tv_country)
    TextView tv_country;
    @BindView(R.id.tv_country_code)
    TextView tv_country_code;
    @BindView(R.id.rl_national_phone)
    RelativeLayout rl_national_phone;
    @BindView(R.id.rl_check)
    RelativeLayout rl_check;
    /**
     * National-number field, read by submitPhone only when phoneMode is 1; etPhone is read
     * otherwise.
     */
    @BindView(R.id.et_national_phone)
    EditText mPhoneEditText;
    /**
     * Created lazily on the first send and reused by every later send.
     */
    public ProgressDialog progressDialog;
    /**
     * Calling code with digits only, because the "+" is stripped wherever it is set. It is passed
     * to PhoneRegionUtils.isPhoneNumberValid, starts as "86", and is replaced from the base
     * settings or from a country selection.
     */
    public String countryCode = "86";
    @BindView(R.id.imv_check)
    ImageView imv_check;
    /**
     * "1" selects the activity_regist_nobg layout and the extra views below; any other value uses
     * activity_regist. init sets it from config before any view work, and a missing style keeps
     * "2".
     */
    public String loginStyle = "2";
    /**
     * Number as typed, without the prefix; submitPhone sets it before validating.
     */
    public String phoneNumber;
    /**
     * Key returned with each captcha. It is sent back when the captcha is refreshed and with the
     * SMS request, and starts empty for the first load.
     */
    public String sessKey = "";

    @BindView(R.id.tv_tip)
    TextView tv_tip;

    // Views only present in the "activity_regist_nobg" layout (login style "1")
    public LinearLayout phoneLayout;
    /**
     * Assigned only in init when loginStyle is "1" and null otherwise, so every use below sits
     * behind a loginStyle "1" check.
     */
    public TextView phoneTextView;
    public View phoneEditLine;
    public View codeEditLine;
    public View nationalPhoneLine;
    public View codeLine;
    // 填写手机模式（有无国籍选择）：0.无   1.有
    public int phoneMode;

    /**
     * Runs once base settings exist. initView must run before setListener: it reads phoneMode and
     * sets the length filters, and a phone prefilled there must not fire the watchers. The loading
     * view stays up until the captcha request answers.
     */
    private void initialize() {
        initView();
        setListener();
        mLoadingView.showLoading(false);
        getAllowOpenImageVerify_v5("");
        updateHints();
    }

    /**
     * Opens the login screen with check_login false; the "go to login" button of the
     * already-registered prompt uses it.
     */
    private void gotoLogin() {
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra("check_login", false);
        startActivity(intent);
    }

    /**
     * The number comes from the national field in country mode and from etPhone otherwise. Checks
     * run in order (empty, invalid for countryCode, captcha missing while required); the first one
     * that fails shows a warning and nothing is sent.
     */
    private void submitPhone() {

        if (phoneMode == 1) {
            phoneNumber = EditTextUtil.getText(mPhoneEditText);
        } else {
            phoneNumber = EditTextUtil.getText(etPhone);
        }

        if (StringUtils.isEmpty(phoneNumber)) {
            mWarningView.showWarning(getResources().getString(R.string.input_phone));
        } else if (!PhoneRegionUtils.isPhoneNumberValid(countryCode, phoneNumber)) {
            mWarningView.showWarning(getString(R.string.mobile_num_no_full));
        } else if (imageVerifyOpen == 1 && EditTextEmptyChecker.isEmpty(et_check)) {
            mWarningView.showWarning(getResources().getString(R.string.input_image_code));
        } else {

            String phone;
            // The visible prefix label is joined with a space. For example, "+86" and
            // "13800000000" become "+86 13800000000"; an empty label sends the bare number.
            if (StringUtils.isEmpty(tv_country_code.getText().toString())) {
                phone = phoneNumber;
            } else {
                phone = tv_country_code.getText().toString() + " " + phoneNumber;
            }

            sendSmsCode(phone);
        }
    }

    /**
     * Title and button text combine string resources with fixed Chinese templates. The phone hint
     * depends on loginStyle, and the plain field is switched to the phone keypad.
     */
    private void updateHints() {
        tvTitle.setText(String.format("输入%s", getString(R.string.verify_phone)));
        if (loginStyle.equals("1")) {
            etPhone.setHint(getString(R.string.input_phone));
        } else {
            etPhone.setHint(getString(R.string.verify_phone));
        }
        next.setText(String.format("获取%s验证码", getString(R.string.sms)));

        etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    /**
     * Asks the server for the captcha state, passing the previous key ("" on the first call).
     * Success stores the new sessKey and switch, and either shows the decoded captcha image or
     * hides the row. Errors thrown while reading the response are caught and ignored.
     */
    private void getAllowOpenImageVerify_v5(String sessKey) {

        HashMap<String, Object> jsonParams = ParamsUtils.create("sessKey", sessKey);

        ApiClient.getInstance().create(LoginApi.class).getImageVerifyCode(jsonParams).enqueue(new AndroidApiCallBack<BaseEntity<ImgVerifyCodeEntity>>() {
            @Override
            public void onSuc(BaseEntity<ImgVerifyCodeEntity> entity) {
                try {
                    RegistIdentifyPhoneActivity.this.sessKey = entity.getData().getSessKey();
                    imageVerifyOpen = entity.getData().getOpen();
                    if (imageVerifyOpen == 1) {
                        rl_check.setVisibility(View.VISIBLE);

                        // Only the JPEG data-URI header is removed, leaving the Base64 payload for
                        // Base64.decode and BitmapFactory.
                        String imgUrl = entity.getData().getCaptcha().replace("data:image/jpeg;base64,", "");
                        byte[] bytes = Base64.decode(imgUrl, Base64.DEFAULT);
                        imv_check.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                        // Tapping the image requests a fresh captcha with the key just stored, so
                        // the user can replace an unreadable one.
                        imv_check.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getAllowOpenImageVerify_v5(RegistIdentifyPhoneActivity.this.sessKey);
                            }
                        });
                    } else {
                        rl_check.setVisibility(View.GONE);
                    }

                    mLoadingView.dismissLoadingView();
                } catch (Exception e) {
                }
            }

            @Override
            public void onOtherRet(BaseEntity<ImgVerifyCodeEntity> entity, int ret) {
                // A non-success ret only removes the loading view; the captcha row keeps its
                // current visibility.
                mLoadingView.dismissLoadingView();
            }

            @Override
            public void onFail(Call<BaseEntity<ImgVerifyCodeEntity>> call, Throwable t, int errorType) {
                try {
                    // A network failure shows the failed state, and its retry repeats this request
                    // with the current sessKey.
                    if (mLoadingView != null) {
                        mLoadingView.showFailed(false, errorType);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getAllowOpenImageVerify_v5(RegistIdentifyPhoneActivity.this.sessKey);
                            }
                        });
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onAfter() {
            }
        });

    }

    /**
     * phoneMode from base settings picks the form. 1 hides etPhone and shows the country picker
     * and national field, filled from the stored country and prefix; 0 shows etPhone alone with
     * the length limit for the China code.
     */
    private void initView() {
        tv_des_privacy.setText("我已阅读并同意");
        BackgroundHelper.loadBackground(givBg);
        // Next starts unclickable; the text watchers set from setListener enable it.
        next.setClickable(false);
        tipDialog = new BindPhoneDialog(mContext);

        phoneMode = BaseSettingUtils.getInstance().getRegisterPhoneMode();
        if (phoneMode == 1) {

            etPhone.setVisibility(View.GONE);
            if (loginStyle.equals("1")) {
                phoneLayout.setVisibility(View.GONE);
                phoneEditLine.setVisibility(View.GONE);
            }
            rl_select_country.setVisibility(View.VISIBLE);
            rl_national_phone.setVisibility(View.VISIBLE);
            tv_country.setText(BaseSettingUtils.getInstance().getCountryName());
            tv_country_code.setText(BaseSettingUtils.getInstance().getMobilePrefix());

            if (!StringUtils.isEmpty(BaseSettingUtils.getInstance().getMobilePrefix())) {
                // Strips the "+" so, for example, "+86" becomes "86" for the validity check.
                countryCode = BaseSettingUtils.getInstance().getMobilePrefix().replace("+", "");
            }

            // Both fields get the same maximum length, which PhoneRegionUtils derives from the
            // prefix. The hidden field therefore never accepts a longer number than the visible
            // one.
            InputFilter[] filters = {new InputFilter.LengthFilter(PhoneRegionUtils.getPhoneNumberLength(BaseSettingUtils.getInstance().getMobilePrefix()))};
            etPhone.setFilters(filters);
            mPhoneEditText.setFilters(filters);

        } else {
            etPhone.setVisibility(View.VISIBLE);
            rl_select_country.setVisibility(View.GONE);
            rl_national_phone.setVisibility(View.GONE);
            if (loginStyle.equals("1")) {
                phoneTextView.setVisibility(View.VISIBLE);
                codeEditLine.setVisibility(View.GONE);
                nationalPhoneLine.setVisibility(View.GONE);
            }
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(PhoneRegionUtils.getPhoneNumberLength(PhoneRegionUtils.chinaCode))};
            etPhone.setFilters(filters);
            mPhoneEditText.setFilters(filters);
        }

        // Style 1 shows the plain unchecked icon; other styles tint it white for the image
        // background.
        if ("1".equals(loginStyle)) {
            iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_privacy_noselected);
            ImageTintUtil.tintImage(mContext, R.color.white, drawable, iv_isselect_privacy);
        }

        // A "phone" extra prefills etPhone. Next is enabled directly here because the watchers are
        // not yet attached when initView runs.
        if (getIntent() != null) {
            final String temphone = getIntent().getStringExtra("phone");
            if (!TextUtils.isEmpty(temphone)) {
                etPhone.setText(temphone);
                next.setClickable(true);
            }
        }
        // Wires the agreement texts; clicks on tv_privacy and tv_service are handled in onClick.
        AgreementTextHelper.PrivacyViewBinder.bind(tv_des_privacy, tvPrivacy, tv_service);
    }

    /**
     * Three watchers keep Next's clickability in step with the inputs. A phone field needs text,
     * and the captcha also needs text when imageVerifyOpen is 1. A non-digit character only shows
     * a toast; the text is kept and submitPhone's validity check decides.
     */
    private void setListener() {

        mPhoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextValidator.isDigitsOnly(s
                        .toString())) {
                    Toast.makeText(mContext, "手机号码必须为纯数字", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The phone is trimmed, so spaces alone count as empty and disable Next.
                if (s.toString().trim().length() > 0) {
                    if (imageVerifyOpen == 1) {
                        if (et_check.getText().toString().length() > 0) {
                            next.setClickable(true);
                        } else {
                            next.setClickable(false);
                        }
                    } else {
                        next.setClickable(true);
                    }
                } else {
                    next.setClickable(false);
                }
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
                // Next is enabled when the captcha has text and either phone field has text, or
                // whenever the captcha is off. With the captcha off, Next turns clickable even if
                // both phone fields are empty, and submitPhone then shows the empty-phone warning.
                int checkPhoneLen = s.toString().trim().length();
                int nationalPhoneLen = mPhoneEditText.getText().toString().length();
                int phoneLen = etPhone.getText().toString().length();
                if ((checkPhoneLen > 0 && nationalPhoneLen > 0) || (checkPhoneLen > 0 && phoneLen > 0) || imageVerifyOpen == 0) {
                    next.setClickable(true);
                } else {
                    next.setClickable(false);
                }
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextValidator.isDigitsOnly(s
                        .toString())) {
                    Toast.makeText(mContext, "手机号码必须为纯数字", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0) {
                    if (imageVerifyOpen == 1) {
                        if (et_check.getText().toString().length() > 0) {
                            next.setClickable(true);
                        } else {
                            next.setClickable(false);
                        }
                    } else {
                        next.setClickable(true);
                    }
                } else {
                    next.setClickable(false);
                }
            }
        });

        // Underline highlighting on focus exists only in style 1, where these line views are
        // bound.
        if (loginStyle.equals("1")) {
            mPhoneEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        nationalPhoneLine.setBackgroundColor(getResources().getColor(R.color.color_4c9ee8));
                    } else {
                        nationalPhoneLine.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    }
                }
            });

            et_check.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        codeLine.setBackgroundColor(getResources().getColor(R.color.color_4c9ee8));
                    } else {
                        codeLine.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    }
                }
            });

            etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        phoneEditLine.setBackgroundColor(getResources().getColor(R.color.color_4c9ee8));
                    } else {
                        phoneEditLine.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    }
                }
            });

        }

    }

    /**
     * ButterKnife routes these view ids here.
     */
    @OnClick({R.id.rl_finish, R.id.next, R.id.rl_select_country, R.id.tv_service, R.id.tv_privacy, R.id.iv_isselect_privacy_register})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_finish:
                finish();
                break;
            case R.id.iv_isselect_privacy_register:
                // Flips the agreement state and swaps the icon, using the plain icon in style 1
                // and a white-tinted one otherwise, the same as initView.
                if (privacyChecked) {
                    privacyChecked = false;
                    if ("1".equals(loginStyle)) {
                        iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
                    } else {
                        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_privacy_noselected);
                        ImageTintUtil.tintImage(mContext, R.color.white, drawable, iv_isselect_privacy);
                    }

                } else {
                    privacyChecked = true;
                    if ("1".equals(loginStyle)) {
                        iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                    } else {
                        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_privacy_selected);
                        ImageTintUtil.tintImage(mContext, R.color.white, drawable, iv_isselect_privacy);
                    }

                }
                break;
            case R.id.next:
                // Without agreement, the dialog's confirm callback runs the same submitPhone, so
                // validation is identical on both paths.
                if (privacyChecked) {
                    submitPhone();
                } else {
                    new PrivacyConfirmDialog(mContext).show(() -> {
                        submitPhone();
                        return null;
                    });
                }
                break;
            case R.id.rl_select_country:
                // The chosen country does not come back as an activity result; it arrives through
                // the bus in onEvent(CountryDetailEntity).
                Intent intent = new Intent(RegistIdentifyPhoneActivity.this, SelectCountryActivity.class);
                startActivity(intent);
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
     * Sends the prefixed phone, the captcha text (empty when the captcha is off), type 0 and the
     * current sessKey, with a progress dialog open during the request.
     */
    public final void sendSmsCode(final String phone) {

        final String code = et_check.getText().toString();
        if (progressDialog == null) {
            progressDialog = LoadingDialogs.create(mContext);
            progressDialog.setMessage(getString(R.string.sending));
        }
        progressDialog.show();

        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        params.put("type", 0);
        params.put("sessKey", sessKey);

        ApiClient.getInstance().create(LoginApi.class).sendVerifyCode(params).enqueue(new AndroidApiCallBack<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> entity) {
                try {
                    // Only ret 0 moves on. The full prefixed phone goes to RegistFillCodeActivity
                    // as "regist_phone", and this screen finishes.
                    if (entity.getRet() == 0) {
                        Intent i;
                        i = new Intent(RegistIdentifyPhoneActivity.this, RegistFillCodeActivity.class);
                        i.putExtra("regist_phone", phone);
                        startActivity(i);
                        finish();
                    }

                } catch (Resources.NotFoundException ex) {
                }
            }

            @Override
            public void onOtherRet(BaseEntity<String> entity, int ret) {
                // This text is shown in the ret 705 prompt and the generic error dialog below.
                String message = "" + entity.getText();

                // 705 opens the already-registered prompt with a fixed fallback message. Whichever
                // button closes it, the dismiss listener loads a new captcha and clears the
                // national field and the captcha input, including after the login button has
                // started LoginActivity.
                if (ret == 705) {
                    if (StringUtils.isEmpty(message)) {
                        message = "该手机已被注册";
                    }
                    tipDialog.showWithTwoButtons(message, "前去登录", "取消");
                    tipDialog.getCancelButton().setOnClickListener(new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(android.view.View view) {
                            tipDialog.dismiss();
                        }
                    });
                    tipDialog.getOkButton().setOnClickListener(new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(android.view.View view) {
                            gotoLogin();
                            finish();
                            tipDialog.dismiss();
                        }
                    });
                    tipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            getAllowOpenImageVerify_v5(sessKey);
                            mPhoneEditText.setText("");
                            et_check.setText("");
                        }
                    });
                } else if (ret == 1009) {

                } else {
                    // Any other code shows the message in a dialog that the handler closes after
                    // 2000 ms. A new captcha is fetched and the captcha input cleared so the next
                    // attempt uses a fresh image.
                    AlertDialog.Builder builder = new AlertDialog.Builder(RegistIdentifyPhoneActivity.this);
                    builder.setMessage(message);

                    alertDialog = builder.create();
                    alertDialog.show();
                    handler.sendEmptyMessageDelayed(1, 2000);
                    getAllowOpenImageVerify_v5(sessKey);
                    et_check.setText("");
                }
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int errorType) {
            }

            @Override
            public void onAfter() {
                // Closes the "sending" dialog opened at the start of sendSmsCode.
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back only finishes this screen.
        finish();
    }

    /**
     * Loads the login tip and shows it as HTML, with newlines turned into <br /> tags.
     * LinkMovementMethod replaces the scrolling method set just before it, so links in the tip can
     * be tapped. An empty tip makes the view INVISIBLE, so its space stays reserved.
     */
    public void getTip(Context context) {
        ApiClient.getInstance().create(InitService.class).findPwd().enqueue(new AndroidApiCallBack<BaseEntity<FindPwdEntity>>() {
            @Override
            public void onSuc(BaseEntity<FindPwdEntity> entity) {
                if (!TextUtils.isEmpty(entity.getData().getLogin_tip())) {
                    tv_tip.setVisibility(View.VISIBLE);
                    tv_tip.setMovementMethod(ScrollingMovementMethod.getInstance());
                    tv_tip.setMovementMethod(LinkMovementMethod.getInstance());
                    tv_tip.setText(Html.fromHtml(entity.getData().getLogin_tip().replace("\n", "<br />")));
                } else {
                    tv_tip.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onOtherRet(BaseEntity<FindPwdEntity> entity, int ret) {
            }

            @Override
            public void onFail(Call<BaseEntity<FindPwdEntity>> call, Throwable t, int errorType) {
            }

            @Override
            public void onAfter() {
            }
        });


    }


    @Override
    public void init(Bundle savedInstanceState) {

        // Any exception while reading the config falls back to the default layout, so the screen
        // always has content.
        try {
            Login login = ConfigProvider.getInstance(this).getConfig().getBase_setting().getLogin();
            if (login != null) {
                loginStyle = login.getStyle() != null ? login.getStyle() : loginStyle;
                if (loginStyle.equals("1")) {
                    setContentView(R.layout.activity_regist_nobg);
                    // Style-1-only views are looked up by hand right after their layout is set,
                    // because they have no @BindView bindings.
                    phoneLayout = (LinearLayout) findViewById(R.id.ll_phone);
                    phoneTextView = (TextView) findViewById(R.id.tv_phone);
                    phoneEditLine = findViewById(R.id.v_edit_num);
                    codeEditLine = findViewById(R.id.line_edit_code);
                    nationalPhoneLine = findViewById(R.id.v_edit_nnum);
                    codeLine = findViewById(R.id.v_edit_code);
                } else {
                    setContentView(R.layout.activity_regist);
                }
            } else {
                setContentView(R.layout.activity_regist);
            }
        } catch (Exception e) {
            setContentView(R.layout.activity_regist);
        }

        setSlideBack();
        // Binding must follow setContentView, since it looks the annotated views up in the layout
        // just set.
        ButterKnife.bind(this);
        // The check avoids a second registration; onDestroy unregisters.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        // Without base settings, phoneMode and the country data are unknown. A loading view with a
        // back button stays up until the observer fires and calls initialize.
        if (BaseSettingUtils.getInstance().isInitialized()) {
            initialize();
        } else {
            mLoadingView.showBackButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }, 0);
            mLoadingView.showLoading(false);
            BaseSettingUtils.getInstance().addObserver(new BaseSettingObserver() {
                @Override
                public void onBaseSettingReceived(boolean isShowWeb) {
                    mLoadingView.dismissLoadingView();
                    mLoadingView.hideBackButton();
                    initialize();
                }
            });
        }
        // The tip request does not wait for base settings.
        getTip(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each instance is pushed here and removed in onDestroy.
        ActivityStackManager.getInstance().pushActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
        ActivityStackManager.getInstance().removeActivity(this);
    }

    /**
     * Bus event from the country picker: it updates the country name and prefix label. A non-empty
     * prefix also sets countryCode without "+" and applies that region's length limit to both
     * fields; an empty prefix leaves both unchanged.
     */
    public void onEvent(CountryDetailEntity entity) {
        if (entity != null) {
            tv_country.setText(entity.getCountry());
            String mobile_prefix = entity.getMobile_prefix();
            tv_country_code.setText(mobile_prefix);
            if (!StringUtils.isEmpty(mobile_prefix)) {
                countryCode = mobile_prefix.replace("+", "");
                InputFilter[] filters = {new InputFilter.LengthFilter(PhoneRegionUtils.getPhoneNumberLength(mobile_prefix))};
                etPhone.setFilters(filters);
                mPhoneEditText.setFilters(filters);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setAppTheme() {
        // Status-bar icons change only when the config asks for a white login status bar: dark
        // icons for style 1, light ones otherwise.
        if (ConfigHelper.isLoginStatusWhite(this)) {
            if ("1".equals(LoginActivity.getLoginStyle(this))) {
                setStatusBarIconDark(true);
            } else {
                setStatusBarIconDark(false);
            }
        }
    }

    /**
     * Bus event that loads a new captcha with the current sessKey and clears what was typed for
     * the old one.
     */
    public void onEvent(RefreshCaptchaEvent event) {
        getAllowOpenImageVerify_v5(sessKey);
        et_check.setText("");
    }
}
