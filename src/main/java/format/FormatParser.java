/*
 * Parses two subtitle text formats into cues kept in a TreeMap, collecting unreadable lines as
 * warnings instead of failing. Each branch reduces a line to start, end and text plus a time
 * format. Shared code then builds a SubtitleCue with SubtitleTime values and passes it to
 * SubtitleParser.put. At the end, SubtitleParser.result turns the cues and warnings into the
 * returned value.
 */
package format;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import app.data.dao.LiveDao;
import cue.SubtitleCue;
import parser.SubtitleParser;
import timing.SubtitleTime;

/**
 * Kind 28: SubStation Alpha (.ass/.ssa), the "Dialogue:" lines of [Events] in the order its
 * "Format:" line gives (Start, End, Text). Kind 29: Spruce STL, lines "start , end , text" with
 * timecodes in frames; "$" directives and "//" comments are skipped.
 */
public final class FormatParser implements SubtitleParser {
    public static final int ASS = 28, STL = 29;
    public final int kind;

    public FormatParser(int kind) {
        this.kind = kind;
    }

    @Override
    public LiveDao parseSubtitles(InputStream stream) throws IOException {
        TreeMap<Integer, SubtitleCue> cues = new TreeMap<>();
        StringBuilder warnings = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        // Default column order, used for Dialogue lines that come before any Format line.
        List<String> format = Arrays.asList("Layer", "Start", "End", "Style", "Name", "MarginL", "MarginR", "MarginV", "Effect", "Text");
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            String[] fields;
            String timeFormat;
            if (kind == ASS) {
                if (line.startsWith("Format:")) {
                    // For example, "Format: Layer, Start, End, Text" with spaces removed gives the
                    // four names Layer, Start, End and Text.
                    format = Arrays.asList(line.substring(7).replace(" ", "").split(","));
                    continue;
                }
                if (!line.startsWith("Dialogue:")) {
                    continue;
                }
                // The split limit equals the column count, so commas inside the last column stay
                // in it; "0,0:00:01.00,0:00:02.00,Hi, you" under the four-column format keeps "Hi,
                // you" whole.
                String[] values = line.substring(9).trim().split(",", format.size());
                try {
                    // indexOf gives -1 for a missing column, and a short line lacks indexes, so
                    // both throw here and are caught as a warning.
                    fields = new String[]{values[format.indexOf("Start")], values[format.indexOf("End")], values[format.indexOf("Text")]};
                } catch (ArrayIndexOutOfBoundsException e) {
                    warnings.append("unreadable line: ").append(line).append('\n');
                    continue;
                }
                timeFormat = "h:mm:ss.cs";
            } else {
                if (line.isEmpty() || line.startsWith("$") || line.startsWith("//")) {
                    continue;
                }
                // Limit 3 keeps commas in the text field.
                fields = line.split("\\s*,\\s*", 3);
                timeFormat = "hh:mm:ss:ff";
            }
            try {
                SubtitleCue cue = new SubtitleCue();
                cue.start = new SubtitleTime(timeFormat, fields[0]);
                cue.end = new SubtitleTime(timeFormat, fields[1]);
                // ASS override blocks such as {\i1} are removed and \N or \n become breaks, while
                // STL uses "|" as its line break.
                cue.text = kind == ASS ? fields[2].replaceAll("\\{[^}]*\\}", "").replace("\\N", "<br />").replace("\\n", "<br />")
                        : fields[2].replace("|", "<br />");
                SubtitleParser.put(cues, cue);
            } catch (RuntimeException e) {
                warnings.append("unreadable line: ").append(line).append('\n');
            }
        }
        return SubtitleParser.result(cues, warnings);
    }
}
