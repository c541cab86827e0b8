/*
 * Middle step of deferring a push. PushRegisterCallback runs it on the top activity's UI thread,
 * and it posts a PushRetryRunnable on the application's main looper.
 */
package com.pelmevex.app82419.util;

import android.os.Handler;

import com.qianfan.push.bean.QFPushMsg;

//延迟3秒后在主线程再处理这条推送
public class PushWakeRunnable implements Runnable {
    public final PushRegisterCallback callback;
    public final QFPushMsg msg;

    public PushWakeRunnable(PushRegisterCallback callback, QFPushMsg msg) {
        this.callback = callback;
        this.msg = msg;
    }

    @Override
    public void run() {
        Handler handler=new Handler(callback.app.getMainLooper());
        // 3000 is in milliseconds. The delay counts from when this runs on the UI thread, not from
        // when the message arrived.
        handler.postDelayed(new PushRetryRunnable(this), 3000);
    }
}
