package one.easybox.app.player;

import one.easybox.app.bean.PlayResult;
import one.easybox.app.bean.Url;
import one.easybox.app.player.extractor.ExtractException;

/**
 * Turns the address a source answers into one the player opens. The app ships no extractor for
 * special schemes, so every address is handed on as it is and there is no work in flight to stop.
 */
public final class Source {
    private static final Source INSTANCE = new Source();

    public static Source get() {
        return INSTANCE;
    }

    public Url fetch(PlayResult result) throws ExtractException {
        return result.getUrl();
    }

    public void stop() {
    }

    public void exit() {
    }
}
