package app.common.util;

import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;

import com.github.catvod.net.Callback;

import java.io.File;

import app.common.base.app.BaseApplication;

/**
 * Cache job run in the background: mode 0 measures the app cache and hands its size text to
 * callback.success(String); mode 1 empties the cache and then calls callback.success(). Both
 * answers arrive on the main thread.
 */
public final class AppTask implements Runnable {
    private final Callback callback;
    private final int mode;

    public AppTask(Callback callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void run() {
        File dir = BaseApplication.instance.getCacheDir();
        Handler main = new Handler(Looper.getMainLooper());
        if (mode == 0) {
            String size = Formatter.formatFileSize(BaseApplication.instance, size(dir));
            main.post(() -> callback.success(size));
        } else {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
            main.post(callback::success);
        }
    }

    private static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long total = 0;
        for (File child : children) {
            total += size(child);
        }
        return total;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
