package util;

import com.google.gson.JsonObject;

import java.util.HashMap;

/** The programme-guide table loaded at start-up, and its entries by channel name. */
public final class EpgData {
    public static JsonObject json;
    public static final HashMap<String, JsonObject> byName = new HashMap<>();

    private EpgData() {
    }
}
