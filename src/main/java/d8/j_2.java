package d8;

/** A value handler found by {@link h_2#match}. */
public interface j_2 {
}
