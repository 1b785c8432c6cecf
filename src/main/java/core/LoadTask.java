package core;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.core.SourceManager;

/**
 * Loads a subscription address off the main thread (http(s), file: or clan://). Mode 0 checks
 * that the text is a subscription (a JSON object with "sites", "urls" or "storeHouse"); mode 1
 * (a live list) only needs some text.
 */
public class LoadTask implements Runnable {
    public final String url;
    public final LoadCallback callback;
    public final int mode;

    public LoadTask(String url, LoadCallback callback, int mode) {
        this.url = url;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void run() {
        String text;
        try {
            text = SourceManager.fetchText(url);
            if (mode == 0) {
                JsonObject json = JsonParser.parseString(text).getAsJsonObject();
                if (!json.has("sites") && !json.has("urls") && !json.has("storeHouse")) throw new IllegalArgumentException("not a subscription");
            } else if (text.trim().isEmpty()) {
                throw new IllegalArgumentException("empty");
            }
        } catch (Throwable e) {
            e.printStackTrace();
            callback.error(String.valueOf(e.getMessage()));
            return;
        }
        callback.success(text);
    }
}
