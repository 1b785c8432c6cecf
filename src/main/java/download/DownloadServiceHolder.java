package download;

/** Holds the one binder of the download service. */
public final class DownloadServiceHolder {
    public static final DownloadServiceHolder instance = new DownloadServiceHolder();
    public final DownloadBinder binder = new DownloadBinder();

    public DownloadBinder getBinder() {
        return binder;
    }
}
