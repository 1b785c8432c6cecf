package y5;

/** One caption: start and end times and its text. */
public final class Caption {
    public l5.CaptionTime start;
    public l5.CaptionTime end;
    public String text = "";
}
