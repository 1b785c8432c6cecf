package l5;

/** A caption time in ms, read from a value in the given format ("hh:mm:ss,ms"). */
public final class CaptionTime {
    public int millis;

    public CaptionTime(String format, String value) {
        if (format.equalsIgnoreCase("hh:mm:ss,ms")) {
            int h = Integer.parseInt(value.substring(0, 2));
            int m = Integer.parseInt(value.substring(3, 5));
            int s = Integer.parseInt(value.substring(6, 8));
            int ms = Integer.parseInt(value.substring(9, 12));
            millis = ((h * 60 + m) * 60 + s) * 1000 + ms;
        } else {
            throw new IllegalArgumentException("unsupported time format " + format);
        }
    }
}
