/*
 * Resource that reports itself as absent whatever its URL. exists and isDirectory are false,
 * getFile and list return null, and lastModified and length return -1. Reading throws
 * FileNotFoundException carrying errorMessage.
 */
package resource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class BadResource extends UrlResource {
    /**
     * Used as the exception message and shown by toString; if it is never assigned, toString
     * prints "null".
     */
    public String errorMessage;

    @Override
    public final boolean exists() {
        return false;
    }

    @Override
    public final File getFile() {
        return null;
    }

    @Override
    public final InputStream getInputStream() throws FileNotFoundException {
        throw new FileNotFoundException(this.errorMessage);
    }

    @Override
    public final boolean isDirectory() {
        return false;
    }

    @Override
    public final long lastModified() {
        return -1;
    }

    @Override
    public final long length() {
        return -1;
    }

    @Override
    public final String[] list() {
        return null;
    }

    @Override
    public final String toString() {
        return this.urlString + "; BadResource=" + this.errorMessage;
    }

    public BadResource(URL url, URLConnection connection) {
        super(url, connection);
    }
}
