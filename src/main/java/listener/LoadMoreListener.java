package listener;

/** Asked to run its action once the user confirms. */
public interface LoadMoreListener {
    void onLoadMore();
}
