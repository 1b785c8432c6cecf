// Stand-in for AndroidAutoSize's AutoSizeCompat (me.jessyan:autosize): rescales the display metrics to a design size.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.unit.Subunits;
import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    /** Makes the screen's width (or height) span customAdapt.getSizeInDp() design units. */
    public static void autoConvertDensityOfCustomAdapt(Resources resources, CustomAdapt customAdapt) {
        DisplayMetrics dm = resources.getDisplayMetrics();
        float size = customAdapt.getSizeInDp();
        // A size of zero or less leaves the metrics unchanged in this stub; AndroidAutoSize falls
        // back to the design size set in the manifest.
        if (size <= 0) return;
        int screen = customAdapt.isBaseOnWidth() ? dm.widthPixels : dm.heightPixels;
        UnitsManager units = AutoSizeConfig.getInstance().getUnitsManager();
        float density = screen / size;
        if (units.isSupportDP()) {
            float fontScale = dm.scaledDensity / dm.density;
            dm.density = density;
            dm.densityDpi = (int) (density * 160);
            if (units.isSupportSP()) dm.scaledDensity = density * fontScale;
        }
        Subunits sub = units.getSupportSubunits();
        if (sub == Subunits.PT) dm.xdpi = screen * 72f / size;
        else if (sub == Subunits.IN) dm.xdpi = screen / size;
        else if (sub == Subunits.MM) dm.xdpi = screen * 25.4f / size;
    }
}
