// Stand-in for the platform SDK's activity tracker: keeps the application and the stack of live activities.
package com.wangjing.utilslibrary;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import user.UserManager;

public class AppManager {

    /** Instance access, as callers write {@code AppManager.instance.getTopActivity()}. */
    public static final AppManager instance = new AppManager();
    /** Kotlin-style companion access, as callers write {@code AppManager.Companion.getLastActivity()}. */
    public static final CompanionAccess Companion = new CompanionAccess();

    private static final List<Activity> activities = new ArrayList<>();
    private static Application application;

    /** Keeps the application and follows every activity from its creation to its destruction. */
    public static void init(Application app) {
        if (application == app) {
            return;
        }
        application = app;
        activities.clear();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.remove(activity);
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // The resumed activity becomes the top of the stack.
                activities.remove(activity);
                activities.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /** The application; before init it is read from the running process. */
    public static Context getContext() {
        if (application == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Application) {
                    init((Application) app);
                }
            } catch (Exception ignored) {
            }
        }
        return application;
    }

    public static Context getAppContext() {
        return getContext();
    }

    /** The activity on top of the stack, or null when none is alive. */
    public static Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static Activity currentActivity() {
        return getCurrentActivity();
    }

    public Activity getTopActivity() {
        return getCurrentActivity();
    }

    public static int getActivityCount() {
        return activities.size();
    }

    public static boolean isActivityExist(Class<?> cls) {
        for (Activity activity : activities) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /** Finishes every live activity of the given class. */
    public static void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /** True when no main tab screen is in the stack, so a page opened from outside has nothing to return to. */
    public static boolean isMainActivityMissing() {
        for (Activity activity : activities) {
            if (activity.getClass().getSimpleName().equals("MainTabActivity")) {
                return false;
            }
        }
        return true;
    }

    public static final class CompanionAccess {
        public Activity getLastActivity() {
            return getCurrentActivity();
        }

        public Activity getTopActivity() {
            return getCurrentActivity();
        }

        public Activity getCurrentActivity() {
            return AppManager.getCurrentActivity();
        }
    }

    /** Whether a screen that closes should open the main tab screen first: none is in the stack. */
    public static boolean shouldOpenMain() {
        return isMainActivityMissing();
    }

    /** Whether the screen that closes is the last one, so the main tab screen should be opened. */
    public static boolean isLastActivity() {
        return activities.size() <= 1;
    }

    /** Whether a user is signed in. */
    public static boolean isLoggedIn() {
        return UserManager.getInstance().isLogin();
    }

    /** The activity on top of the stack, or null when none is alive. */
    public static Activity topActivity() {
        return getCurrentActivity();
    }

    /** Holds the activity in front. */
    public static class CurrentActivityHolder {
        public static Activity currentActivity() {
            return getCurrentActivity();
        }
    }

    /** Whether a page of the app is in front: the top activity is started and not yet stopped. */
    public static boolean isAppForeground() {
        Activity top = getCurrentActivity();
        return top instanceof androidx.lifecycle.LifecycleOwner && ((androidx.lifecycle.LifecycleOwner) top).getLifecycle()
                .getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED);
    }

    /** How many live activities are of the given class. */
    public static int getActivityCount(Class<?> cls) {
        int count = 0;
        for (Activity activity : activities) {
            if (activity.getClass().equals(cls)) {
                count++;
            }
        }
        return count;
    }
}
