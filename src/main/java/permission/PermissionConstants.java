/*
 * Holds the external storage permission group, read and write, for permission requests.
 */
package permission;

import android.Manifest;

public final class PermissionConstants {
    public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private PermissionConstants() {
    }
}
