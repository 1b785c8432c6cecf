package w0;

import java.io.IOException;
import java.io.InputStream;

/** A subtitle file format: parses a stream into timed captions. */
public interface a_2 {
    o5.h_2 k(InputStream stream) throws IOException;
}
