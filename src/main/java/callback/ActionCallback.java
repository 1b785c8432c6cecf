package callback;

/**
 * Called when the user triggers the screen's action (e.g. a search from the keyboard).
 */
public interface ActionCallback {
    void onAction();
}
