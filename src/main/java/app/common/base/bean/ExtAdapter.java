/*
 * Gson deserializer that turns any JSON value into a String. A primitive gives its text, such as 5
 * giving "5", and an array or object gives its JSON text. JSON null gives an empty string.
 */
package app.common.base.bean;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class ExtAdapter implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        boolean isPrimitive = json.isJsonPrimitive();
        boolean isArray = json.isJsonArray();
        boolean isObject = json.isJsonObject();

        if (isPrimitive) {
            return json.getAsJsonPrimitive().getAsString();
        }
        if (isArray || isObject) {
            return json.toString();
        }
        return "";
    }
}
