/*
 * Starts an activity by class from any Context through start. navigate, startActivity and open are
 * other names for the same call, and none of them passes extras or waits for a result.
 */
package com.pelmevex.app82419.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens a screen by its class, with no extras.
 */
public final class ActivityNavigator {

    private ActivityNavigator() {
    }

    public static void start(Context context, Class<? extends Activity> screen) {
        Intent intent = new Intent(context, screen);
        // Outside an activity the screen needs a task of its own.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Same as start.
     */
    public static void navigate(Context context, Class<? extends Activity> screen) {
        start(context, screen);
    }

    public static void startActivity(Context context, Class<? extends Activity> screen) {
        start(context, screen);
    }

    public static void open(Context context, Class<? extends Activity> screen) {
        start(context, screen);
    }
}
