// Stand-in for the platform SDK's base-setting listener as the LoginSmsActivity screen implements it.
package com.qianfanyun.base.util.basesetting.observer;

import com.qianfanyun.base.util.basesetting.BaseSettingObserver;

public interface BaseSettingObserver_LoginSmsActivity extends BaseSettingObserver {
}
