package d8;

/** The handler for one primitive type; a is its kind. */
public final class c implements j_2 {
    public final int a;

    public c(int kind) {
        this.a = kind;
    }
}
