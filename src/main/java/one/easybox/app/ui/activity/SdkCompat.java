/*
 * Holds static one-line wrappers around Android framework calls from newer API levels, such as
 * notification channels, picture-in-picture, remote actions and network callbacks. Each wrapper
 * forwards its arguments unchanged and adds no checks. A caller on an older device must therefore
 * test the SDK level first, or the missing class or method fails at run time.
 */
package one.easybox.app.ui.activity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.pm.PackageManager;
import android.graphics.drawable.Icon;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.StrictMode;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.liulishuo.filedownloader.services.FileDownloadService;

public abstract class SdkCompat {

    public static Notification.Builder createNotificationBuilder(FileDownloadService service) {
        // The channel id must match the one created in createDownloadChannel. Otherwise, on
        // Android 8 and later, the notification is posted to a channel that does not exist and is
        // not shown.
        return new Notification.Builder(service, "filedownloader_channel");
    }

    public static NotificationChannel createDownloadChannel() {
        // IMPORTANCE_LOW shows the download notifications without sound. The channel still has to
        // be registered through NotificationManager.createNotificationChannel before any
        // notification uses it.
        return new NotificationChannel("filedownloader_channel", "Filedownloader", NotificationManager.IMPORTANCE_LOW);
    }

    public static StrictMode.ThreadPolicy.Builder permitUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        return builder.permitUnbufferedIo();
    }

    public static String packageNameOf(android.content.pm.VersionedPackage pkg) {
        return pkg.getPackageName();
    }

    public static TextClassifier noOpTextClassifier() {
        return TextClassifier.NO_OP;
    }

    public static void applyTextClassifier(TextView textView, TextClassifier tc) {
        textView.setTextClassifier(tc);
    }

    public static RemoteAction createRemoteAction(Icon icon, String title, String contentDescription, PendingIntent intent) {
        return new RemoteAction(icon, title, contentDescription, intent);
    }

    public static boolean canRequestPackageInstalls(PackageManager pm) {
        return pm.canRequestPackageInstalls();
    }

    public static void setPictureInPictureParams(FragmentActivity activity, PictureInPictureParams params) {
        activity.setPictureInPictureParams(params);
    }

    public static void enterPictureInPictureMode(FragmentActivity activity, PictureInPictureParams params) {
        activity.enterPictureInPictureMode(params);
    }

    public static void setLaunchDisplayId(android.app.ActivityOptions options, int displayId) {
        options.setLaunchDisplayId(displayId);
    }

    public static void registerDefaultNetworkCallback(ConnectivityManager cm, ConnectivityManager.NetworkCallback callback, Handler handler) {
        // Passing a handler makes the callback run on that handler's thread.
        cm.registerDefaultNetworkCallback(callback, handler);
    }

    public static void registerNetworkCallback(ConnectivityManager cm, NetworkRequest request, ConnectivityManager.NetworkCallback callback, Handler handler) {
        cm.registerNetworkCallback(request, callback, handler);
    }
}
