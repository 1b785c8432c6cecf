package w0;

import java.io.IOException;
import java.io.InputStream;

/** A subtitle file format: parses a stream into timed captions. */
public interface SubtitleFormat {
    o5.TimedText parse(InputStream stream) throws IOException;
}
