/*
 * Forwards each DownloadRemote call to the singleton FileDownloadServiceProxy. bind starts and
 * binds the service, and stopService unbinds it. start turns the flag bits into the proxy's
 * boolean arguments and adds the fixed progress and retry settings.
 */
package app.download;

import android.content.Context;

import com.liulishuo.filedownloader.FileDownloadServiceProxy;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

/**
 * DownloadRemote on FileDownloader's service proxy, for a service that runs in the app's own
 * process.
 */
public class SharedDownloadRemote implements DownloadRemote {
    /** FileDownloader's defaults: progress callbacks per task, their minimum gap (ms), retries. */
    public static final int PROGRESS_TIMES = 100, PROGRESS_MIN_INTERVAL = 10, AUTO_RETRY_TIMES = 0;

    public SharedDownloadRemote() {
    }

    @Override
    public void bind(Context context) {
        FileDownloadServiceProxy.getImpl().bindStartByContext(context);
    }

    @Override
    public void clearAll() {
        FileDownloadServiceProxy.getImpl().clearAllTaskData();
    }

    @Override
    public byte getStatus(int id) {
        return FileDownloadServiceProxy.getImpl().getStatus(id);
    }

    @Override
    public boolean isConnected() {
        return FileDownloadServiceProxy.getImpl().isConnected();
    }

    @Override
    public boolean isIdle() {
        return FileDownloadServiceProxy.getImpl().isIdle();
    }

    @Override
    public void pauseAll() {
        FileDownloadServiceProxy.getImpl().pauseAllTasks();
    }

    @Override
    public boolean pauseTask(int id) {
        return FileDownloadServiceProxy.getImpl().pause(id);
    }

    @Override
    public boolean start(String url, String path, int flags, FileDownloadHeader header) {
        // Each flag bit is tested on its own. For example, flags 5 (1|4) means the path is a
        // directory, no forced redownload, and Wi-Fi is required.
        return FileDownloadServiceProxy.getImpl().start(url, path, (flags & FLAG_PATH_AS_DIRECTORY) != 0,
                PROGRESS_TIMES, PROGRESS_MIN_INTERVAL, AUTO_RETRY_TIMES, (flags & FLAG_FORCE_REDOWNLOAD) != 0,
                header, (flags & FLAG_WIFI_REQUIRED) != 0);
    }

    @Override
    public void stopService() {
        // Unbinds using the app context that FileDownloadHelper keeps, not the context that was
        // passed to bind.
        FileDownloadServiceProxy.getImpl().unbindByContext(FileDownloadHelper.getAppContext());
    }
}
