/*
 * Callback reporting whether all were granted, plus granted and denied lists.
 */
package permission;

import java.util.ArrayList;

public interface PermissionGrantCallback {
    void onPermissionsResult(boolean allGranted, ArrayList grantedList, ArrayList deniedList);
}
