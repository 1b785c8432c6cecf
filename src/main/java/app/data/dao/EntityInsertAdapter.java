/*
 * A Room insert adapter that serves six tables and picks its behaviour from an integer kind fixed
 * at construction: 0 `cache`, 1 `downloadVod`, 2 `live`, 3 `subscribe`, 4 `vodCollect`, and any
 * other value `vodRecord`. Room compiles the text from createQuery and calls bind once per entity,
 * so each case's placeholder numbers follow that kind's column list in order. Every table except
 * `live` uses INSERT OR REPLACE, so a clashing existing row is replaced. `live` uses OR IGNORE,
 * which keeps the existing row. Tables with a numeric id pass it through nullif, so an id of 0 is
 * written as NULL.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import one.easybox.app.bean.live.Live;

public final class EntityInsertAdapter extends EntityInsertionAdapter {
    /**
     * Selects both the column list in createQuery and the bind layout; it is fixed per instance.
     */
    public final int kind;

    public EntityInsertAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        String value;
        switch (this.kind) {
            // Cache row with the key at 1 and the data blob at 2; because the insert is OR
            // REPLACE, an existing row with the same key is replaced by this one.
            case 0:
                CacheEntry cacheEntry = (CacheEntry) obj;
                String cacheKey = cacheEntry.key;
                if (cacheKey == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, cacheKey);
                }
                byte[] cacheData = cacheEntry.data;
                if (cacheData == null) {
                    supportSQLiteStatement.bindNull(2);
                    return;
                } else {
                    supportSQLiteStatement.bindBlob(2, cacheData);
                    return;
                }
            // Download row with 11 placeholders in the kind-1 column order; the id at 1 goes
            // through nullif(?, 0), so id 0 is stored as NULL while id 7 is written as 7, and a
            // clash is resolved by replacing the old row.
            case 1:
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
                // taskId is boxed; null binds NULL, otherwise its long value is bound.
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
                // state is a primitive int, widened to long and never null.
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
                    return;
                } else {
                    supportSQLiteStatement.bindString(11, value);
                    return;
                }
            // Live row with the name at 1 and boot and pass as 1 or 0; with INSERT OR IGNORE, a
            // row that would clash with an existing one is skipped, so the stored boot and pass
            // values stay as they were.
            case 2:
                Live live = (Live) obj;
                if (live.getName() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, live.getName());
                }
                supportSQLiteStatement.bindLong(2, live.isBoot() ? 1 : 0);
                supportSQLiteStatement.bindLong(3, (long) (live.isPass() ? 1 : 0));
                return;
            // Subscription row with 13 placeholders matching the kind-3 column list; the id passes
            // through nullif as in the download case.
            case 3:
                VodCategory vodCategory = (VodCategory) obj;
                supportSQLiteStatement.bindLong(1, vodCategory.getId());
                // type is a boxed Integer; null binds NULL.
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
                // Booleans are stored as 1 for true and 0 for false.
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
                return;
            // Collected item row with 11 placeholders; updateTime is cast to long, and year is a
            // boxed Integer that binds NULL when absent.
            case 4:
                VodSummary vodSummary = (VodSummary) obj;
                supportSQLiteStatement.bindLong(1, vodSummary.getId());
                String collectVodId = vodSummary.vodId;
                if (collectVodId == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, collectVodId);
                }
                supportSQLiteStatement.bindLong(3, (long) vodSummary.updateTime);
                String collectSourceKey = vodSummary.sourceKey;
                if (collectSourceKey == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, collectSourceKey);
                }
                String collectName = vodSummary.name;
                if (collectName == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, collectName);
                }
                String pic = vodSummary.pic;
                if (pic == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, pic);
                }
                if (vodSummary.year == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, (long) vodSummary.year.intValue());
                }
                String area = vodSummary.area;
                if (area == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, area);
                }
                String lang = vodSummary.lang;
                if (lang == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, lang);
                }
                String actor = vodSummary.actor;
                if (actor == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, actor);
                }
                value = vodSummary.director;
                if (value == null) {
                    supportSQLiteStatement.bindNull(11);
                    return;
                } else {
                    supportSQLiteStatement.bindString(11, value);
                    return;
                }
            // Any other kind, including negatives, is a vodRecord row: id through nullif, then
            // vodId, updateTime, sourceKey and dataJson at 1 to 5.
            default:
                VodRecordEntity vodRecordEntity = (VodRecordEntity) obj;
                supportSQLiteStatement.bindLong(1, vodRecordEntity.getId());
                String recordVodId = vodRecordEntity.vodId;
                if (recordVodId == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, recordVodId);
                }
                supportSQLiteStatement.bindLong(3, (long) vodRecordEntity.updateTime);
                String recordSourceKey = vodRecordEntity.sourceKey;
                if (recordSourceKey == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, recordSourceKey);
                }
                value = vodRecordEntity.dataJson;
                if (value == null) {
                    supportSQLiteStatement.bindNull(5);
                    return;
                } else {
                    supportSQLiteStatement.bindString(5, value);
                    return;
                }
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `cache` (`key`,`data`) VALUES (?,?)";
            case 1:
                // nullif(?, 0) yields NULL when the bound id is 0 and the id itself otherwise.
                return "INSERT OR REPLACE INTO `downloadVod` (`id`,`sourceKey`,`vodId`,`taskId`,`key`,`header`,`picUrl`,`videoName`,`state`,`resKey`,`videoSize`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            case 2:
                // OR IGNORE: a conflicting insert does nothing, neither replacing the row nor
                // failing.
                return "INSERT OR IGNORE INTO `live` (`name`,`boot`,`pass`) VALUES (?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `subscribe` (`id`,`type`,`name`,`url`,`describe`,`updateTime`,`defaultSubscribe`,`sonName`,`sonUrl`,`top`,`liveIndex`,`liveName`,`live`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `vodCollect` (`id`,`vodId`,`updateTime`,`sourceKey`,`name`,`pic`,`year`,`area`,`lang`,`actor`,`director`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `vodRecord` (`id`,`vodId`,`updateTime`,`sourceKey`,`dataJson`) VALUES (nullif(?, 0),?,?,?,?)";
        }
    }
}
