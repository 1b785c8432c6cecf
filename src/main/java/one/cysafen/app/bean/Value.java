package one.cysafen.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A name (n) and value (v) pair: a filter option, or one named address of a Url.
 */
public class Value implements Serializable {
    @SerializedName("n")
    private String n;
    @SerializedName("v")
    private String v;

    public Value(String n, String v) {
        this.n = n;
        this.v = v;
    }

    public String getN() {
        return n;
    }

    public String getV() {
        return v;
    }
}
