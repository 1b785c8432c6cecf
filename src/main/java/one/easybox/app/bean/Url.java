package one.easybox.app.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import one.cysafen.app.bean.Value;

/**
 * A play address, or several named ones (qualities); position picks the one in use.
 */
public class Url implements Serializable {
    private final List<Value> values = new ArrayList<>();
    private int position;

    public static Url create() {
        return new Url();
    }

    public Url add(String url) {
        return add("", url);
    }

    public Url add(String name, String url) {
        values.add(new Value(name, url));
        return this;
    }

    public List<Value> getValues() {
        return values;
    }

    /** Picks the address in use. */
    public void set(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    /**
     * The address in use, or "" when there is none.
     */
    public String v() {
        return position < values.size() ? values.get(position).getV() : "";
    }
}
