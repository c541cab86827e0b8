/*
 * Runs a self-reposting Runnable on a main-looper Handler. start sets an end time from
 * elapsedRealtime and posts the first tick. cancel sets a flag and removes any pending tick.
 */
package com.pelmevex.app82419.wedgit;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Counts down on the main thread: onTick every interval with the time left, then onFinish.
 * cancel() stops it at once, also from inside onTick.
 */
public abstract class AppCountDownTimer {

    private final long millisInFuture;
    private final long countDownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long stopTime;
    private boolean cancelled;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            // The time left is measured against the clock on every tick, so late ticks do not add
            // up. For example, 3000 ms with an interval of 1000 ticks near 3000, 2000 and 1000,
            // then finishes.
            long left = stopTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                // Marked cancelled before onFinish, so any stray tick that is still posted does
                // nothing afterwards.
                cancelled = true;
                onFinish();
                return;
            }
            onTick(left);
            // Checked again because onTick may call cancel. The next delay is capped at the time
            // left, so onFinish is not late.
            if (!cancelled) {
                handler.postDelayed(this, Math.min(countDownInterval, left));
            }
        }
    };

    public AppCountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public final synchronized AppCountDownTimer start() {
        cancelled = false;
        // A restart drops the pending tick, so only one chain of ticks runs.
        handler.removeCallbacks(tick);
        stopTime = SystemClock.elapsedRealtime() + millisInFuture;
        handler.post(tick);
        return this;
    }

    public final synchronized void cancel() {
        cancelled = true;
        handler.removeCallbacks(tick);
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}
