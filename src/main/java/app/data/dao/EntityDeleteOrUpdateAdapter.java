/*
 * A Room delete-or-update adapter that serves several tables and picks its behaviour from an
 * integer kind fixed at construction. Kinds 0 and 1 delete or update `cache` rows, 2 and 3 do the
 * same for `downloadVod`, 4 and 5 update `live`, 6 and 7 delete or update `subscribe`, 8 deletes
 * from `vodCollect`, and any other kind deletes from `vodRecord`. Room compiles the SQL returned
 * by createQuery into a statement and then calls bind for each entity. So for every kind, the
 * placeholder numbers used in bind must line up with the ? marks of that kind's query.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import one.easybox.app.bean.live.Live;

public final class EntityDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Chooses both the SQL text in createQuery and the binding layout in bind; being final, one
     * instance always serves one table and one operation.
     */
    public final int kind;

    public EntityDeleteOrUpdateAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        String value;
        switch (this.kind) {
            // Delete by key, with only placeholder 1; a null key binds NULL, and since `key` =
            // NULL is never true in SQL, that call removes no row.
            case 0:
                String cacheKey = ((CacheEntry) obj).key;
                if (cacheKey == null) {
                    supportSQLiteStatement.bindNull(1);
                    return;
                } else {
                    supportSQLiteStatement.bindString(1, cacheKey);
                    return;
                }
            // Update of a cache row: placeholders 1 and 2 are the new key and data, and 3 is the
            // WHERE key; because 1 and 3 come from the same field, the key itself is never changed
            // by this update.
            case 1:
                CacheEntry cacheEntry = (CacheEntry) obj;
                String updateKey = cacheEntry.key;
                if (updateKey == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, updateKey);
                }
                byte[] cacheData = cacheEntry.data;
                if (cacheData == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindBlob(2, cacheData);
                }
                // Read again for the WHERE placeholder so the matched row is the one whose key was
                // bound at 1.
                String whereKey = cacheEntry.key;
                if (whereKey == null) {
                    supportSQLiteStatement.bindNull(3);
                    return;
                } else {
                    supportSQLiteStatement.bindString(3, whereKey);
                    return;
                }
            // Delete by the primitive long id, so there is no null case.
            case 2:
                supportSQLiteStatement.bindLong(1, ((DownloadVod) obj).id);
                return;
            // Update of a download row: placeholders 1 to 11 follow the SET column order of the
            // kind-3 query and 12 is the WHERE id; OR ABORT makes a constraint clash fail the
            // statement instead of replacing a row.
            case 3:
                DownloadVod downloadVod = (DownloadVod) obj;
                supportSQLiteStatement.bindLong(1, downloadVod.id);
                String downloadSourceKey = downloadVod.sourceKey;
                if (downloadSourceKey == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, downloadSourceKey);
                }
                String downloadVodId = downloadVod.vodId;
                if (downloadVodId == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, downloadVodId);
                }
                // taskId is boxed, so null is stored as NULL rather than unboxed.
                if (downloadVod.taskId == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, downloadVod.taskId.longValue());
                }
                String downloadKey = downloadVod.key;
                if (downloadKey == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, downloadKey);
                }
                String header = downloadVod.header;
                if (header == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, header);
                }
                String picUrl = downloadVod.picUrl;
                if (picUrl == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, picUrl);
                }
                String videoName = downloadVod.videoName;
                if (videoName == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, videoName);
                }
                // state is a primitive int widened to long and is never null.
                supportSQLiteStatement.bindLong(9, (long) downloadVod.state);
                String resKey = downloadVod.resKey;
                if (resKey == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, resKey);
                }
                value = downloadVod.videoSize;
                if (value == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, value);
                }
                // Same id as placeholder 1, so the id column is rewritten with its current value
                // and the row is matched by it.
                supportSQLiteStatement.bindLong(12, downloadVod.id);
                return;
            // Kinds 4 and 5 bind identically; they differ only in the conflict clause of
            // createQuery, REPLACE for 4 and ABORT for 5.
            case 4:
                Live live = (Live) obj;
                if (live.getName() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, live.getName());
                }
                // Booleans are stored as 1 for true and 0 for false.
                supportSQLiteStatement.bindLong(2, live.isBoot() ? 1 : 0);
                supportSQLiteStatement.bindLong(3, (long) (live.isPass() ? 1 : 0));
                // The WHERE name reuses the name bound at 1, so this update matches a row by name
                // and never renames it.
                if (live.getName() == null) {
                    supportSQLiteStatement.bindNull(4);
                    return;
                } else {
                    supportSQLiteStatement.bindString(4, live.getName());
                    return;
                }
            case 5:
                Live live2 = (Live) obj;
                if (live2.getName() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, live2.getName());
                }
                supportSQLiteStatement.bindLong(2, live2.isBoot() ? 1 : 0);
                supportSQLiteStatement.bindLong(3, (long) (live2.isPass() ? 1 : 0));
                if (live2.getName() == null) {
                    supportSQLiteStatement.bindNull(4);
                    return;
                } else {
                    supportSQLiteStatement.bindString(4, live2.getName());
                    return;
                }
            // Delete a subscription by the id from getId().
            case 6:
                supportSQLiteStatement.bindLong(1, ((VodCategory) obj).getId());
                return;
            // Update of a subscription: 13 SET placeholders in the column order of the kind-7
            // query, then 14 as the WHERE id.
            case 7:
                VodCategory vodCategory = (VodCategory) obj;
                supportSQLiteStatement.bindLong(1, vodCategory.getId());
                // type is a boxed Integer; null binds NULL instead of being unboxed.
                if (vodCategory.type == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, vodCategory.type.intValue());
                }
                String categoryName = vodCategory.name;
                if (categoryName == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, categoryName);
                }
                String categoryUrl = vodCategory.url;
                if (categoryUrl == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, categoryUrl);
                }
                String describe = vodCategory.describe;
                if (describe == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, describe);
                }
                supportSQLiteStatement.bindLong(6, vodCategory.updateTime);
                supportSQLiteStatement.bindLong(7, (long) (vodCategory.defaultSubscribe ? 1 : 0));
                String sonName = vodCategory.sonName;
                if (sonName == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, sonName);
                }
                value = vodCategory.sonUrl;
                if (value == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, value);
                }
                supportSQLiteStatement.bindLong(10, vodCategory.top);
                supportSQLiteStatement.bindLong(11, (long) vodCategory.liveIndex);
                String liveName = vodCategory.liveName;
                if (liveName == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, liveName);
                }
                supportSQLiteStatement.bindLong(13, (long) (vodCategory.live ? 1 : 0));
                // Same id as placeholder 1, used to match the row.
                supportSQLiteStatement.bindLong(14, vodCategory.getId());
                return;
            case 8:
                supportSQLiteStatement.bindLong(1, ((VodSummary) obj).getId());
                return;
            // Any kind not matched above, including negatives and values of 9 or more, casts obj
            // to VodRecordEntity and deletes by its id.
            default:
                supportSQLiteStatement.bindLong(1, ((VodRecordEntity) obj).getId());
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `cache` WHERE `key` = ?";
            case 1:
                // OR REPLACE: if the update clashes with a unique or primary key, the other row is
                // removed instead of the update failing.
                return "UPDATE OR REPLACE `cache` SET `key` = ?,`data` = ? WHERE `key` = ?";
            case 2:
                return "DELETE FROM `downloadVod` WHERE `id` = ?";
            case 3:
                return "UPDATE OR ABORT `downloadVod` SET `id` = ?,`sourceKey` = ?,`vodId` = ?,`taskId` = ?,`key` = ?,`header` = ?,`picUrl` = ?,`videoName` = ?,`state` = ?,`resKey` = ?,`videoSize` = ? WHERE `id` = ?";
            case 4:
                return "UPDATE OR REPLACE `live` SET `name` = ?,`boot` = ?,`pass` = ? WHERE `name` = ?";
            case 5:
                return "UPDATE OR ABORT `live` SET `name` = ?,`boot` = ?,`pass` = ? WHERE `name` = ?";
            case 6:
                return "DELETE FROM `subscribe` WHERE `id` = ?";
            case 7:
                return "UPDATE OR ABORT `subscribe` SET `id` = ?,`type` = ?,`name` = ?,`url` = ?,`describe` = ?,`updateTime` = ?,`defaultSubscribe` = ?,`sonName` = ?,`sonUrl` = ?,`top` = ?,`liveIndex` = ?,`liveName` = ?,`live` = ? WHERE `id` = ?";
            case 8:
                return "DELETE FROM `vodCollect` WHERE `id` = ?";
            default:
                return "DELETE FROM `vodRecord` WHERE `id` = ?";
        }
    }
}
