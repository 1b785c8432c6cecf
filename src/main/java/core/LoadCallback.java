package core;

/**
 * Outcome of a LoadTask: the loaded text, or an error message ("-1" = no address).
 */
public interface LoadCallback {
    void success(String data);

    void error(String msg);
}
