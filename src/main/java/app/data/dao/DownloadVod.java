/*
 * Holds one downloaded video's record as public fields, each mapped by @ColumnInfo to a column of
 * the same name, and the record can be serialized as a whole.
 */
package app.data.dao;

import androidx.room.ColumnInfo;
import androidx.room.PrimaryKey;

import java.io.Serializable;

public class DownloadVod implements Serializable {
    /**
     * Room assigns a fresh id on insert when this is left at 0, which is what the constructor
     * leaves it as.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "taskId")
    public Long taskId;
    @ColumnInfo(name = "key")
    public String key;
    @ColumnInfo(name = "header")
    public String header;
    @ColumnInfo(name = "videoName")
    public String videoName;
    @ColumnInfo(name = "sourceKey")
    public String sourceKey;
    @ColumnInfo(name = "resKey")
    public String resKey;
    @ColumnInfo(name = "picUrl")
    public String picUrl;
    @ColumnInfo(name = "vodId")
    public String vodId;
    @ColumnInfo(name = "videoSize")
    public String videoSize;
    @ColumnInfo(name = "state")
    public int state;

    /**
     * Fields not taken here stay unset until assigned directly: resKey, picUrl and videoSize stay
     * null, and state stays 0.
     */
    public DownloadVod(Long taskId, String key, String header, String videoName, String sourceKey, String vodId) {
        this.taskId = taskId;
        this.key = key;
        this.header = header;
        this.videoName = videoName;
        this.sourceKey = sourceKey;
        this.vodId = vodId;
    }
}
