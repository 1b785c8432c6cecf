package o5;

import java.util.TreeMap;

/** Parsed timed text: captions keyed by start time in ms (c) and the parse report (d). */
public final class h_2 {
    public final int a;
    public Object c = new TreeMap<Integer, y5.b_2>();
    public Object d = "";

    public h_2(int kind) {
        this.a = kind;
    }
}
