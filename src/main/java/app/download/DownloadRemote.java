package app.download;

import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

/** The download service as the app talks to it: start, pause, status and binding. */
public interface DownloadRemote {
    /** Bits of start's flags. */
    int FLAG_PATH_AS_DIRECTORY = 1, FLAG_FORCE_REDOWNLOAD = 2, FLAG_WIFI_REQUIRED = 4;

    void bind(Context context);

    void clearAll();

    byte getStatus(int id);

    boolean isConnected();

    boolean isIdle();

    void pauseAll();

    boolean pauseTask(int id);

    boolean start(String url, String path, int flags, FileDownloadHeader header);

    void stopService();
}
