/*
 * Tracks the models the download service runs, adding each at most once by equals(), with both
 * methods locking on the binder.
 */
package download;

import java.util.ArrayList;

/** The models the download service currently runs. */
public final class DownloadBinder {
    public final ArrayList<DownloadModel> models = new ArrayList<>();

    public synchronized boolean contains(DownloadModel model) {
        return models.contains(model);
    }

    public synchronized void add(DownloadModel model) {
        if (!models.contains(model)) models.add(model);
    }
}
