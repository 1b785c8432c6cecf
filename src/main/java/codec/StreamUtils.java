/*
 * Reads a whole input stream either as bytes or as text, and writes a byte array to an output
 * stream; none of the methods closes the stream it is given.
 */
package codec;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

public abstract class StreamUtils {

    public static final int DEFAULT_FLAGS = 0;

    static {
        StringWriter buffer = new StringWriter(4);
        PrintWriter pw = new PrintWriter(buffer);
        pw.println();
        buffer.toString();
    }

    public static byte[] readBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (true) {
            // Reads in 4096-byte chunks until read returns -1, so an empty stream yields an empty
            // array.
            int count = inputStream.read(buffer);
            if (-1 == count) {
                return bos.toByteArray();
            }
            bos.write(buffer, 0, count);
        }
    }

    public static String readString(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            throw new IllegalArgumentException("Inputstream was null");
        }
        // No charset is passed to InputStreamReader, so the platform default charset decodes the
        // text.
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder sb = new StringBuilder();
        while (true) {
            String line = bufferedReader.readLine();
            if (line == null) {
                return sb.length() > 0 ? sb.toString() : "";
            }
            sb.append(line);
            // Every line, the last one included, gets the platform separator, so lines ending in
            // \n or \r\n come back with one uniform separator, and empty input gives an empty
            // string.
            sb.append(System.getProperty("line.separator"));
        }
    }

    public static void writeBytes(OutputStream outputStream, byte[] bytes) throws IOException {
        if (bytes != null) {
            outputStream.write(bytes);
        }
    }
}
