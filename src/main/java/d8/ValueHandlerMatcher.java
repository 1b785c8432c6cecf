package d8;

/** Finds the value handler for a parameter class, or null when there is none. */
public interface ValueHandlerMatcher {
    ValueHandler match(Class<?> paramClass);
}
