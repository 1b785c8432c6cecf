package download;

import app.server.ServerConnection;

import service.ServiceConnector;

/** The app's connection to the download service (ServerConnection kind 6 picks the transport). */
public final class DownloadConnection {
    public static final ServiceConnector connector = new ServiceConnector(new ServerConnection(6));
}
