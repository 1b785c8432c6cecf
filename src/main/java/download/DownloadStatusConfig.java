package download;

import android.util.Log;

/** Lowest log priority of the download log lines (CommonUtils.log2). */
public final class DownloadStatusConfig {
    public static int level = Log.WARN;
}
