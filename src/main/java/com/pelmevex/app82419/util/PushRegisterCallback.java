/*
 * Receives push-SDK callbacks. Registration and initialization results are logged and kept in
 * static fields. Each incoming message is tracked and given to PushHelper. If its unread count is
 * positive, it is either deferred or posted as a system notification. Deferral happens when the
 * app is in the foreground past the start screen and no deferral is already pending:
 * PushWakeRunnable and then PushRetryRunnable hand the message to PushHelper.handleDelayedMessage
 * three seconds later.
 */
package com.pelmevex.app82419.util;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.StartActivity;
import com.qianfan.push.bean.QFPushMsg;
import com.qianfan.push.listener.QFPushRegisterCallback;
import com.qianfanyun.base.util.AnalyticsLogger;
import com.qianfanyun.base.util.PushTokenHolder;
import com.wangjing.utilslibrary.AppManager;
import com.wangjing.utilslibrary.LogUtils;

import chatim.BadgeManager;
import config.AppPaths;
import push.AndroidVersionUtil;
import push.PushMessageTracker;

public class PushRegisterCallback implements QFPushRegisterCallback {

    /**
     * app supplies the Context for notifications and is read by PushWakeRunnable and
     * PushRetryRunnable. flag is only forwarded to PushHelper.onPushTokenReceived.
     */
    public final Application app;
    public final boolean flag;

    public PushRegisterCallback(Application app, boolean flag) {

        this.app=app;
        this.flag=flag;
    }

    @Override
    public void onSucRegId(String s) {
        AnalyticsLogger.getInstance().append("\n"+"推送注册onSucRegId:"+"RegId"+"="+s);
        // Stored statically and overwritten on each successful registration.
        MyApplication.thirdPushToken=s;
    }

    @Override
    public void onFailRegId(final String s, final String s1) {
        // Kept as code and description joined by "---". For example, "1001" and "timeout" give
        // "1001---timeout".
        MyApplication.thirdPushTokenErr=s+"---"+s1;
        AnalyticsLogger.getInstance().append("\n"+"推送注册onFailRegId:"+"s"+"="+s+"---"+"s1"+"="+s1);
    }

    @Override
    public void onMessageReceive(QFPushMsg qfPushMsg) {
        //rom推送静默统计
        PushMessageTracker.trackSilent(qfPushMsg);
        //rom推送延迟统计
        PushMessageTracker.trackDelay(qfPushMsg);
        //rom推送送达统计
        PushMessageTracker.trackArrival(qfPushMsg);


        //自定义处理
        PushHelper.handleCustomMessage(qfPushMsg);
        String unread = PushHelper.getUnreadCount(qfPushMsg);
        // unread must be a decimal integer string. For example, "3" gives 3 and continues, while
        // "0" ends the method after tracking and custom handling.
        int result = Integer.valueOf(unread);
        if (result > 0) {
            // The count and the badge refresh happen before the foreground check, so deferred
            // messages are counted too.
            ++PushHelper.pushCount;
            BadgeManager.INSTANCE.refreshBadge();
            //判断是否在前台的逻辑
            if (AppManager.isAppForeground() && !PushHelper.isDelayPosted && AppManager.Companion.getTopActivity() != null && AppManager.getActivityCount(StartActivity.class) > 0 && !(AppManager.Companion.getTopActivity() instanceof StartActivity)) {
                // Set before posting, so a second message that arrives meanwhile becomes a
                // notification. Nothing in this class clears the flag.
                PushHelper.isDelayPosted = true;
                AppManager.Companion.getTopActivity().runOnUiThread(new PushWakeRunnable(this, qfPushMsg));
                // A deferred message gets no system notification from this method.
                return;
            }

            Intent intent = PushHelper.buildNotificationIntent(app, qfPushMsg);
            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(app);
            // Adding the parent stack lets back navigation from the opened screen return through
            // the app's parent activities.
            taskStackBuilder.addNextIntentWithParentStack(intent);
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later;
            // FLAG_UPDATE_CURRENT uses the notification id as request code, so each message id
            // gets its own PendingIntent.
            int pendingIntentFlag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            // The same id is passed to notify below. A later message with the same message_id
            // therefore replaces this notification, and FLAG_UPDATE_CURRENT refreshes its
            // PendingIntent extras.
            PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(PushHelper.getNotificationId(qfPushMsg.getMessage_id()), pendingIntentFlag);

            Bitmap notiIcon = BitmapFactory.decodeResource(app.getResources(), R.mipmap.ic_launcher);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(app)
                    .setLargeIcon(notiIcon)
                    .setSmallIcon(R.mipmap.ic_notification)
                    .setContentTitle("" + qfPushMsg.getTitle())
                    .setContentText("" + qfPushMsg.getBody())
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setCategory(Notification.CATEGORY_PROMO);
            //android O 创建 channel
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationManager notiManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notiManager != null) {
                    // The channel is created only on first use. Once it exists, Android keeps its
                    // importance, lights and vibration as they were, so later changes to these
                    // lines do not reach installed channels.
                    NotificationChannel ch = notiManager.getNotificationChannel(AppPaths.PUSH_CHANNEL_ID);
                    if (ch == null) {
                        NotificationChannel channel;
                        // This choice decides whether the channel is created with minimum or
                        // default importance.
                        if (AndroidVersionUtil.isMinImportanceRequired()) {
                            channel = new NotificationChannel(AppPaths.PUSH_CHANNEL_ID,
                                    AppPaths.PUSH_CHANNEL_NAME, NotificationManager.IMPORTANCE_MIN);
                        } else {
                            channel = new NotificationChannel(AppPaths.PUSH_CHANNEL_ID,
                                    AppPaths.PUSH_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                        }
                        channel.setDescription(AppPaths.PUSH_CHANNEL_DESCRIPTION);
                        channel.enableLights(true);
                        channel.setLightColor(Color.RED);
                        channel.enableVibration(true);
                        notiManager.createNotificationChannel(channel);
                    }
                }

                // On Android O and later, a notification without a channel id is not shown, so the
                // id is set even when the channel already existed.
                builder.setChannelId(AppPaths.PUSH_CHANNEL_ID);
            }

            // An unread value of exactly "200" has already passed the > 0 check. Its notification
            // is still posted, but silently.
            if ("200".equals(unread)) {
                builder.setNotificationSilent();
            }
            Notification notification = builder.build();
            NotificationManager notiManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            notiManager.notify(PushHelper.getNotificationId(qfPushMsg.getMessage_id()), notification);
        }
    }

    @Override
    public void onSuccess(String s) {
        AnalyticsLogger.getInstance().append("\n"+"Push初始化onSuccess:"+"qftoken"+"="+s);
        LogUtils.d("pushToken==>" + s);
        // The token is stored before PushHelper.onPushTokenReceived runs, so code reached from
        // that call can read PushTokenHolder.qfToken.
        PushTokenHolder.qfToken = s;
        PushHelper.onPushTokenReceived(s, app, flag);
    }

    @Override
    public void onFailure(String s, String s1) {
        // A failure is only logged, with no retry and no change of state.
        LogUtils.d("pushToken onFailure==>" + s1);
        AnalyticsLogger.getInstance().append("\n"+"Push初始化onFailure:"+"errCode"+"="+s+"---"+"errDesc"+"="+s1);
    }
}
