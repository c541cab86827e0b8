/*
 * Link movement method for a TextView inside a clickable layout. When a touch release is not
 * consumed by a link, it passes the click on to the TextView's parent layout, so the parent's
 * click listener still fires.
 */
package com.pelmevex.app82419.wedgit;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

/**
 * 要点击包含的TextView的父布局，需要让TextView处理完ontouchevent后把true 改为 false ，即此类，父布局点击才生效。
 */
public class ParentClickLinkMovementMethod extends LinkMovementMethod {

    public static ParentClickLinkMovementMethod instance;

    /**
     * One lazily created shared instance; it holds no fields, so every TextView using it behaves
     * the same.
     */
    public static ParentClickLinkMovementMethod getInstance() {
        if (instance == null) {
            instance = new ParentClickLinkMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean ret = super.onTouchEvent(widget, buffer, event);

        // Only an unconsumed ACTION_UP is forwarded, and the parent's performClick result becomes
        // the return value; DOWN and MOVE keep the superclass result.
        if (!ret && event.getAction() == MotionEvent.ACTION_UP) {
            ViewParent vp = widget.getParent();
            if (vp instanceof ViewGroup) {
                return ((ViewGroup) vp).performClick();
            }
        }

        return ret;
    }
}
