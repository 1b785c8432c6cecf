package callback;

import java.util.Map;

/**
 * Receives the outcome of a parse job started by a screen.
 */
public interface ActivityCallback {
    void onParseSuccess(Map<String, String> headers, String url, String from);

    void onParseError();
}
