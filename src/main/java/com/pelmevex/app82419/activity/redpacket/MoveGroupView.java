/*
 * In story mode, onInterceptTouchEvent watches each gesture and takes it from the children once it
 * moves vertically past the touch slop. onTouchEvent then makes the body follow the finger, and on
 * release animateTo snaps it to the nearer end. Every change of position, dragged or animated,
 * goes through moveTo, which also reports the alpha. In the other modes, and before setupBody,
 * touches get FrameLayout's own handling.
 */
package com.pelmevex.app82419.activity.redpacket;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds the body of a red packet's detail page. In story mode (2) the body starts pushed down so
 * the story banner above it shows ("open"); dragging the body up closes the story, dragging it
 * down opens it again, and the listener hears each step. Mode 0 only moves the body by an offset;
 * mode 1 leaves it in place.
 */
public class MoveGroupView extends FrameLayout {

    public interface ViewStateListener {
        void open();

        void close();

        /** alpha goes from 0 (story open) to 1 (story closed) while the body moves. */
        void onMove(float alpha);

        void onStartMove();
    }

    public static final int MODE_OFFSET = 0;
    public static final int MODE_FIXED = 1;
    public static final int MODE_STORY = 2;

    private final int touchSlop;
    private View body;
    private int mode = MODE_FIXED;
    private boolean open;
    private ViewStateListener listener;
    private float downY;
    /**
     * downY and startTranslation are taken at down, so a drag moves the body relative to where it
     * was then.
     */
    private float startTranslation;
    private boolean dragging;

    public MoveGroupView(Context context) {
        this(context, null);
    }

    public MoveGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The slop is scaled to screen density; smaller moves count as taps and stay with the
        // children.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setViewStateListener(ViewStateListener listener) {
        this.listener = listener;
    }

    /**
     * @param body   the view that moves
     * @param mode   {@link #MODE_OFFSET}, {@link #MODE_FIXED} or {@link #MODE_STORY}
     * @param offset the body's vertical offset in pixels for mode 0
     */
    public void setupBody(View body, int mode, int offset) {
        this.body = body;
        this.mode = mode;
        if (mode == MODE_OFFSET) {
            body.setTranslationY(offset);
        } else if (mode == MODE_STORY) {
            // open becomes true at once, before the body has moved.
            open = true;
            // Posting defers reading openDistance, since the height may still be 0 at this point.
            post(new Runnable() {
                @Override
                public void run() {
                    MoveGroupView.this.body.setTranslationY(openDistance());
                }
            });
        }
    }

    public boolean isOpen() {
        return open;
    }

    public void open() {
        animateTo(true);
    }

    public void close() {
        animateTo(false);
    }

    /** How far down the body sits while the story is open: 60 % of this view's height. */
    private float openDistance() {
        // For example, a height of 1000 puts the body 600 px down.
        return getHeight() * 0.6f;
    }

    private void animateTo(final boolean toOpen) {
        if (body == null || mode != MODE_STORY) {
            return;
        }
        // The animation starts from wherever the body is now, so a released drag carries on
        // smoothly.
        ValueAnimator animator = ValueAnimator.ofFloat(body.getTranslationY(), toOpen ? openDistance() : 0f);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((float) animation.getAnimatedValue());
            }
        });
        animator.start();
        // open and the listener's call change at the start, while the 250 ms animation is still
        // running.
        open = toOpen;
        if (listener != null) {
            if (toOpen) {
                listener.open();
            } else {
                listener.close();
            }
        }
    }

    private void moveTo(float translation) {
        body.setTranslationY(translation);
        // alpha is 1 - t / distance, so with a distance of 600, t = 600 gives 0 and t = 150 gives
        // 0.75. The check avoids dividing by zero before layout.
        if (listener != null && openDistance() > 0) {
            listener.onMove(1f - translation / openDistance());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mode != MODE_STORY || body == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                startTranslation = body.getTranslationY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning true takes the gesture from the children, and the rest of it goes to
                // onTouchEvent with dragging already set.
                if (Math.abs(ev.getY() - downY) > touchSlop) {
                    dragging = true;
                    if (listener != null) {
                        listener.onStartMove();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode != MODE_STORY || body == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down event makes the following moves come here when no child took
                // the gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                // This check is needed for gestures that reach here without interception, where
                // dragging is still false.
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                    if (listener != null) {
                        listener.onStartMove();
                    }
                }
                if (dragging) {
                    // The result is kept between 0, which is closed, and openDistance, which is
                    // open.
                    float translation = startTranslation + event.getY() - downY;
                    moveTo(Math.max(0f, Math.min(openDistance(), translation)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // The body snaps to the nearer end: with a distance of 600, a release at 320
                    // opens and a release at 280 closes.
                    animateTo(body.getTranslationY() > openDistance() / 2f);
                }
                return true;
            default:
                return true;
        }
    }
}
