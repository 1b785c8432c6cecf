package source;

/**
 * Outcome of SourceManager's config or jar load. error("-1") means there is no subscription URL.
 */
public interface LoadCallback {
    void success();

    void error(String msg);
}
