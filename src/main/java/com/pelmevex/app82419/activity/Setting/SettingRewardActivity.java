/*
 * Edits the reward caption text for the user's account. initView preloads the current text from
 * MyApplication, and a text watcher restyles the save button as the field turns empty or
 * non-empty. On save, submitReward rejects blank or whitespace-only input with a toast; otherwise
 * it shows a spinner and sends the text through UserService.settingRewardTitle. On a successful
 * reply the text is cached back in MyApplication and the screen closes. The fail and other-result
 * handlers do nothing, so the screen stays open.
 */
package com.pelmevex.app82419.activity.Setting;

import network.ApiClient;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.ApiCallback;

import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.ActivityNavigator;
import com.qianfanyun.base.apiservice.UserService;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.skinlibrary.resource.ResourcesHelper;
import com.wangjing.utilslibrary.StringUtils;

import dialog.LoadingDialogs;

public class SettingRewardActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;

    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;

    @BindView(R.id.btn_save)
    Button btn_save;

    @BindView(R.id.reward_content)
    EditText reward_content;

    /**
     * Holds the loaded caption at first; submitReward replaces it with the field's text, and the
     * success handler caches that same value.
     */
    public String rewardText;
    /**
     * Created once in initView and shared by submitReward and the request callbacks.
     */
    public ProgressDialog progressDialog;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting_reward);
        ButterKnife.bind(this);
        setSlideBack();
        initView();
        initListener();
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void initView() {
        // Any exception while reading the cached caption falls back to an empty field.
        try {
            rewardText = MyApplication.getRewardTxt();
        } catch (Exception e) {
            rewardText = "";
        }
        // A whitespace-only caption is shown as empty; for example, "   " becomes "".
        if(StringUtils.isEmpty(rewardText) || StringUtils.isEmpty(rewardText.trim())){
            rewardText = "";
        }
        // The watcher is attached before setText below, so loading the initial caption also sets
        // the save button's style.
        reward_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty field: grey background and grey text. Any other content: skin-resolved
                // background and white text.
                if (StringUtils.isEmpty(s.toString())) {
                    btn_save.setBackgroundResource(R.drawable.bg_pai_detail_coner);
                    btn_save.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                } else {
                    btn_save.setBackgroundResource(R.drawable.shape_can_send_btn);
                    // The drawable set on the previous line is replaced by the version resolved
                    // through the skin helper.
                    btn_save.setBackground(ResourcesHelper.getSkinDrawableByAppResId(mContext, R.drawable.shape_can_send_btn));
                    btn_save.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                }
            }
        });

        reward_content.setText(rewardText);
        // Configured once here; submitReward only shows and dismisses it.
        progressDialog = LoadingDialogs.create(mContext);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在修改...");
        tv_toolbar_title.setText("打赏设置");
        btn_save.setText("保存");
    }

    private void initListener() {
        rl_finish.setOnClickListener(this);
        btn_save.setOnClickListener(this);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save: {
                submitReward();

                break;
            }
            case R.id.rl_finish: {
                finish();
                break;
            }
        }
    }

    /**
     * 发布打赏文案
     */
    public final void submitReward() {
        // The text is sent untrimmed; trimming is used only for the blank check.
        rewardText = reward_content.getText().toString();
        if (StringUtils.isEmpty(rewardText) || StringUtils.isEmpty(rewardText.trim())) {
            Toast.makeText(mContext, "请输入文案", Toast.LENGTH_SHORT).show();
        } else {
            // A dialog that is already showing is dismissed before show, so a second tap restarts
            // it rather than stacking.
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog.show();

            }
            // Asynchronous call: the result handlers run later, and the save button is not
            // disabled meanwhile.
            ApiClient.getInstance().getService(UserService.class).settingRewardTitle(rewardText).enqueue(new ApiCallback<BaseEntity<String>>() {
                @Override
                public void onFail(retrofit2.Call<BaseEntity<String>> call, Throwable t, int code) {

                }

                @Override
                public void onSuc(BaseEntity<String> ret) {
                    // Caching and closing happen only inside this null check; the dialog is
                    // created in initView.
                    if (progressDialog != null) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        MyApplication.setRewardTxt(rewardText);
                        finish();
                    }
                }

                @Override
                public void onOtherRet(BaseEntity<String> ret, int code) {

                }

                @Override
                public void onAfter() {
                    // Hides the spinner if still showing; the onFail and onOtherRet handlers leave
                    // this to onAfter.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * 跳转activity
     */
    public static void navToActivity(Context context) {
        // Static entry point so callers start this screen through ActivityNavigator without
        // building an Intent.
        ActivityNavigator.navigate(context, SettingRewardActivity.class);
    }
}
