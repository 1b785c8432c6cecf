package y2;

/** Told when an operation has completed. */
public interface LoadMoreListener {
    void onCompleted();
}
