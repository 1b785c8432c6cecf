/*
 * Resource backed by a jar URL whose connection is also kept as a JarURLConnection.
 * checkConnection lets the superclass prepare the connection, then re-casts it whenever the stored
 * jar connection is a different object. release clears the jar connection so the next check casts
 * again. A URL ending in "!/" names the whole jar, so reading it opens the inner URL directly
 * instead of an entry stream.
 */
package resource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Properties;

import logging.AbstractLogger;
import logging.Logger2;
import logging.LoggerFactory;

public class JarResource extends UrlResource {

    public JarURLConnection jarConnection;

    static {
        Properties properties = LoggerFactory.properties;
        log = LoggerFactory.getLogger(JarResource.class.getName());
    }

    @Override
    public boolean exists() {
        // A URL ending in "!/" refers to the jar itself
        if (this.urlString.endsWith("!/")) {
            return this.checkConnection();
        }
        return super.exists();
    }

    @Override
    public final File getFile() {
        return null;
    }

    @Override
    public final InputStream getInputStream() throws IOException {
        this.checkConnection();
        // Entry streams are wrapped in ResourceInputStream, whose close swaps in an empty stream
        // without closing the underlying one.
        if (!this.urlString.endsWith("!/")) return new ResourceInputStream(this, super.getInputStream());
        // Drops the first four characters (the "jar:" scheme) and the trailing "!/", so
        // "jar:file:/a.jar!/" becomes "file:/a.jar".
        return new URL(this.urlString.substring(4, this.urlString.length() - 2)).openStream();
    }

    @Override
    public synchronized void release() {
        this.jarConnection = null;
        super.release();
    }

    @Override
    public synchronized boolean checkConnection() {
        super.checkConnection();
        try {
            if (this.jarConnection != this.connection) {
                this.openConnection();
            }
        } catch (IOException e) {
            ((AbstractLogger) log).ignore(e);
            this.jarConnection = null;
        }

        return this.jarConnection != null;
    }

    public void openConnection() throws IOException {
        this.jarConnection = (JarURLConnection) this.connection;
    }

    public JarResource(URL url, boolean useCaches) {
        super(url, useCaches);
    }

    public static final Logger2 log;
}
