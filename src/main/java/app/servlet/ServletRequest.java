/*
 * Request contract covering auth and security info, URI and server name, named attributes, a body
 * input stream that can fail with InterruptedIOException or ChannelEofException, and session
 * access; setAttribute takes the value first and the name second.
 */
package app.servlet;

import app.data.dao.DownloadDao;
import io.ChannelEofException;

import java.io.InterruptedIOException;

public interface ServletRequest {

    String getAuthType();

    boolean isSecure();

    String getRequestUri();

    String getServerName();

    DownloadDao getRequestDispatcher(String path);

    Object getAttribute(String name);

    void setAttribute(Object o, String name);

    ServletInputStream getInputStream() throws InterruptedIOException, ChannelEofException;

    ServletSession getSession();

    ServletSession getParts();

}
