package d8;

/** Finds the value handler for a parameter class, or null when there is none. */
public interface h_2 {
    j_2 match(Class<?> paramClass);
}
