package download;

/** The app-wide list of launched downloads. */
public final class DownloadQueue {
    public static final DownloadList list = new DownloadList();
}
