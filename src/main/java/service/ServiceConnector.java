package service;

import app.download.DownloadRemote;

/** Connection to the download service; remote is the DownloadRemote it talks to. */
public final class ServiceConnector {
    public final Object remote;

    public ServiceConnector(Object remote) {
        this.remote = remote;
    }

    public boolean pause(int id) {
        return ((DownloadRemote) remote).pauseTask(id);
    }
}
