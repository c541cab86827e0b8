/*
 * Permissions are collected with addPermission, and setListener then does all the work at once. It
 * splits them into granted and missing, and reports success when none are missing. Otherwise it
 * fires the system request and reports the missing ones straight away, before the user answers.
 * PendingRequest is one shared object whose finishRequest does nothing.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions. The answer is read when the listener is set: what is granted goes
 * to onGranted, otherwise the missing ones are asked for and reported to onDenied.
 */
public class PermissionHelper {
    private final Activity activity;
    /**
     * Kept in insertion order; adding a permission twice makes it appear twice in whichever list
     * it lands in.
     */
    private final List<String> permissions = new ArrayList<>();

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public PermissionHelper addPermission(String permission) {
        permissions.add(permission);
        return this;
    }

    public void setListener(PermissionResultListener listener) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (hasPermission(activity, permission) ? granted : denied).add(permission);
        }
        // With no permissions added, denied is empty, so onGranted gets an empty list and true.
        if (denied.isEmpty()) {
            listener.onGranted(granted, true);
            return;
        }
        boolean neverAskAgain = false;
        for (String permission : denied) {
            // The flag is true when at least one missing permission reports no rationale to show,
            // which is also the case for a permission never asked before.
            neverAskAgain |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        // Request code 1 is fixed; the system's answer goes to the activity's
        // onRequestPermissionsResult, which this class does not handle.
        ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), 1);
        listener.onDenied(denied, neverAskAgain);
    }

    /** The app-wide record of a permission request in progress. */
    public static final PendingRequest INSTANCE = new PendingRequest();

    /** A permission request waiting for its answer; a page ends it once the answer came. */
    public static class PendingRequest {
        /** Nothing in this build starts a request, so there is none to end. */
        public void finishRequest() {
        }
    }
}
