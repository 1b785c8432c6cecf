/*
 * Wraps a URL with a lazily opened URLConnection and at most one pre-opened input stream. exists
 * opens the stream to test reachability and keeps it in in; the next getInputStream returns that
 * stream instead of opening another. Every getInputStream clears the connection so the following
 * call reconnects, and release closes any held stream and drops the connection.
 */
package resource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;

/**
 * A resource named by a URL. The connection is opened on demand; its input stream, once opened by
 * an existence check, is handed out by the next getInputStream.
 */
public class UrlResource {
    public final URL url;
    public final String urlString;
    public URLConnection connection;
    public InputStream in;
    /**
     * Applied only to connections opened by checkConnection; the constructor taking a ready
     * connection sets it true without touching that connection.
     */
    public final boolean useCaches;

    public UrlResource(URL url, URLConnection connection) {
        this.url = url;
        this.urlString = url.toString();
        this.connection = connection;
        this.useCaches = true;
    }

    public UrlResource(URL url, boolean useCaches) {
        this.url = url;
        this.urlString = url.toString();
        this.useCaches = useCaches;
    }

    /**
     * Opens a connection only when none is held; an IOException leaves it null and the method
     * returns false.
     */
    public synchronized boolean checkConnection() {
        if (connection == null) {
            try {
                connection = url.openConnection();
                connection.setUseCaches(useCaches);
            } catch (IOException e) {
                connection = null;
            }
        }
        return connection != null;
    }

    public synchronized void release() {
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
            }
            in = null;
        }
        connection = null;
    }

    public boolean exists() {
        try {
            synchronized (this) {
                // The stream is opened once and held, so a repeated exists call reuses it rather
                // than reconnecting.
                if (checkConnection() && in == null) {
                    in = connection.getInputStream();
                }
            }
        } catch (IOException e) {
            return false;
        }
        return in != null;
    }

    public boolean isDirectory() {
        return exists() && urlString.endsWith("/");
    }

    public long lastModified() {
        return checkConnection() ? connection.getLastModified() : -1;
    }

    public long length() {
        return checkConnection() ? connection.getContentLengthLong() : -1;
    }

    /** The file behind a file: URL, else null. */
    public File getFile() throws IOException {
        if (!"file".equals(url.getProtocol())) {
            return null;
        }
        try {
            String path = url.toURI().getPath();
            if (path != null) {
                return new File(path);
            }
        } catch (URISyntaxException ignored) {
        }
        // Falls back to the raw URL path when the URI form fails to parse or has no path;
        // percent-escapes are then left undecoded.
        return new File(url.getPath());
    }

    public synchronized InputStream getInputStream() throws IOException {
        if (!checkConnection()) {
            throw new IOException("Invalid resource");
        }
        try {
            if (in != null) {
                InputStream stream = in;
                in = null;
                return stream;
            }
            return connection.getInputStream();
        } finally {
            // Runs on every path, including after handing out a held stream, so the next call
            // opens a fresh connection.
            connection = null;
        }
    }

    public String[] list() {
        return null;
    }

    @Override
    public String toString() {
        return urlString;
    }
}
