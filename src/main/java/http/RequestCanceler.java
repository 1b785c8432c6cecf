package http;

/** Holds the app's single RequestManager. */
public final class RequestCanceler {
    public static final RequestManager instance = new RequestManager();

    private RequestCanceler() {
    }
}
