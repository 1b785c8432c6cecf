package permission;

import java.util.List;

/** Result of a permission request: granted ones (all = every one asked), then denied ones (never = may not be asked again). */
public interface PermissionCallback {
    /** Kept for ActionResult.trans(); there is nothing to check. */
    static void check() {
    }

    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
