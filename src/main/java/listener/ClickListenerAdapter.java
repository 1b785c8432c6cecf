package listener;

/** Thrown when a URL cannot be parsed into a link. */
public class ClickListenerAdapter extends Exception {
    public ClickListenerAdapter(String message) {
        super(message);
    }
}
