/*
 * Shows the legal and explanation menu and opens the matching document for each row. initViews
 * makes this activity the rows' click listener and hides the credentials row when no credential
 * images are configured. onClick dispatches by view id. Rows open the agreement or privacy pages,
 * the credentials gallery, a hosted page on third-party SDK data collection, or a bundled
 * permission-description page chosen by app id.
 */
package com.pelmevex.app82419.activity.Setting;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.pelmevex.app82419.R;
import api.HostManager;
import com.pelmevex.app82419.util.AgreementNavigator;
import com.pelmevex.app82419.webviewlibrary.SystemWebviewActivity;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;

import config.AppPaths;

public class ExplainActivity extends BaseActivity implements View.OnClickListener {

    public Toolbar toolbar;
    public RelativeLayout xieyiLayout;
    public RelativeLayout privacyLayout;
    public RelativeLayout finishLayout;
    public RelativeLayout credentialsLayout;
    public RelativeLayout permissionDesLayout;
    public RelativeLayout sdkCollectInfoLayout;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_explain);

        initViews();
    }

    public final void initViews() {
        this.finishLayout = ((RelativeLayout) findViewById(R.id.rl_finish));
        this.toolbar = ((Toolbar) findViewById(R.id.tool_bar));
        this.xieyiLayout = ((RelativeLayout) findViewById(R.id.explain_xieyi));
        this.privacyLayout = ((RelativeLayout) findViewById(R.id.explain_yinsi));
        this.credentialsLayout = (RelativeLayout) findViewById(R.id.explain_credentials);
        this.permissionDesLayout = ((RelativeLayout) findViewById(R.id.setting_permission_des));
        this.sdkCollectInfoLayout = ((RelativeLayout) findViewById(R.id.setting_sdk_collect_info));

        this.finishLayout.setOnClickListener(this);
        this.xieyiLayout.setOnClickListener(this);
        this.privacyLayout.setOnClickListener(this);
        credentialsLayout.setOnClickListener(this);
        this.permissionDesLayout.setOnClickListener(this);
        this.sdkCollectInfoLayout.setOnClickListener(this);

        // The credentials row shows only if the list is non-null and has at least one entry, so
        // the gallery is never reachable empty; both null and empty hide it.
        if (BaseSettingUtils.getInstance().getCredentialsImages()!=null&&BaseSettingUtils.getInstance().getCredentialsImages().size() > 0) {
            credentialsLayout.setVisibility(View.VISIBLE);
        } else {
            credentialsLayout.setVisibility(View.GONE);

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_finish:
                // Uses onBackPressed rather than finish, so the close button behaves the same as
                // the system back key.
                onBackPressed();
                break;
            case R.id.explain_credentials:  //相关证照
                CredentialsImageActivity.naveToActivity(this);
                break;
            case R.id.explain_xieyi:
                AgreementNavigator.openUserAgreement(this);
                break;
            case R.id.setting_sdk_collect_info:
                // The page address is the configured host followed by a fixed path, so it changes
                // with HostManager.HOST.
                SystemWebviewActivity.jump(this, HostManager.HOST + "wap/download/third-party-sdk-instruction", "", false, false, true, 0, false, "");
                break;
            case R.id.setting_permission_des:
                // Chooses a bundled asset page: appId 35 and 4880 each have their own file, and
                // any other id uses the default file.
                int appID = AppPaths.appId;
                String url = "file:///android_asset/apppermissiondes.html";
                if (appID == 35) {
                    url = "file:///android_asset/apppermissiondes_35.html";
                } else if (appID == 4880) {
                    url = "file:///android_asset/apppermissiondes_4880.html";
                }
                SystemWebviewActivity.jump(this, url, "", false, false, true, 0, false, "");
                break;
            case R.id.explain_yinsi:
                AgreementNavigator.openPrivacyPolicy(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void setAppTheme() {

    }
}
