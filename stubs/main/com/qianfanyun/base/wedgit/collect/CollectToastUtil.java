// Stand-in for the platform SDK's "collected" toast: tells the user the thread was collected.
package com.qianfanyun.base.wedgit.collect;

import android.content.Context;
import android.widget.Toast;

import com.wangjing.utilslibrary.AppManager;

public class CollectToastUtil {
    /** Kotlin-style companion access, as callers write {@code CollectToastUtil.Companion.show(...)}. */
    public static final CollectToastUtil Companion = new CollectToastUtil();

    /** favorite: the server's favorite value for the thread; type: 1 a share panel, 2 a thread page. */
    public void show(int favorite, String tid, int type) {
        Context context = AppManager.getCurrentActivity() != null ? AppManager.getCurrentActivity() : AppManager.getContext();
        Toast.makeText(context, "\u6536\u85cf\u6210\u529f", Toast.LENGTH_SHORT).show();
    }

    /** The same toast, for callers that hold the thread id as a number. */
    public void show(int favorite, int tid, int type) {
        show(favorite, String.valueOf(tid), type);
    }

    /** The same instance as Companion. */
    public static final CollectToastUtil INSTANCE = Companion;
}
