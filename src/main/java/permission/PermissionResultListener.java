/*
 * PermissionHelper calls exactly one of these methods per setListener call.
 */
package permission;

import java.util.List;

/** Told how a PermissionHelper request ended. */
public interface PermissionResultListener {
    void onGranted(List<String> granted, boolean allGranted);

    void onDenied(List<String> denied, boolean neverAskAgain);
}
