/*
 * Shows the current user id and the device id on a simple info screen whose back layout finishes
 * the activity.
 */
package com.pelmevex.app82419.activity.Setting;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmevex.app82419.R;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.util.DeviceUtil;
import com.wangjing.utilslibrary.StringUtils;

import user.UserManager;

public class PlatformInfoActivity extends BaseActivity implements View.OnClickListener {

    public RelativeLayout finishLayout;
    public TextView uidView;
    public TextView deviceIdView;

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_platform_info);

        finishLayout = (RelativeLayout) findViewById(R.id.rl_finish);
        uidView = (TextView) findViewById(R.id.tv_uid);
        deviceIdView = (TextView) findViewById(R.id.tv_device_id);

        finishLayout.setOnClickListener(this);

        int uid = UserManager.getInstance().getUid();
        // Only a positive uid is written; otherwise the view keeps the text set in the layout.
        if (uid > 0) {
            uidView.setText(String.valueOf(uid));
        }

        String deviceId = DeviceUtil.getDeviceId();
        // An empty device id likewise leaves the layout's text in place.
        if (!StringUtils.isEmpty(deviceId)) {
            deviceIdView.setText(deviceId);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_finish) {
            finish();
        }
    }
}
