package app.common.util;

import android.app.Activity;

/** Store links opened from the app name the app as the referrer of the install. */
public final class PermissionCallback {
    public static String getStoreUrlSuffix(Activity activity) {
        return "&referrer=utm_source%3D" + activity.getPackageName();
    }
}
