/*
 * Reads the phone from the launching intent in onCreate and wires the next button to checkCode.
 * checkCode posts the phone, the typed code and type 0 through the shared ApiClient's LoginApi. A
 * successful reply opens RegistUserInfoActivity with the same phone and finishes this screen, so
 * back does not return here. Any other server result only shows the entity's text in the
 * WarningView, and the user stays on this step.
 */
package com.pelmevex.app82419.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.WarningView;
import com.qianfanyun.base.entity.BaseEntity;

import api.LoginApi;
import callback.ApiCallback;
import network.ApiClient;
import params.ParamsUtils;

/**
 * Sign-up, second step: the SMS code sent to the phone ("regist_phone") is checked with the
 * server (user/check-verify-code, type 0), then the user info form opens for that phone.
 */
public class RegistFillCodeActivity extends AppCompatActivity {

    private String phone;
    private EditText codeEditText;
    private WarningView warningView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist_fill_code);
        // If the caller left out the extra, phone is null and the label shows the word null after
        // the prefix.
        phone = getIntent().getStringExtra("regist_phone");
        ((TextView) findViewById(R.id.tv_regist_code_phone)).setText("验证码已发送至 " + phone);
        codeEditText = findViewById(R.id.et_regist_code);
        warningView = findViewById(R.id.warning_regist_code);
        findViewById(R.id.btn_regist_code_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCode();
            }
        });
    }

    private void checkCode() {
        String code = codeEditText.getText().toString().trim();
        // Because of the trim, a code made only of spaces counts as empty and no request is sent.
        if (code.isEmpty()) {
            warningView.showWarning("请输入验证码");
            return;
        }
        ApiClient.getInstance().create(LoginApi.class)
                .checkVerifyCode(ParamsUtils.mapOf("phone", phone, "code", code, "type", 0))
                .enqueue(new ApiCallback<BaseEntity<String>>() {
                    @Override
                    public void onSuc(BaseEntity<String> entity) {
                        // The phone travels under regist_key_phone_number here but arrives as
                        // regist_phone, so each screen's key must stay in step with its caller.
                        startActivity(new Intent(RegistFillCodeActivity.this, RegistUserInfoActivity.class)
                                .putExtra("regist_key_phone_number", phone));
                        finish();
                    }

                    @Override
                    public void onOtherRet(BaseEntity<String> entity, int ret) {
                        // Prefixing an empty string turns a null text into the word null rather
                        // than throwing.
                        warningView.showWarning("" + entity.getText());
                    }
                });
    }
}
