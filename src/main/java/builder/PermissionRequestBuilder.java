package builder;

import app.data.dao.DownloadDao;

/** Receives the outcome of a SubtitleLoadTask on the main thread. */
public interface PermissionRequestBuilder {
    void onLoaded(DownloadDao subtitle, boolean flag);

    /** kind 1: the load failed, 2: the download failed. */
    void onError(Exception error, int kind);
}
