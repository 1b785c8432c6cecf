/*
 * Keeps query parameters in insertion order for building a request URL.
 */
package request;

import java.util.LinkedHashMap;

/** Query parameters; a put replaces the value unless false is passed as replace. */
public class RequestParams {
    public final LinkedHashMap<String, String> urlParams = new LinkedHashMap<>();

    public void put(RequestParams params) {
        if (params != null) {
            urlParams.putAll(params.urlParams);
        }
    }

    public void put(String key, String value, boolean... replace) {
        if (key == null || value == null) {
            return;
        }
        // Example: with "a"="1" stored, put("a","2") or put("a","2",true) stores "2", while
        // put("a","2",false) keeps "1".
        if (replace.length == 0 || replace[0] || !urlParams.containsKey(key)) {
            urlParams.put(key, value);
        }
    }

    public void put(String key, long value, boolean... replace) {
        put(key, String.valueOf(value), replace);
    }
}
