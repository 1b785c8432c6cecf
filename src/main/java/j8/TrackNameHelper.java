/*
 * Joins the known parts of a media3 Format into one comma-separated name: label, language display
 * name, then video size, audio channel count and bitrate. When none of these is known, it returns
 * the fixed fallback text.
 */
package j8;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Builds the name a track is listed under: its label, language, and size, channels or bitrate.
 */
public class TrackNameHelper {

    public String getTrackName(Format format) {
        List<String> parts = new ArrayList<>();
        if (format.label != null && !format.label.isEmpty()) parts.add(format.label);
        // The undetermined-language code is skipped, and the name is shown in the device's default
        // locale.
        if (format.language != null && !format.language.isEmpty() && !C.LANGUAGE_UNDETERMINED.equals(format.language)) {
            parts.add(Locale.forLanguageTag(format.language).getDisplayName());
        }
        int type = MimeTypes.getTrackType(format.sampleMimeType);
        if (type == C.TRACK_TYPE_VIDEO && format.width > 0 && format.height > 0) parts.add(format.width + "x" + format.height);
        if (type == C.TRACK_TYPE_AUDIO && format.channelCount > 0) parts.add(format.channelCount + "ch");
        // Bitrate is in bits per second, so 2500000 gives "2.50Mbps"; Locale.ROOT keeps the
        // decimal point a dot.
        if (format.bitrate > 0) parts.add(String.format(Locale.ROOT, "%.2fMbps", format.bitrate / 1000000f));
        return parts.isEmpty() ? "未知" : android.text.TextUtils.join(", ", parts);
    }
}
