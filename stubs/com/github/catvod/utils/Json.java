// Stands in for the catvod spider SDK's Json helpers over Gson.
package com.github.catvod.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class Json {
    /** obj[key] as text; "" when it is missing or not a plain value. */
    public static String safeString(JsonObject obj, String key) {
        JsonElement e = obj == null ? null : obj.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    /** The members of a JSON object as text (nested values as JSON); empty for anything else. */
    public static Map<String, String> toMap(JsonElement element) {
        Map<String, String> map = new HashMap<>();
        if (element == null || !element.isJsonObject()) return map;
        for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
            map.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        }
        return map;
    }
}
