/*
 * A single static call around the RemoteAction constructor. The icon, title, description and
 * intent go straight through, and callers must check the platform level first.
 */
package one.easybox.app.ui.activity;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.annotation.RequiresApi;

/** Builds one picture-in-picture button (Android 8 and up). */
@RequiresApi(Build.VERSION_CODES.O)
public final class PipActionFactory {
    public static RemoteAction create(Icon icon, String title, String description, PendingIntent intent) {
        return new RemoteAction(icon, title, description, intent);
    }
}
