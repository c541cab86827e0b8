/*
 * Shows a single switch for whether videos autoplay on Wi-Fi, stored under "wifi_video". On open,
 * the switch mirrors the stored flag. Each change writes the flag and posts an AutoPlayVideoEvent
 * carrying the new state on the application bus, so subscribers elsewhere can react without
 * re-reading config. init binds the views first, because the toolbar, listener and toggle steps
 * all use the bound fields.
 */
package com.pelmevex.app82419.activity.Setting;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.ToggleButton;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.event.pai.AutoPlayVideoEvent;

import config.ConfigManager;

public class SettingVideoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.setting_video_togglebutton)
    ToggleButton btn_video;


    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting_video);
        ButterKnife.bind(this);

        setSlideBack();

        setupToolbar();

        initListener();

        initToggleState();
    }

    @Override
    public void setAppTheme() {

    }

    /**
     * Uses the custom toolbar as the action bar with zero insets and hides the default title.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    private void initToggleState() {
        // A missing value reads as false, so the switch starts off.
        if (ConfigManager.getInstance().getBoolean("wifi_video", false)) {
            btn_video.setToggleOn();
        } else {
            btn_video.setToggleOff();
        }
    }

    private void initListener() {
        rl_finish.setOnClickListener(this);
        btn_video.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean toggleState) {
                // The flag is saved before the event is posted, so a subscriber that reads config
                // sees the new value.
                ConfigManager.getInstance().putBoolean("wifi_video", toggleState);
                AutoPlayVideoEvent autoPlayVideoEvent = new AutoPlayVideoEvent();
                autoPlayVideoEvent.setAutoPlay(toggleState);
                MyApplication.getBus().post(autoPlayVideoEvent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * 监听点击事件
     */
    @Override
    public void onClick(View view) {
        // Only the finish row is routed here; the toggle uses its own listener.
        switch (view.getId()) {
            case R.id.rl_finish:
                finish();
                break;
        }
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
