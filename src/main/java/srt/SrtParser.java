/*
 * Reads SubRip text line by line, treating each line containing "-->" as a cue's time line and the
 * following non-blank lines as its text. Cues are stored by start time through SubtitleParser.put
 * and returned via SubtitleParser.result, which throws when none parsed.
 */
package srt;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.TreeMap;

import app.data.dao.LiveDao;
import cue.SubtitleCue;
import parser.SubtitleParser;
import timing.SubtitleTime;

/**
 * SubRip (.srt): blocks of a number, "start --> end" and text lines, ended by a blank line. A
 * block with a bad time line is skipped and noted in the warnings.
 */
public final class SrtParser implements SubtitleParser {
    public final int kind;

    public SrtParser(int kind) {
        this.kind = kind;
    }

    @Override
    public LiveDao parseSubtitles(InputStream stream) throws IOException {
        TreeMap<Integer, SubtitleCue> cues = new TreeMap<>();
        StringBuilder warnings = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        String line;
        while ((line = reader.readLine()) != null) {
            if (!line.contains("-->")) {
                continue;
            }
            String[] times = line.trim().split("\\s*-->\\s*");
            SubtitleCue cue = new SubtitleCue();
            try {
                cue.start = new SubtitleTime("hh:mm:ss,ms", times[0]);
                // Only the first whitespace-separated word after the arrow is the end time, so
                // anything after it on the line is ignored.
                cue.end = new SubtitleTime("hh:mm:ss,ms", times[1].split("\\s")[0]);
            } catch (RuntimeException e) {
                warnings.append("incorrect time format: ").append(line).append('\n');
                cue = null;
            }
            // Text is still consumed for a skipped cue so its lines are not read as the next
            // block; each line, including the last, is followed by "<br />".
            StringBuilder text = new StringBuilder();
            while ((line = reader.readLine()) != null && !line.trim().isEmpty()) {
                text.append(line.trim()).append("<br />");
            }
            if (cue != null) {
                cue.text = text.toString();
                SubtitleParser.put(cues, cue);
            }
        }
        return SubtitleParser.result(cues, warnings);
    }
}
