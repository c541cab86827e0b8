/*
 * Checks the fine location permission for an activity. When it is granted, it answers
 * hasPermission at once. Otherwise it starts the system request for fine and coarse location with
 * REQUEST_LOCATION and answers noPermission right away; the user's choice arrives later in the
 * activity's onRequestPermissionsResult with that code.
 */
package com.pelmevex.app82419.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Permission checks of screens.
 */
public final class PermissionUtils {

    /**
     * Request code given to requestPermissions; match on it in onRequestPermissionsResult to find
     * this request's result.
     */
    public static final int REQUEST_LOCATION = 0x10c;

    private PermissionUtils() {
    }

    /**
     * Answers hasPermission when the location permission is granted. Otherwise it asks the user
     * for it and answers noPermission; the screen may check again later.
     */
    public static void checkLocationPermission(Activity activity, String reason, PermissionCallback callback) {
        // Only fine location is checked, so a user who granted just coarse location is asked
        // again.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            callback.hasPermission();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
            // Runs right after the request starts, before the user has answered, so noPermission
            // does not mean the user refused.
            callback.noPermission();
        }
    }

    /** The location check of a screen that shows what is near (reason: why it needs the location). */
    public static void requestPermission(Activity activity, String reason, PermissionCallback callback) {
        checkLocationPermission(activity, reason, callback);
    }

    /**
     * The answer of a permission check.
     */
    public abstract static class PermissionCallback {
        public abstract void hasPermission();

        public abstract void noPermission();
    }
}
