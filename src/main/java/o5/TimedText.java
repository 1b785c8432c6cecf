package o5;

import java.util.TreeMap;

/** Parsed timed text: captions keyed by start time in ms and the parse report. */
public final class TimedText {
    public final int kind;
    public Object captions = new TreeMap<Integer, y5.Caption>();
    public Object report = "";

    public TimedText(int kind) {
        this.kind = kind;
    }
}
