/*
 * Sends a throttled device report. upload checks the last upload time kept in ConfigManager and
 * stores the new time. It then builds a map of the user id, device, OS, app version and time, and
 * posts it to the current host's log/upload path on an io thread.
 */
package logupload;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import api.HostManager;
import api.UploadLogApi;
import config.AppPaths;
import config.ConfigManager;
import io.reactivex.schedulers.Schedulers;
import network.ApiClient;
import user.UserManager;

/** Sends the device's report to the server when asked (at most once a day unless forced). */
public class LogUploadManager {
    private static final String KEY_LAST_UPLOAD = "log_upload_time";
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static LogUploadManager instance;

    private Context context;

    public static synchronized LogUploadManager getInstance() {
        if (instance == null) {
            instance = new LogUploadManager();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void upload(boolean force) {
        long now = System.currentTimeMillis();
        long last = ConfigManager.getInstance().getLong(KEY_LAST_UPLOAD, 0L);
        // Example: with last at 0 (never uploaded), any current time passes. With last 10 hours
        // ago and force false, now - last is below DAY_MS (86,400,000 ms), so the call returns. A
        // clock set backwards gives a negative difference, which also returns.
        if (!force && now - last < DAY_MS) {
            return;
        }
        // The time is saved before the request is sent, so a failed upload still counts for the
        // day.
        ConfigManager.getInstance().putLong(KEY_LAST_UPLOAD, now);
        Map<String, Object> params = new HashMap<>();
        params.put("uid", UserManager.getInstance().getUid());
        params.put("device", Build.MANUFACTURER + " " + Build.MODEL);
        params.put("os", "Android " + Build.VERSION.RELEASE);
        params.put("version", AppPaths.versionName);
        // Sent in seconds since the epoch, not milliseconds.
        params.put("time", now / 1000);
        ApiClient.getInstance().create(UploadLogApi.class)
                .uploadLog(HostManager.getHost() + "log/upload", params)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                }, error -> {
                });
    }
}
