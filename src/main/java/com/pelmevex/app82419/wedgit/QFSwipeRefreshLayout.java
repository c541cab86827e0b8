/*
 * Stops SwipeRefreshLayout from taking over a gesture once it turns mostly sideways, so
 * horizontally scrolling children keep that gesture.
 */
package com.pelmevex.app82419.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A pull-to-refresh layout that leaves sideways swipes to its content (pagers, tab strips).
 */
public class QFSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean horizontal;

    public QFSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public QFSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                horizontal = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is judged sideways it stays so until a DOWN, UP or CANCEL resets
                // the flag.
                if (horizontal) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - startX);
                float dy = Math.abs(ev.getY() - startY);
                // Example: with touchSlop 16, dx 20 and dy 5 mark the gesture as sideways, while
                // dx 20 and dy 30 leave it with the refresh layout.
                if (dx > touchSlop && dx > dy) {
                    horizontal = true;
                    return false;
                }
                break;
            default:
                // Any action other than DOWN and MOVE, including extra-finger events, clears the
                // flag.
                horizontal = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
