// Stand-in for the platform SDK's Umeng statistics: content detail reports are only logged.
package com.qianfanyun.base.util;

import android.content.Context;
import android.util.Log;

import com.qianfanyun.base.entity.umeng.event.UmengContentDetailEntity;

public class UmengStatisticUtils {

    public static void reportContentDetail(Context context, UmengContentDetailEntity entity) {
        Log.d("UmengStatisticUtils", "content detail " + entity);
    }
}
