/*
 * Screen where a user arriving from a third-party login picks a username and a gender before
 * registering. Intent extras prefill the name and gender and decide whether the bind-account link
 * and the service agreement row are shown. The three gender flags and the username text decide
 * whether the next button is clickable. Pressing next asks for agreement first when that row is
 * visible, then locks the inputs and sends the register request. LoginCallback handles the reply
 * and reads this activity through its public fields and static accessors.
 */
package com.pelmevex.app82419.activity.login;

import network.ApiClient;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.util.ActivityStackManager;
import com.pelmevex.app82419.util.AgreementNavigator;
import com.pelmevex.app82419.wedgit.ClearableEditText;
import com.pelmevex.app82419.wedgit.dialog.PrivacyConfirmDialog;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.wedgit.button.VariableStateButton;
import com.wangjing.utilslibrary.StringUtils;

import security.BlackBoxUtil;

import api.LoginApi;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import dialog.LoadingDialogs;

public class ThirdLoginFillUserInfoActivity extends BaseActivity implements View.OnFocusChangeListener {

    @BindView(R.id.et_username)
    ClearableEditText mUsernameEditText;//用户名的输入框

    /**
     * Created in initView and shown by register; LoginCallback dismisses it, so it must exist
     * before any request is sent.
     */
    public ProgressDialog progressDialog;
    @BindView(R.id.btn_next)
    VariableStateButton btn_next;//下一步按钮
    @BindView(R.id.icon_regist_male)
    ImageView icon_regist_male;//男性的icon
    @BindView(R.id.icon_regist_female)
    ImageView icon_regist_female;//女性的icon
    @BindView(R.id.icon_regist_baomi)
    ImageView icon_regist_baomi;// 保密的icon
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.iv_privacy_userinfo)
    ImageView iv_isselect_privacy;//隐私协议选项
    @BindView(R.id.tv_bind_account)
    TextView tvBindAccount;
    @BindView(R.id.v_username_divider)
    View v_username_divider;
    /**
     * Toggled by the privacy icon; it is checked only while llService is visible, which happens
     * when no phone extra was passed.
     */
    public boolean privacyAgreed = false;
    /**
     * Gender code sent to the server: 1 goes with the male icon and label, 2 with the female ones,
     * 0 with the baomi ones; choseGender keeps it in step with the three flags below.
     */
    public int selectedGender = 2;
    @BindView(R.id.tv_male_label)
    TextView tv_male_label;
    @BindView(R.id.tv_female_label)
    TextView tv_female_label;
    @BindView(R.id.tv_baomi_label)
    TextView tv_baomi_label;
    @BindView(R.id.tv_service)
    TextView tvService;
    /**
     * Taken from the third_login_username extra; it is sent as nickname even if the text field is
     * edited, and it is passed to BindAccountActivity.
     */
    public String thirdUsername;
    /**
     * After choseGender(0), (1) or (2) exactly one flag is true; any other code changes
     * selectedGender but leaves the flags as they were.
     */
    public boolean maleSelected = false;
    public boolean femaleSelected = false;
    public boolean secretSelected = false;


    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_regist_user_info);
        // Fills the @BindView fields and wires the @OnClick method; initView reads those views, so
        // it must run after this.
        ButterKnife.bind(this);
        setSlideBack();
        initView();

    }

    private void initView() {

        thirdUsername = this.getIntent().getStringExtra("third_login_username");
        mUsernameEditText.setText(thirdUsername);
        progressDialog = LoadingDialogs.create(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getString(R.string.registering));

        String thirdLoginGender = getIntent().getStringExtra("third_login_gender");

        // Only the exact value "男" gives 1; a missing, empty or other value falls back to 2.
        if (!StringUtils.isEmpty(thirdLoginGender) && thirdLoginGender.equals("男")) {
            selectedGender = 1;
        } else {
            selectedGender = 2;
        }
        // Applies the flags, icons and label colors for the first gender and checks the next
        // button once, so at this point clickability depends only on the prefilled name.
        choseGender(selectedGender);


        // With no phone extra the bind link and agreement row are shown, which also makes next ask
        // for privacy consent; with a phone both are hidden and consent is skipped.
        if (StringUtils.isEmpty(getIntent().getStringExtra("phone"))) {
            tvBindAccount.setVisibility(View.VISIBLE);
            llService.setVisibility(View.VISIBLE);
        } else {
            tvBindAccount.setVisibility(View.GONE);
            llService.setVisibility(View.GONE);
        }


        // The text watcher is attached after setText above, so the prefilled name is covered only
        // by the updateNextButton call inside choseGender.
        initListener();
    }

    // Accessors used by the registration callbacks
    public static ProgressDialog getProgressDialog(ThirdLoginFillUserInfoActivity activity) {
        return activity.progressDialog;
    }

    /**
     * These context accessors all return the same inherited mContext; each callback path calls its
     * own, so changing one affects only that path.
     */
    public static Context getSaveContext(ThirdLoginFillUserInfoActivity activity) {
        return activity.mContext;
    }

    public static Context getSuccessContext(ThirdLoginFillUserInfoActivity activity) {
        return activity.mContext;
    }

    public static Context getFailureContext(ThirdLoginFillUserInfoActivity activity) {
        return activity.mContext;
    }

    public static Context getRegistContext(ThirdLoginFillUserInfoActivity activity) {
        return activity.mContext;
    }

    public static Context getDialogContext(ThirdLoginFillUserInfoActivity activity) {
        return activity.mContext;
    }

    private void initListener() {
        mUsernameEditText.setOnFocusChangeListener(this);

        icon_regist_male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseGender(1);
            }
        });

        icon_regist_female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseGender(2);
            }
        });

        tv_male_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseGender(1);
            }
        });

        tv_female_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseGender(2);
            }
        });

        icon_regist_baomi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseGender(0);

            }
        });
        tv_baomi_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseGender(0);

            }
        });
        // Typing re-runs updateNextButton, so clickability follows both the username and the
        // chosen gender.
        mUsernameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButton();
            }
        });
    }

    /**
     * ButterKnife routes clicks on these five ids here after bind; the switch picks the action by
     * id.
     */
    @OnClick({R.id.btn_next, R.id.rl_finish, R.id.tv_service, R.id.iv_privacy_userinfo, R.id.tv_bind_account})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_service:
                AgreementNavigator.openServiceAgreement(mContext);
                break;
            case R.id.iv_privacy_userinfo:
                // Only flips the consent flag and swaps the icon to match; nothing is submitted
                // here.
                if (privacyAgreed) {
                    privacyAgreed = false;
                    iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
                } else {
                    privacyAgreed = true;
                    iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                }
                break;
            case R.id.btn_next:
                // Consent matters only while the agreement row is shown. Without it a
                // PrivacyConfirmDialog is created whose confirm callback runs the same
                // lock-and-submit steps and returns null for Kotlin's Unit.
                if (this.llService.getVisibility() == View.VISIBLE) {
                    if (privacyAgreed) {
                        // Locks the inputs before sending so a second tap cannot start another
                        // request; LoginCallback unlocks them when the request fails.
                        setViewEnableStatus(false);
                        submitRegister();
                    } else {
                        new PrivacyConfirmDialog(mContext).setConfirmListener(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                setViewEnableStatus(false);
                                submitRegister();
                                return null;
                            }
                        });
                    }
                } else {
                    setViewEnableStatus(false);
                    submitRegister();
                }
                break;
            case R.id.rl_finish:
                finish();
                break;
            case R.id.tv_bind_account:
                // Passes the third-party identity extras on unchanged, plus the stored
                // thirdUsername, so BindAccountActivity gets the same identity this screen
                // received.
                String login_type = getIntent().getStringExtra("third_login_type");
                String third_openid = getIntent().getStringExtra("third_login_open_id");
                String third_unionId = getIntent().getStringExtra("third_login_unionId");
                String third_login_nickname = getIntent().getStringExtra("third_login_nickname");
                String third_login_gender = getIntent().getStringExtra("third_login_gender");

                Intent intent = new Intent(mContext, BindAccountActivity.class);
                intent.putExtra("third_login_username", thirdUsername);
                intent.putExtra("third_login_unionId", third_unionId);
                intent.putExtra("third_login_open_id", third_openid);
                intent.putExtra("third_login_type", login_type);
                intent.putExtra("third_login_nickname", third_login_nickname);
                intent.putExtra("third_login_gender", third_login_gender);
                mContext.startActivity(intent);
                break;
        }
    }

    /**
     * Uses the untrimmed text, so a spaces-only name makes the button clickable and is caught
     * later by the trim in submitRegister. Example: name "ab" with female chosen is clickable, and
     * clearing the text makes it unclickable.
     */
    private void updateNextButton() {
        if ((maleSelected || femaleSelected || secretSelected) && !StringUtils.isEmpty(mUsernameEditText.getText().toString())) {
            btn_next.setClickable(true);
        } else {
            btn_next.setClickable(false);
        }
    }

    /**
     * Records the code, then sets the three flags, icon backgrounds and label colors so only the
     * chosen option looks selected, and checks the next button again.
     */
    public void choseGender(int gender) {
        selectedGender = gender;
        switch (gender) {
            case 0:
                femaleSelected = false;
                maleSelected = false;
                secretSelected = true;
                icon_regist_female.setBackgroundResource(R.mipmap.icon_new_regist_female_normal);
                icon_regist_male.setBackgroundResource(R.mipmap.icon_new_regist_male_normal);
                icon_regist_baomi.setBackgroundResource(R.mipmap.icon_new_regist_baomi_selected);
                tv_female_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_gender_unselected));
                tv_male_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_gender_unselected));
                tv_baomi_label.setTextColor(this.getResources().getColor(R.color.color_4B8DFF));
                updateNextButton();

                break;
            case 1:
                maleSelected = true;
                femaleSelected = false;
                secretSelected = false;
                icon_regist_male.setBackgroundResource(R.mipmap.icon_new_regist_male_selected);
                icon_regist_female.setBackgroundResource(R.mipmap.icon_new_regist_female_normal);
                icon_regist_baomi.setBackgroundResource(R.mipmap.icon_new_regist_baomi_normal);
                tv_baomi_label.setTextColor(this.getResources().getColor(R.color.color_gender_unselected));
                tv_male_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_male_selected));
                tv_female_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_gender_unselected));
                updateNextButton();
                break;
            case 2:
                femaleSelected = true;
                maleSelected = false;
                secretSelected = false;

                icon_regist_baomi.setBackgroundResource(R.mipmap.icon_new_regist_baomi_normal);
                tv_baomi_label.setTextColor(this.getResources().getColor(R.color.color_gender_unselected));
                icon_regist_female.setBackgroundResource(R.mipmap.icon_new_regist_female_selected);
                icon_regist_male.setBackgroundResource(R.mipmap.icon_new_regist_male_normal);
                tv_female_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_female_selected));
                tv_male_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_gender_unselected));
                updateNextButton();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();


    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void setAppTheme() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with ActivityStackManager; onDestroy removes it, keeping the two
        // calls paired.
        ActivityStackManager.getInstance().pushActivity(this);      // 开启堆栈管理
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStackManager.getInstance().removeActivity(this);  // 关闭堆栈管理
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            switch (v.getId()) {
                case R.id.et_username:
                    if (hasFocus) {
                        v_username_divider.setBackgroundColor(this.getResources().getColor(R.color.color_divider_selected));
                    } else {
                        v_username_divider.setBackgroundColor(this.getResources().getColor(R.color.color_divider_unselected));
                    }
                    break;
            }
        }
    }

    /**
     * Changes only the username field, the male and female icons and the next button.
     */
    public void setViewEnableStatus(boolean status) {
        mUsernameEditText.setEnabled(status);
        icon_regist_female.setEnabled(status);
        icon_regist_male.setEnabled(status);
        btn_next.setEnabled(status);
    }

    /**
     * 提交注册信息
     */
    private void submitRegister() {
        // Checks the trimmed name and the gender flags and stops with a toast if either is
        // missing, before any extras are read.
        String username = mUsernameEditText.getText().toString().trim();
        if (StringUtils.isEmpty(username)) {
            Toast.makeText(mContext, getResources().getString(R.string.input_username), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!femaleSelected && !maleSelected && !secretSelected) {
            Toast.makeText(mContext, getString(R.string.warn_regist_select_gender), Toast.LENGTH_SHORT).show();
            return;
        }
        // phone is read through getExtras(), the rest through getStringExtra; third_login_usericon
        // becomes the avatar forwarded to the avatar screen, and needBindThird is passed as 1.
        String phone = getIntent().getExtras().getString("phone");
        String blackBox = BlackBoxUtil.getBlackBox(getApplicationContext());

        String login_type = getIntent().getStringExtra("third_login_type");
        String third_openid = getIntent().getStringExtra("third_login_open_id");
        String third_unionId = getIntent().getStringExtra("third_login_unionId");
        String third_usericon = getIntent().getStringExtra("third_login_usericon");
        register(username, selectedGender, phone, 1, login_type, third_openid, third_unionId, third_usericon, blackBox);

    }


    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Shows the progress dialog, builds the form map and enqueues the call; LoginCallback gets the
     * same type, ids, avatar and gender for the screens that follow.
     */
    public final void register(final String username, int gender, final String phone, int needBindThird, String third_type, String third_openid, String third_unionId, String avatar, String blackbox) {
        progressDialog.show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("username", username);
        params.put("gender", gender);
        // Appending "" turns a missing comeType into the text "null" instead of null. When it
        // matches the literal, the record id is sent, itself "null" if absent, and phone is left
        // out. Otherwise phone is sent only if it is non-empty and not the text "null".
        if ("umeng".equals(getIntent().getStringExtra("comeType") + "")) {
            params.put("umeng_record_id", getIntent().getStringExtra("umeng_record_id") + "");
        } else if (!TextUtils.isEmpty(phone) && !"null".equals(phone)) {
            params.put("phone", "" + phone);
        }
        params.put("needBindThird", needBindThird);
        params.put("thirdPartyType", third_type);
        params.put("openId", third_openid);
        params.put("unionId", third_unionId);
        params.put("black_box", blackbox);
        // nickname stays the original third-party name while username is the edited text:
        // prefilled "Ann" edited to "Anna" sends username "Anna" and nickname "Ann".
        params.put("nickname", thirdUsername);
        LoginApi build = ApiClient.getInstance().create(LoginApi.class);
        build.register(params).enqueue(new LoginCallback(this, third_type, third_openid, third_unionId, avatar, gender));
    }

}
