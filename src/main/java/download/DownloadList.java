package download;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

import java.util.ArrayList;

/** The launched downloads; their service messages go to FileDownloader's message flow. */
public final class DownloadList {
    public final ArrayList<DownloadModel> items = new ArrayList<>();

    public synchronized void add(DownloadModel model) {
        if (!items.contains(model)) items.add(model);
    }

    /** Hands the message on; a finished task (completed, paused or failed) leaves the list. */
    public void deliver(DownloadModel model, MessageSnapshot snapshot) {
        if (FileDownloadStatus.isOver(snapshot.getStatus())) {
            synchronized (this) {
                items.remove(model);
            }
        }
        MessageSnapshotFlow.getImpl().inflow(snapshot);
    }
}
