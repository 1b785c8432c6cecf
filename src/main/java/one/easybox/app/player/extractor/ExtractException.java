package one.easybox.app.player.extractor;

/** A play address that could not be turned into one the player opens; the message is shown to the user. */
public class ExtractException extends Exception {
    public ExtractException(String message) {
        super(message);
    }
}
