package one.easybox.app.bean.live;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.github.catvod.utils.Json;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A live list: an entry of the subscription's "lives" (name, url, header) or a custom address.
 * The live table keeps name, boot and pass per list; LiveParser fills groups from url.
 */
public class Live {
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "name")
    @SerializedName("name")
    private String name = "";
    @ColumnInfo(name = "boot")
    private boolean boot;
    @ColumnInfo(name = "pass")
    private boolean pass;
    @Ignore
    @SerializedName("url")
    private String url;
    @Ignore
    @SerializedName("header")
    private JsonElement header;
    @Ignore
    private List<Group> groups;

    public Live(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public boolean isBoot() {
        return boot;
    }

    public boolean isPass() {
        return pass;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return Json.toMap(header);
    }

    public List<Group> getGroups() {
        if (groups == null) groups = new ArrayList<>();
        return groups;
    }
}
