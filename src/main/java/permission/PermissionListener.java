/*
 * Has the same two methods as PermissionResultListener; PermissionRequest forwards each call to it
 * unchanged.
 */
package permission;

import java.util.List;

/** Told how a PermissionRequest ended: what was granted (all: every one asked) or denied (never: not to be asked again). */
public interface PermissionListener {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
