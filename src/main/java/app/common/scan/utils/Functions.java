package app.common.scan.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

/** Screen helpers of the scanner. */
public final class Functions {
    private Functions() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** True when the device's natural (rotation 0) screen is taller than wide. */
    public static boolean isPortraitScreen(Context context) {
        int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        boolean turned = rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270;
        return (dm.widthPixels > dm.heightPixels) == turned;
    }

    /** Hides the system bars again once they show (full-screen immersive scanning). */
    public static void handleSystemUiVisibility(int visibility, View view) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            view.setSystemUiVisibility(0x1706);
        }
    }
}
