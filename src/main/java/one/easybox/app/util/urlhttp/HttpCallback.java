package one.easybox.app.util.urlhttp;

/** Answer of a plain text request (net.UrlRequest): the body, or the status (-1 when none came) and a message. */
public interface HttpCallback<T> {
    void onResponse(T response);

    void onFailure(int code, String msg);
}
