package app.download;

/**
 * DownloadRemote for a service in its own process. FileDownloader's proxy already picks the
 * separate-process transport (and guards the binding) from the same process setting, so the calls
 * are those of SharedDownloadRemote.
 */
public final class GuardedDownloadRemote extends SharedDownloadRemote {
    public GuardedDownloadRemote() {
    }
}
