/*
 * Reads any JSON value as a string through getAsString, so a numeric message becomes its text; a
 * JSON object throws.
 */
package one.easybox.app.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class MsgAdapter implements JsonDeserializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return json.getAsString();
    }
}
