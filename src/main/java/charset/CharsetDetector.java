package charset;

import android.icu.text.CharsetMatch;

import java.io.ByteArrayOutputStream;

/**
 * Guesses the charset of text bytes: feed them with handleData, call dataEnd, then read
 * getDetectedCharset (null when no charset fits). ICU's detector does the guessing.
 */
public final class CharsetDetector {
    private final ByteArrayOutputStream data = new ByteArrayOutputStream();
    private String detectedCharset;

    public void handleData(byte[] bytes, int length) {
        data.write(bytes, 0, length);
    }

    public void dataEnd() {
        CharsetMatch match = new android.icu.text.CharsetDetector().setText(data.toByteArray()).detect();
        detectedCharset = match == null ? null : match.getName();
    }

    public String getDetectedCharset() {
        return detectedCharset;
    }
}
