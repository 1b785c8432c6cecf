/*
 * Adapts a character Reader into a byte InputStream by draining the reader into a string, encoding
 * it with the charset and serving the bytes from memory. Both read methods go through the lazy
 * bytes() step, and close closes only the reader.
 */
package reader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.charset.Charset;

/** The characters of a reader as bytes in the given charset (read in full on the first read). */
public final class CharsetReader extends InputStream {
    public final Reader reader;
    public final Charset charset;
    /**
     * Null until the first read; after that it holds the whole encoded text.
     */
    private InputStream bytes;

    public CharsetReader(Reader reader, Charset charset) {
        this.reader = reader;
        this.charset = charset;
    }

    private InputStream bytes() throws IOException {
        if (bytes == null) {
            StringBuilder text = new StringBuilder();
            char[] buffer = new char[8192];
            // Reads to end of stream, so the full text sits in memory before any byte is returned.
            for (int n; (n = reader.read(buffer)) != -1; ) {
                text.append(buffer, 0, n);
            }
            bytes = new ByteArrayInputStream(text.toString().getBytes(charset));
        }
        return bytes;
    }

    @Override
    public int read() throws IOException {
        return bytes().read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return bytes().read(b, off, len);
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
