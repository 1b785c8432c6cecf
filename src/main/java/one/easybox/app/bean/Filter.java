package one.easybox.app.bean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import one.cysafen.app.bean.Value;

/**
 * One filter of a category: the query key, its label and the options ({"n":..,"v":..}).
 */
public class Filter implements Serializable {
    @SerializedName("key")
    private String key;
    @SerializedName("name")
    private String name;
    @SerializedName("value")
    private List<Value> value;

    public static Filter objectFrom(JsonElement element) {
        return new Gson().fromJson(element, Filter.class);
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public List<Value> getValue() {
        return value;
    }

    /**
     * Gives a filter without options an empty option list.
     */
    public Filter check() {
        if (value == null) value = new ArrayList<>();
        return this;
    }

    /**
     * The filter as shown; labels are used as given.
     */
    public Filter trans() {
        return this;
    }
}
