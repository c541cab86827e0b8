/*
 * A fluent front for PermissionHelper: permissions adds each name in order, and request registers
 * an adapter that passes both results on to a PermissionListener unchanged.
 */
package permission;

import android.app.Activity;

import java.util.List;

/**
 * Asks an activity's user for runtime permissions (through PermissionHelper) and tells the
 * listener the outcome.
 */
public class PermissionRequest {

    private final PermissionHelper helper;

    public PermissionRequest(Activity activity) {
        this.helper = new PermissionHelper(activity);
    }

    public PermissionRequest permissions(String... permissions) {
        for (String permission : permissions) {
            helper.addPermission(permission);
        }
        return this;
    }

    /**
     * Call after permissions(...): the helper checks and asks at once, so the listener hears back
     * before request returns. onDenied follows a system dialog that has only just opened.
     */
    public void request(final PermissionListener listener) {
        helper.setListener(new PermissionResultListener() {
            @Override
            public void onGranted(List<String> granted, boolean allGranted) {
                listener.onGranted(granted, allGranted);
            }

            @Override
            public void onDenied(List<String> denied, boolean neverAskAgain) {
                listener.onDenied(denied, neverAskAgain);
            }
        });
    }
}
