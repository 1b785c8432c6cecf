package app.data.dao;

import androidx.room.ColumnInfo;
import androidx.room.PrimaryKey;

import java.io.Serializable;

public class VodSummary implements Serializable {
    @ColumnInfo(name = "name")
    public String name;
    @ColumnInfo(name = "vodId")
    public String vodId;
    @ColumnInfo(name = "sourceKey")
    public String sourceKey;
    @ColumnInfo(name = "pic")
    public String pic;
    /**
     * Boxed Integer, so a missing year stays null rather than becoming 0.
     */
    @ColumnInfo(name = "year")
    public Integer year;
    @ColumnInfo(name = "area")
    public String area;
    @ColumnInfo(name = "lang")
    public String lang;
    @ColumnInfo(name = "director")
    public String director;
    @ColumnInfo(name = "actor")
    public String actor;
    @ColumnInfo(name = "updateTime")
    public long updateTime;

    /**
     * A 0 id at insert is treated by Room as unset and replaced with a generated key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
