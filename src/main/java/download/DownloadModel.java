package download;

import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

/** What a download task fetches: url, target path, app.download.DownloadRemote flags, headers. */
public final class DownloadModel {
    public final String url;
    public final String path;
    public final int flags;
    public final FileDownloadHeader header;

    public DownloadModel(String url, String path, int flags, FileDownloadHeader header) {
        this.url = url;
        this.path = path;
        this.flags = flags;
        this.header = header;
    }

    /** FileDownloader's id for this url and path, so service status and pauses match it. */
    public int getId() {
        return FileDownloadUtils.generateId(url, path, (flags & app.download.DownloadRemote.FLAG_PATH_AS_DIRECTORY) != 0);
    }
}
