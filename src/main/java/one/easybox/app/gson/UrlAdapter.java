/*
 * Builds a Url from either a single address string or an array of name and address pairs.
 */
package one.easybox.app.gson;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import one.easybox.app.bean.Url;

public class UrlAdapter implements JsonDeserializer {
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Url url = Url.create();
        if (json.isJsonArray()){
            JsonArray array = json.getAsJsonArray();
            // Elements are read two at a time, so ["HD","u1","SD","u2"] adds two named entries;
            // the array needs an even length.
            for (int i = 0; i < array.size(); i += 2){
                url.add(array.get(i).getAsString(), array.get(i + 1).getAsString());
            }
        } else {
            url = url.add(json.getAsString());
        }
        return url;
    }
}
