package app.servlet;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class ServletInputStream extends InputStream {

    /**
     * Final, so every subclass's transferTo is InputStream's own.
     */
    @Override
    public final long transferTo(OutputStream stream) throws IOException {
        return super.transferTo(stream);
    }
}
