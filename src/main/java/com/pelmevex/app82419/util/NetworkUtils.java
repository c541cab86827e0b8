/*
 * Network helpers that report the connection type as a code string, tell whether a network is
 * connected, and show debug dialogs on the current activity. showNetworkErrorDialog, also reached
 * through handleFailure, always logs the failure to AnalyticsLogger. Only when the
 * open_network_debug config flag is on does it replace the shared debugDialog on the UI thread.
 */
package com.pelmevex.app82419.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.qianfanyun.base.util.AnalyticsLogger;
import com.wangjing.utilslibrary.AppManager;
import com.wangjing.utilslibrary.ClipboardUtils;

import config.ConfigManager;
import commondialog.CopyDialog;
import dialog.DebugDialog;

public class NetworkUtils {
    /**
     * Holds the debug dialog most recently created by showNetworkErrorDialog. Each new error
     * replaces it, so only one is kept referenced.
     */
    public static DebugDialog debugDialog = null;

    public static DebugDialog getDebugDialog() {
        return debugDialog;
    }

    public static void setDebugDialog(DebugDialog debugDialog) {
        NetworkUtils.debugDialog = debugDialog;
    }

    /**
     * Returns "1" for connected Wi-Fi and "2" for connected mobile data. It returns "0" when there
     * is no connection, for any other connected type such as Ethernet, and for any exception while
     * querying.
     */
    public static String getNetworkType(Context context) {
        try {
            ConnectivityManager conManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (conManager != null) {
                NetworkInfo networkInfo = conManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        return "1";
                    } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        return "2";
                    }
                }
            }
        } catch (Exception e) {
        }
        return "0";
    }

    /*
     * 打开APP内的网络调试弹框界面
     */
    public static void showNetworkErrorDialog(String error, String url) {
        // This runs before the config check, so every failure is logged whether or not the dialog
        // is enabled.
        AnalyticsLogger.getInstance().append("url==" + url + "\n" + "error==" + error);
        if (ConfigManager.getInstance().getBoolean("open_network_debug", false)) {
            // The dialog attaches to whichever activity is current. When there is none, nothing is
            // shown, but the log entry remains.
            final Activity activity = AppManager.getCurrentActivity();
            if (activity != null) {
                // runOnUiThread lets callers on any thread use this method. If the caller is
                // already on the UI thread, it runs at once.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (debugDialog != null) {
                            // The previous dialog is dismissed only while the current activity is
                            // not finishing. Either way, the field is then replaced by a new
                            // dialog.
                            if (!activity.isFinishing()) {
                                debugDialog.dismiss();
                            }
                        }
                        debugDialog = new DebugDialog(activity);
                        debugDialog.setPositiveClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //跳到浏览器
                                Uri uri = Uri.parse(url);
                                // The browser button opens the failing URL with ACTION_VIEW, so
                                // the request can be tried outside the app.
                                Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
                                activity.startActivity(viewIntent);
                            }
                        });
                        debugDialog.setNegativeClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This copies the whole accumulated AnalyticsLogger log, not only
                                // the current error.
                                String errors = AnalyticsLogger.getInstance().log.toString();
                                ClipboardUtils.copyText(v.getContext(), "error", errors);
                                Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show();
                            }
                        });
                        // The message puts this error after a fixed prompt. The two labels belong
                        // to the positive and negative listeners set above.
                        debugDialog.showDialog("网络调试", "到浏览器中测试或者查看诊断报告\n" + error, "浏览器中测试", "复制报错");
                    }
                });
            }
        }
    }

    /**
     * 判断网络是否连接
     *
     * @param context context
     */
    public static boolean isNetworkConnected(Context context) {
        // Returns true only when isConnected() holds and the state is CONNECTED. A missing service
        // or a missing active network gives false.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Ignores the open_network_debug flag and keeps no static reference. Each call builds a new
     * CopyDialog.
     */
    public static void showQiniuDebugDialog(final String info) {
        final Activity activity = AppManager.getCurrentActivity();
        if (activity != null) {
            final CopyDialog copyDialog = new CopyDialog(activity);
            // Copying also closes the dialog, while the negative button only closes it.
            copyDialog.positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardUtils.copyText(activity, "七牛调试信息", info);
                    copyDialog.dismiss();
                }
            });
            copyDialog.negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    copyDialog.dismiss();
                }
            });
            copyDialog.showDialog("网络调试", "复制调试信息到粘贴板", "复制", "取消");
        }
    }

    /**
     * A request failed: logs it and, with network debugging on, shows the debug dialog.
     */
    public static void handleFailure(String title, String content) {
        // Title and content are joined by a newline into the error text. An empty URL is passed as
        // the address for the browser button.
        showNetworkErrorDialog(title + "\n" + content, "");
    }

}
