package timing;

/** A subtitle time in milliseconds. */
public final class SubtitleTime {
    public int millis;

    public SubtitleTime(int millis) {
        this.millis = millis;
    }

    /**
     * Parses "h:mm:ss" plus a fraction whose unit the format's last field names: "ms" milliseconds
     * (SRT "00:01:02,500"), "cs" hundredths (ASS "0:01:02.50"), "ff" frames at 25 per second (STL
     * "00:01:02:12").
     */
    public SubtitleTime(String format, String value) {
        String[] p = value.trim().split("[:,.]");
        int fraction = Integer.parseInt(p[3]);
        if (format.endsWith("cs")) {
            fraction *= 10;
        } else if (format.endsWith("ff")) {
            fraction = fraction * 1000 / 25;
        }
        millis = ((Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1])) * 60 + Integer.parseInt(p[2])) * 1000 + fraction;
    }
}
