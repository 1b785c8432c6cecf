package image;

import android.app.Activity;
import android.graphics.drawable.Icon;

public final class ImageHelper {
    private ImageHelper() {
    }

    /** The drawable resource iconId as an Icon, e.g. for picture-in-picture actions. */
    public static Icon loadIcon(Activity activity, int iconId) {
        return Icon.createWithResource(activity, iconId);
    }
}
