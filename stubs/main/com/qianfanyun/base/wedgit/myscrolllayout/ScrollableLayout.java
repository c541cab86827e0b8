// Stand-in for the platform SDK's collapsing page: a vertical layout whose first child (the header) scrolls
// away under a toolbar before the current page's list scrolls; the last child fills the rest of the screen.
package com.qianfanyun.base.wedgit.myscrolllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.OverScroller;

public class ScrollableLayout extends LinearLayout {

    public interface OnScrollListener {
        /** currentY: how far the header is scrolled; maxY: how far it can be. */
        void onScroll(int currentY, int maxY);
    }

    private final ScrollableHelper helper = new ScrollableHelper();
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minimumVelocity;
    private final int maximumVelocity;
    private VelocityTracker velocityTracker;
    private OnScrollListener onScrollListener;
    private boolean canScroll = true;
    private int toolbarHeight;
    private int maxY;
    private float downY;
    private float lastY;
    private boolean dragging;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public ScrollableHelper getHelper() {
        return helper;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /** The height (px) of the bar that stays over the top when the header is scrolled away. */
    public void setToolbarHeight(int toolbarHeight) {
        this.toolbarHeight = toolbarHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int count = getChildCount();
        if (count == 0 || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int used = 0;
        for (int i = 0; i < count - 1; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Unbounded, as AT_MOST of the largest size: a list's layout manager (vlayout) lays
            // out no rows when measured UNSPECIFIED.
            measureChildWithMargins(child, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST), 0);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (i == 0) {
                maxY = Math.max(0, childHeight - toolbarHeight);
            } else {
                used += childHeight;
            }
        }
        View last = getChildAt(count - 1);
        int lastHeight = Math.max(0, height - toolbarHeight - used);
        measureChildWithMargins(last, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(lastHeight, MeasureSpec.EXACTLY), 0);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
        if (getScrollY() > maxY) {
            scrollTo(0, maxY);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            top += lp.topMargin;
            int left = getPaddingLeft() + lp.leftMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight() + lp.bottomMargin;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!canScroll) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragging = false;
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (Math.abs(dy) > touchSlop) {
                    // Up: take the drag while the header can still go. Down: only once the page's list is at its top.
                    boolean up = dy < 0;
                    if ((up && getScrollY() < maxY) || (!up && getScrollY() > 0 && helper.isTop())) {
                        dragging = true;
                        lastY = event.getY();
                    }
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScroll) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(0, (int) (lastY - event.getY()));
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
                int velocity = (int) -velocityTracker.getYVelocity();
                if (Math.abs(velocity) > minimumVelocity) {
                    scroller.fling(0, getScrollY(), 0, velocity, 0, 0, 0, maxY);
                    postInvalidateOnAnimation();
                }
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        int target = Math.max(0, Math.min(y, maxY));
        if (target == getScrollY()) {
            return;
        }
        super.scrollTo(0, target);
        if (onScrollListener != null) {
            onScrollListener.onScroll(target, maxY);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }
}
