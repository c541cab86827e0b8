/*
 * Shows short toasts after publishing. showToast posts to the main looper, so any thread may call
 * it. showAffair converts an AffairEntity to JSON, takes its "text" or, when that is empty, its
 * "title", and hands the result to showToast.
 */
package com.pelmevex.app82419.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qianfanyun.base.entity.gold.AffairEntity;
import com.wangjing.utilslibrary.AppManager;

/**
 * Short tips after publishing: a toast, and the reward ("affair") the server granted.
 */
public final class PublishTipUtil {

    private PublishTipUtil() {
    }

    /**
     * Shows text as a toast on the main thread; duration is Toast.LENGTH_SHORT (0) or LENGTH_LONG.
     */
    public static void showToast(final String text, final int duration) {
        final Context context = AppManager.getContext();
        // With no context, or a null or empty text, nothing is shown.
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Any duration other than LENGTH_LONG falls back to LENGTH_SHORT.
                Toast.makeText(context, text, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the reward text of an affair when hasAffair is 1.
     */
    public static void showAffair(int hasAffair, AffairEntity affair) {
        // Any hasAffair other than 1, or a null affair, means there is no reward to show.
        if (hasAffair != 1 || affair == null) {
            return;
        }
        // fastjson reads the fields by their JSON names; when both "text" and "title" are empty,
        // showToast skips the toast.
        JSONObject json = (JSONObject) JSON.toJSON(affair);
        String text = json.getString("text");
        if (TextUtils.isEmpty(text)) {
            text = json.getString("title");
        }
        showToast(text, Toast.LENGTH_SHORT);
    }
}
