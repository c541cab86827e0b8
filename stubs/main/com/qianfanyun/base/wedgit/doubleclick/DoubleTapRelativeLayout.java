// Stand-in for the platform SDK's double-tap bar: a RelativeLayout that reports double taps on itself.
package com.qianfanyun.base.wedgit.doubleclick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class DoubleTapRelativeLayout extends RelativeLayout {
    private final GestureDetector gestureDetector;
    private OnDoubleClickListener onDoubleClickListener;

    public DoubleTapRelativeLayout(Context context) {
        this(context, null);
    }

    public DoubleTapRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (onDoubleClickListener != null) {
                    onDoubleClickListener.onDoubleClick();
                }
                return true;
            }
        });
    }

    public void setOnDoubleClickListener(OnDoubleClickListener listener) {
        this.onDoubleClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
