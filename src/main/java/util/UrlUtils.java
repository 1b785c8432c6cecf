package util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UrlUtils {
    private static final Pattern HEADER_MARK = Pattern.compile("@[A-Za-z-]+=");

    private UrlUtils() {
    }

    /** The image address without the "@User-Agent=…@Referer=…" header marks a picture may carry. */
    public static String toImageUrl(String pic) {
        Matcher m = HEADER_MARK.matcher(pic);
        return m.find() ? pic.substring(0, m.start()) : pic;
    }
}
