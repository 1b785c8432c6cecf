package download;

/** Something that starts a download when run (DispatchRunnable kind 19). */
public interface DownloadStarter {
    void start();
}
