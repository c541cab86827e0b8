// Stand-in for the platform SDK's base-setting listener: told when a load of the site's base settings ends.
package com.qianfanyun.base.util.basesetting;

public interface BaseSettingObserver {

    /** The load ended: success is false when the server could not be reached or refused. */
    void onBaseSettingReceived(boolean success);
}
