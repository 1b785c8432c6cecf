/*
 * Response contract covering content type and character encoding, a byte stream or a PrintWriter
 * for the body, buffer size control, flushing and a committed check; getWriter can throw
 * UnsupportedEncodingException.
 */
package app.servlet;

import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

public interface ServletResponse {

    String getCharacterEncoding();

    String getContentType();

    void setContentType(String type);

    ServletOutputStream getOutputStream();

    PrintWriter getWriter() throws UnsupportedEncodingException;

    boolean isCommitted();

    void flushBuffer();

    int getBufferSize();

    void setBufferSize(int size);

}
