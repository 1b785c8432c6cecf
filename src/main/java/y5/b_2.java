package y5;

/** One caption: start (b) and end (c) times and its text (d). */
public final class b_2 {
    public l5.k_2 b;
    public l5.k_2 c;
    public String d = "";
}
