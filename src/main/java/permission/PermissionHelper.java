package permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions when the listener is set: when all are granted, at once or after the
 * user answered the system dialog, onGranted is told; otherwise onDenied gets the refused ones.
 */
public class PermissionHelper {
    private final Activity activity;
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
        if (denied.isEmpty()) {
            listener.onGranted(granted, true);
            return;
        }
        // The answer comes through the activity's result registry once the user has answered; a
        // refused permission whose rationale is no longer offered was refused for good.
        @SuppressWarnings("unchecked")
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("permission_" + System.identityHashCode(this),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    List<String> refused = new ArrayList<>();
                    boolean neverAskAgain = false;
                    for (String permission : denied) {
                        if (Boolean.TRUE.equals(result.get(permission))) {
                            granted.add(permission);
                        } else {
                            refused.add(permission);
                            neverAskAgain |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                        }
                    }
                    if (refused.isEmpty()) {
                        listener.onGranted(granted, true);
                    } else {
                        listener.onDenied(refused, neverAskAgain);
                    }
                });
        launcher[0].launch(denied.toArray(new String[0]));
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
