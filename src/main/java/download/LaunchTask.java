package download;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.message.MessageSnapshotTaker;

/**
 * A download waiting to be launched. status 10 = queued for the launch pool, 11 = handed to the
 * download service, -2 = paused; it changes only under statusLock once the launch has begun.
 */
public final class LaunchTask {
    public final DownloadModel model;
    public volatile int status = 10;
    public final Object statusLock = new Object();

    public LaunchTask(DownloadModel model) {
        this.model = model;
    }

    public int getId() {
        return model.getId();
    }

    /** An error message for this task; nothing has been downloaded when a launch fails. */
    public MessageSnapshot errorSnapshot(Throwable error) {
        return MessageSnapshotTaker.catchException(getId(), 0L, error);
    }
}
