package resource;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Wraps the entry streams that JarResource hands out.
 */
public final class ResourceInputStream extends FilterInputStream
{
    public final JarResource owner;

    @Override
    public long transferTo(OutputStream out) throws IOException {
        return super.transferTo(out);
    }

    public ResourceInputStream(JarResource resource, InputStream in) {
        super(in);
        owner = resource;
    }

    /**
     * close never closes the wrapped stream; this wrapper only stops reading from it.
     */
    @Override
    public void close() {
        // Swaps out the wrapped stream for an empty one instead of closing it
        in = new java.io.ByteArrayInputStream(new byte[0]);
    }
}
