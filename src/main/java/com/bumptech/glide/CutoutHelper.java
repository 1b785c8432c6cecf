package com.bumptech.glide;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

/**
 * App helper the shrinker placed under the name e: lets an activity's window draw into the display
 * cutout on its short edges, as the app's dialogs do.
 */
public final class CutoutHelper {
    private CutoutHelper() {
    }

    public static void drawIntoShortEdgeCutout(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(lp);
        }
    }
}
