package app.data.dao;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

public class VodCategory implements Serializable {
    @ColumnInfo(name = "name")
    public String name;
    @ColumnInfo(name = "top")
    public int top;
    @ColumnInfo(name = "describe")
    public String describe;
    /**
     * Boxed Integer, so the column can hold null, unlike the primitive fields, which default to 0
     * or false.
     */
    @ColumnInfo(name = "type")
    public Integer type;
    @ColumnInfo(name = "live")
    public boolean live;
    @ColumnInfo(name = "liveIndex")
    public int liveIndex;
    @ColumnInfo(name = "url")
    public String url;
    @ColumnInfo(name = "sonName")
    public String sonName;
    @ColumnInfo(name = "sonUrl")
    public String sonUrl;
    @ColumnInfo(name = "liveName")
    public String liveName;
    @ColumnInfo(name = "defaultSubscribe")
    public boolean defaultSubscribe;
    @ColumnInfo(name = "updateTime")
    public long updateTime;

    /**
     * When id is still 0 at insert, Room treats it as unset and assigns the next generated key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    // A top value of 99 marks a pinned entry.
    @Ignore
    public boolean isTop() {
        // Any other value, including the default 0, counts as not pinned.
        return top == 99;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
