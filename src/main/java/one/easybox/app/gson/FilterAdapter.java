/*
 * Gson deserializer that turns an object of filter groups into an ordered map from each key to a
 * list of converted filters.
 */
package one.easybox.app.gson;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import one.easybox.app.bean.Filter;

public class FilterAdapter implements JsonDeserializer {

    @Override
    public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // LinkedHashMap keeps the keys in JSON order. On any exception the map is returned as far
        // as it got, and input that is not an object yields an empty map.
        Map<String, List<Object>> result = new LinkedHashMap<>();
        try {
            JsonObject filter = json.getAsJsonObject();
            if (filter == null) return result;
            for (String key : filter.keySet()) {
                List<Object> list = new ArrayList<>();

                JsonElement ext = filter.get(key);

                // A key may hold one filter object or an array of them: {"a":{..},"b":[{..},{..}]}
                // gives "a" one entry and "b" two. Any other value throws and ends the loop.
                if (ext.isJsonObject()){

                    Filter f = Filter.objectFrom(ext).check();
                    list.add(f.trans());

                } else {

                    JsonArray makeList = ext.getAsJsonArray();

                    for (JsonElement opt : makeList) {
                        Filter f = Filter.objectFrom(opt).check();
                        list.add(f.trans());
                    }

                }

                result.put(key, list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
