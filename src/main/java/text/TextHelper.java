package text;

public final class TextHelper {
    private TextHelper() {
    }

    /** The name as compared with category names: surrounding white space removed, null as "". */
    public static String normalize(String text) {
        return text == null ? "" : text.trim();
    }
}
