/*
 * Static helpers for permission requests: wrapping permission names into a list and building the
 * intent that opens this app's details page in system settings.
 */
package permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.Arrays;
import java.util.List;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static List<String> toList(String... permissions) {
        return Arrays.asList(permissions);
    }

    /** The app's system settings page, where the permissions can be switched on. */
    public static Intent getSettingsIntent(Activity activity, List<String> permissions) {
        // The permissions argument is not read; the page is chosen only by this app's package
        // name.
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
    }
}
