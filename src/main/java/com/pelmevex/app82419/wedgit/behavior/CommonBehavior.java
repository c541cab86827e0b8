/*
 * Tracks the vertical nested scrolls of the CoordinatorLayout's scrolling child and animates
 * translationY of the view given to with. It never consumes any scroll, so the list keeps moving.
 * Scroll deltas add up in scrolled; reaching either end of the range slides the bar out or back in
 * and resets the count. slide and reset share animator, so each cancels a running animation first.
 * Setters take effect at the next slide.
 */
package com.pelmevex.app82419.wedgit.behavior;

import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Slides a top bar out of sight while the list under it scrolls up and back in when it scrolls
 * down. Attach it with {@link #with(View)} to a child of a CoordinatorLayout; {@link #reset()}
 * shows the bar again.
 */
public class CommonBehavior extends CoordinatorLayout.Behavior<View> {

    private final View target;
    private boolean offset;
    private int maxHeightPx;
    private int scrollRangePx;
    private long duration = 300;
    private Interpolator interpolator = new LinearInterpolator();
    private int scrolled;
    private boolean hidden;
    private ValueAnimator animator;

    private CommonBehavior(View target) {
        this.target = target;
        maxHeightPx = dp(48);
        scrollRangePx = dp(100);
    }

    /** A behavior for view, set on its CoordinatorLayout layout params when it has them. */
    public static CommonBehavior with(View view) {
        CommonBehavior behavior = new CommonBehavior(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // If the params are not CoordinatorLayout params, for instance before the view is in a
        // CoordinatorLayout, the behavior is returned but never attached, so no scroll reaches it.
        if (params instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) params).setBehavior(behavior);
        }
        return behavior;
    }

    /** Whether the page sits in a channel, where the bar also slides by its own height. */
    public CommonBehavior setOffset(boolean offset) {
        this.offset = offset;
        return this;
    }

    /** The distance the bar slides, in dp. */
    public CommonBehavior setMaxHeight(int dp) {
        maxHeightPx = dp(dp);
        return this;
    }

    /** How far the list must scroll, in dp, before the bar slides. */
    public CommonBehavior setScrollRange(int dp) {
        scrollRangePx = dp(dp);
        return this;
    }

    public CommonBehavior setDuration(int millis) {
        duration = millis;
        return this;
    }

    public CommonBehavior setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    /** Shows the bar at once. */
    public void reset() {
        if (animator != null) {
            animator.cancel();
        }
        scrolled = 0;
        hidden = false;
        target.setTranslationY(0);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild,
                                       @NonNull View target, int axes, int type) {
        // Accepting every vertical scroll is what makes the CoordinatorLayout deliver
        // onNestedPreScroll for it; horizontal-only scrolls are ignored.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target,
                                  int dx, int dy, @NonNull int[] consumed, int type) {
        // Example with a 100 dp range at density 2.0, which is 200 px: deltas of 60 give 60, 120,
        // 180, then 240 clamped to 200, which hides the bar. slide sets the count back to 0, so
        // showing the bar again takes a full 200 px of scroll the other way. The clamp keeps a
        // long scroll from piling up past the range.
        scrolled = Math.max(-scrollRangePx, Math.min(scrollRangePx, scrolled + dy));
        if (scrolled >= scrollRangePx && !hidden) {
            slide(true);
        } else if (scrolled <= -scrollRangePx && hidden) {
            slide(false);
        }
    }

    private void slide(boolean hide) {
        hidden = hide;
        scrolled = 0;
        if (animator != null) {
            animator.cancel();
        }
        float distance = offset ? maxHeightPx + target.getHeight() : maxHeightPx;
        // Starting from the current translation lets a slide that interrupts another continue from
        // where the bar is. With offset, the bar's height is added: 48 dp at density 3.0 is 144
        // px, plus a 150 px bar, gives -294.
        animator = ValueAnimator.ofFloat(target.getTranslationY(), hide ? -distance : 0f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                target.setTranslationY((float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, target.getResources().getDisplayMetrics());
    }
}
