package one.easybox.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of the subscription's "parses": a parse service that turns a page address into a
 * playable one. activated marks the one in use.
 */
public class Parse implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private int type;
    @SerializedName("url")
    private String url;
    private transient boolean activated;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }
}
