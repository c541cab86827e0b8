/*
 * Shows a short, centred toast with a custom layout through a lazily created shared instance. The
 * instance remembers the latest toast so it can be cancelled.
 */
package com.pelmevex.app82419.wedgit;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app82419.R;

public class ToastUtil {
    public static ToastUtil instance;
    public Toast toast;

    public ToastUtil() {

    }

    public static ToastUtil getInstance() {
        if (instance == null) {
            instance = new ToastUtil();
        }
        return instance;
    }

    /**
     * Cancels only the toast made by the most recent showToast call; it does nothing before the
     * first call.
     */
    public void cancelToast() {
        if (toast != null) {
            toast.cancel();
        }
    }

    public void showToast(Context context, String msg) {
        // The view is inflated from the caller's context, while the toast itself is built on the
        // application context.
        View myToastView = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
        TextView textView = (TextView) myToastView.findViewById(R.id.mytoastTv);
        textView.setText(msg);
        // Each call replaces the field with a new toast without cancelling the previous one.
        toast = new Toast(context.getApplicationContext());
        //设置Toast显示的位置
        toast.setGravity(Gravity.CENTER, 0, 0);
        //设置Toast显示时间长短
        toast.setDuration(Toast.LENGTH_SHORT);
        //设置Toast显示的内容（自定义）
        toast.setView(myToastView);
        //显示Toast
        toast.show();
    }
}
