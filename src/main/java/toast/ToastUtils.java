package toast;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.common.base.app.BaseApplication;

/** Shows a Toast from any thread; duration is Toast.LENGTH_SHORT or LENGTH_LONG. */
public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void show(int duration, CharSequence message) {
        MAIN.post(() -> Toast.makeText(BaseApplication.instance, message, duration).show());
    }
}
