/*
 * Supplies default TrackOutput behaviour: the duration callback ignores its value, and each short
 * sampleData overload forwards to the full one with a trailing 0.
 */
package androidx.media3.extractor;

import androidx.media3.common.DataReader;
import androidx.media3.common.util.ParsableByteArray;

public abstract class TrackOutputDefaults {
    public static void durationUs(TrackOutput output, long value) {}

    public static int sampleData(TrackOutput output, DataReader input, int length, boolean allowEndOfInput) {
        try {
            return output.sampleData(input, length, allowEndOfInput, 0);
        } catch (Throwable thrown) {
            // Any checked exception from the read, such as an IOException, leaves undeclared; the
            // outer throw never runs, because sneakyThrow always throws first.
            throw sneakyThrow(thrown);
        }
    }

    public static void sampleData(TrackOutput output, ParsableByteArray data, int size) {
        output.sampleData(data, size, 0);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
