package com.bumptech.glide;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

import androidx.core.content.pm.PackageInfoCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * App helpers the shrinker gathered under the name g_2: the app's version name and code, and a
 * drawable tint.
 */
public final class AppHelpers {
    private AppHelpers() {
    }

    private static PackageInfo info(Context context) throws Exception {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    /** The app's versionName, or "" when it cannot be read. */
    public static String getVersionName(Context context) {
        try {
            return info(context).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** The app's versionCode, or -1 when it cannot be read. */
    public static Long getVersionCode(Context context) {
        try {
            return PackageInfoCompat.getLongVersionCode(info(context));
        } catch (Exception e) {
            return -1L;
        }
    }

    /** A mutable copy of the drawable tinted with color; it keeps the drawable's bounds. */
    public static Drawable tint(Drawable drawable, int color) {
        Drawable wrapped = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }
}
