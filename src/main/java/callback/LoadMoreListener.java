package callback;

/** An action run on demand. */
public interface LoadMoreListener {
    void execute();
}
