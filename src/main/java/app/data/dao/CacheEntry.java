/*
 * Row of the `cache` table: a non-null text primary key paired with a byte blob.
 */
package app.data.dao;

import androidx.annotation.NonNull;
import androidx.room.PrimaryKey;

public class CacheEntry implements java.io.Serializable {
    @NonNull
    @PrimaryKey
    public String key;

    public byte[] data;
}
