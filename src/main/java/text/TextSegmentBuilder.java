package text;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;

/**
 * Builds text segment by segment: append makes the new text the current segment (so spans can be
 * set on it) after moving the previous one into content. The last segment stays pending.
 */
public class TextSegmentBuilder {
    public final SpannableStringBuilder content = new SpannableStringBuilder();
    public SpannableString currentSegment;

    public TextSegmentBuilder(int unused) {
    }

    public TextSegmentBuilder append(String text) {
        if (currentSegment != null) {
            content.append(currentSegment);
        }
        currentSegment = new SpannableString(text);
        return this;
    }
}
