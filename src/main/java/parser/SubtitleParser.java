package parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.TreeMap;

import app.data.dao.LiveDao;
import cue.SubtitleCue;

/**
 * Parses one subtitle file format. The result is a LiveDao of kind SUBTITLES whose a holds the
 * cues by start time (TreeMap&lt;Integer, SubtitleCue&gt;) and b the warnings (String). Input with
 * no cue at all is not of this format and throws.
 */
public interface SubtitleParser {
    int SUBTITLES = 10;

    LiveDao parseSubtitles(InputStream stream) throws IOException;

    /** Adds a cue; a start time already taken is moved on by 1 ms until free. */
    static void put(TreeMap<Integer, SubtitleCue> cues, SubtitleCue cue) {
        int start = cue.start.millis;
        while (cues.containsKey(start)) {
            start++;
        }
        cues.put(start, cue);
    }

    static LiveDao result(TreeMap<Integer, SubtitleCue> cues, StringBuilder warnings) throws IOException {
        if (cues.isEmpty()) {
            throw new IOException("no subtitle found. " + warnings);
        }
        return new LiveDao(cues, SUBTITLES, warnings.toString(), null);
    }
}
