package d8;

/** A value handler found by {@link ValueHandlerMatcher#match}. */
public interface ValueHandler {
}
