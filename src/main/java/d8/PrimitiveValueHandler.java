package d8;

/** The handler for one primitive type, told apart by its kind. */
public final class PrimitiveValueHandler implements ValueHandler {
    public final int kind;

    public PrimitiveValueHandler(int kind) {
        this.kind = kind;
    }
}
