// Stand-in for the platform SDK's device helper: the device id, a random id made on first use and kept in the app's settings store.
package com.qianfanyun.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class DeviceUtil {

    /** The same id (settings store "app_config", key "device_id") the app sends as its device id. */
    public static String getDeviceId() {
        SharedPreferences prefs = AppContext.get().getSharedPreferences("app_config", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }
}
