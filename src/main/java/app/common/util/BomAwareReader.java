/*
 * Wraps an in-memory byte stream in a Reader whose charset is picked from a leading byte order
 * mark. The constructor reads up to four bytes and matches them against the UTF-32, UTF-8 and
 * UTF-16 marks. It pushes back any bytes that follow the mark and builds an InputStreamReader over
 * the rest. read and close forward to that reader.
 */
package app.common.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PushbackInputStream;
import java.io.Reader;

public final class BomAwareReader extends Reader {
  /**
   * Holds the charset name in use: the one a mark selected, or, when no mark matched, the encoding
   * the default reader reports.
   */
  public String charset = null;
  public InputStreamReader delegate = null;

  public BomAwareReader(ByteArrayInputStream bais) throws IOException {
         // A pushback capacity of 4 lets all four probe bytes go back to the stream when no mark
         // is found.
         PushbackInputStream pbis = new PushbackInputStream(bais, 4);
        byte bom[] = new byte[4];
         int n = pbis.read(bom, 0, bom.length);
        int unread;

        if ((bom[0] == (byte) 0x00)
                && (bom[1] == (byte) 0x00)
                && (bom[2] == (byte) 0xFE)
                && (bom[3] == (byte) 0xFF)) {
            charset = "UTF-32BE";
            unread = n - 4;
        } else if ((n == 4)
                && (bom[0] == (byte) 0xFF)
                && (bom[1] == (byte) 0xFE)
                && (bom[2] == (byte) 0x00)
                && (bom[3] == (byte) 0x00)) {
            // Tested before the UTF-16LE case because FF FE 00 00 also starts with the UTF-16LE
            // mark; requiring n == 4 stops a shorter stream from matching the zero-filled slots of
            // bom.
            charset = "UTF-32LE";
            unread = n - 4;
        } else if ((bom[0] == (byte) 0xEF)
                && (bom[1] == (byte) 0xBB)
                && (bom[2] == (byte) 0xBF)) {
            charset = "UTF-8";
            unread = n - 3;
        } else if ((bom[0] == (byte) 0xFE)
                && (bom[1] == (byte) 0xFF)) {
            charset = "UTF-16BE";
            unread = n - 2;
        } else if ((bom[0] == (byte) 0xFF)
                && (bom[1] == (byte) 0xFE)) {
            charset = "UTF-16LE";
            unread = n - 2;
        } else {
            charset = null;
            unread = n;
        }
        // Pushes back only the bytes after the mark, starting at offset n - unread; a UTF-8 mark
        // with four bytes read gives n 4 and unread 1, so bom[3] returns to the stream. On an
        // empty stream read gives -1, so unread is -1 and nothing is pushed back.
        if (unread > 0) {
            pbis.unread(bom, (n - unread), unread);
        } else if (unread < -1) {
            pbis.unread(bom, 0, 0);
        }
        if (charset == null) {
            delegate = new InputStreamReader(pbis);
            charset = delegate.getEncoding();
        } else {
            delegate = new InputStreamReader(pbis, charset);
        }
    }


    @Override
    public final int read(char[] cbuf, int off, int len) throws IOException {
        return delegate.read(cbuf, off, len);
    }

    @Override
    public final void close() throws IOException {
        delegate.close();
    }
}
