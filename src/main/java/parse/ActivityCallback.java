package parse;

/**
 * The parse result callback under the name the detail screen imports; the same type as
 * {@link callback.ActivityCallback}.
 */
public interface ActivityCallback extends callback.ActivityCallback {
}
