/*
 * Reads and writes the app's Room tables for subscriptions, downloads, collected videos, play
 * records and a key-value cache. Each method gets its DAO from the AppDatabase singleton and then
 * works directly on that DAO's database, its prebuilt adapters and statements, or its own SQL.
 * Rows are mapped to entity objects by column name. Every write runs inside a transaction, and
 * every read closes its cursor and releases its pooled query in a finally block. Play records are
 * stored as Gson JSON written with one shared exclusion strategy, and cache values are stored as
 * Java-serialized byte arrays.
 */
package app.data.dao;

import android.database.Cursor;
import android.text.TextUtils;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orhanobut.hawk.Hawk;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import app.core.SourceManager;
import app.data.db.AppDatabase;
import one.cysafen.app.bean.VodInfo;
import one.easybox.app.data.AppDataBase_Impl;
import app.common.util.AppUtils;

/**
 * Declared abstract and holding only static methods, so it is used without instances. Each method
 * fetches its DAO from AppDatabase.getInstance() on every call instead of keeping one.
 */
public abstract class AppDbHelper {
    /**
     * Shared by every Gson built in this class, so the JSON written by saveVodRecord and the JSON
     * read back by getVodInfo and getVodRecords go through the same strategy.
     */
    public static final VodFieldExclusion exclusionStrategy = new VodFieldExclusion(0);

    /**
     * Deletes subscribe rows through the DAO's shared prepared statement, binding the url as its
     * single parameter with bindString. Callers pass a non-null url; getSubscribeByUrl, by
     * contrast, checks for null and binds NULL.
     */
    public static void deleteSubscribeByUrl(String url) {
        SubscribeDao subscribeDao = AppDatabase.getInstance().getSubscribeDao();
        RoomDatabase db = (AppDataBase_Impl) subscribeDao.db;
        // Room's guard against running this blocking call inside a suspending transaction; it
        // throws IllegalStateException in that case.
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = (DeleteVodStatement) subscribeDao.deleteByUrlStatement;
        // acquire hands out the shared statement, which must be given back with release. The
        // finally block does that even when the delete throws.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindString(1, url);
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached. An exception from executeUpdateDelete skips that call, so the delete is rolled
        // back.
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // The statement is released only after the transaction has ended, so it goes back for
            // reuse once its work is finished.
            deleteStatement.release(statement);
        }
    }

    /**
     * Works on an entity instance rather than a url, which suits objects returned by getSubscribes
     * or getSubscribeByUrl, since those have their id set through setId.
     */
    public static void deleteSubscribe(VodCategory vodCategory) {
        SubscribeDao subscribeDao = AppDatabase.getInstance().getSubscribeDao();
        RoomDatabase db = (AppDataBase_Impl) subscribeDao.db;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((EntityDeleteOrUpdateAdapter) subscribeDao.deletionAdapter).handle(vodCategory);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Hands the entity to the DAO's updateAdapter, not to its deletionAdapter. Both are
     * EntityDeleteOrUpdateAdapter instances, so the row change made here is the one that
     * updateAdapter carries.
     */
    public static void deleteSubscribeRecord(VodCategory vodCategory) {
        SubscribeDao subscribeDao = AppDatabase.getInstance().getSubscribeDao();
        RoomDatabase db = (AppDataBase_Impl) subscribeDao.db;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((EntityDeleteOrUpdateAdapter) subscribeDao.updateAdapter).handle(vodCategory);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Stamps updateTime with the current milliseconds before the write. Among subscriptions with
     * the same top value, this one then sorts first in getSubscribes. The row id returned by the
     * insertion adapter is discarded.
     */
    public static void updateSubscribe(VodCategory vodCategory) {
        vodCategory.updateTime = System.currentTimeMillis();
        SubscribeDao subscribeDao = AppDatabase.getInstance().getSubscribeDao();
        RoomDatabase db = (AppDataBase_Impl) subscribeDao.db;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((EntityInsertAdapter) subscribeDao.insertionAdapter).insertAndReturnId(vodCategory);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns every subscription whose live flag equals showLive, with pinned entries first: rows
     * are ordered by top descending, then by updateTime descending. For example, rows (top 1, time
     * 5), (top 0, time 9) and (top 1, time 7) come back as (1,7), (1,5), (0,9). The result is an
     * empty list, not null, when nothing matches.
     */
    public static ArrayList<VodCategory> getSubscribes(boolean showLive) {
        SubscribeDao subscribeDao = AppDatabase.getInstance().getSubscribeDao();
        // The second argument is the number of ? placeholders. acquire takes a pooled query, which
        // the finally block releases.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from subscribe where `live`=? order by top desc,updateTime desc",
                1);
        // SQLite has no boolean type, so the live flag is compared as the integer 1 or 0.
        query.bindLong(1, (long) (showLive ? 1 : 0));
        RoomDatabase db = (AppDataBase_Impl) subscribeDao.db;
        db.assertNotSuspendingTransaction();
        // false asks Room not to copy the cursor into memory first, and null means no cancellation
        // signal.
        Cursor cursor = DBUtil.query(db, query, false, null);
        ArrayList<VodCategory> list;
        try {
            // Column indices are resolved by name once, before the loop. getColumnIndexOrThrow
            // throws IllegalArgumentException if the result lacks a column, so a renamed column
            // fails here rather than reading the wrong field.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int urlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int describeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "describe");
            int updateTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
            int defaultSubscribeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "defaultSubscribe");
            int sonNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sonName");
            int sonUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sonUrl");
            int topColumn = CursorUtil.getColumnIndexOrThrow(cursor, "top");
            int liveIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "liveIndex");
            int liveNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "liveName");
            int liveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "live");
            // The list is sized to the row count up front, so it does not grow while rows are
            // added.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                VodCategory vodCategory = new VodCategory();
                vodCategory.setId(cursor.getInt(idColumn));
                // The isNull checks matter because Cursor.getInt returns 0 for NULL. Checking
                // first keeps a missing type as null instead of 0.
                if (cursor.isNull(typeColumn)) {
                    vodCategory.type = null;
                } else {
                    vodCategory.type = cursor.getInt(typeColumn);
                }
                if (cursor.isNull(nameColumn)) {
                    vodCategory.name = null;
                } else {
                    vodCategory.name = cursor.getString(nameColumn);
                }
                if (cursor.isNull(urlColumn)) {
                    vodCategory.url = null;
                } else {
                    vodCategory.url = cursor.getString(urlColumn);
                }
                if (cursor.isNull(describeColumn)) {
                    vodCategory.describe = null;
                } else {
                    vodCategory.describe = cursor.getString(describeColumn);
                }
                // updateTime, top and liveIndex are read without null checks, so a NULL in any of
                // these columns comes back as 0.
                vodCategory.updateTime = cursor.getLong(updateTimeColumn);
                // Booleans are stored as integers, and any nonzero value reads as true.
                vodCategory.defaultSubscribe = cursor.getInt(defaultSubscribeColumn) != 0;
                if (cursor.isNull(sonNameColumn)) {
                    vodCategory.sonName = null;
                } else {
                    vodCategory.sonName = cursor.getString(sonNameColumn);
                }
                if (cursor.isNull(sonUrlColumn)) {
                    vodCategory.sonUrl = null;
                } else {
                    vodCategory.sonUrl = cursor.getString(sonUrlColumn);
                }
                vodCategory.top = cursor.getInt(topColumn);
                vodCategory.liveIndex = cursor.getInt(liveIndexColumn);
                if (cursor.isNull(liveNameColumn)) {
                    vodCategory.liveName = null;
                } else {
                    vodCategory.liveName = cursor.getString(liveNameColumn);
                }
                vodCategory.live = cursor.getInt(liveColumn) != 0;
                list.add(vodCategory);
            }
        } finally {
            // Closing the cursor and then releasing the query returns the pooled RoomSQLiteQuery
            // for reuse. Both steps run even if the row mapping throws.
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Returns the first subscribe row whose url equals the argument, mapped the same way as in
     * getSubscribes, or null when there is none.
     */
    public static VodCategory getSubscribeByUrl(String url) {
        SubscribeDao subscribeDao = AppDatabase.getInstance().getSubscribeDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from subscribe where `url`=? limit 1", 1);
        // A null url binds SQL NULL. Since `url`=NULL is never true in SQL, such a call always
        // returns null.
        if (url == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, url);
        }
        RoomDatabase db = (AppDataBase_Impl) subscribeDao.db;
        db.assertNotSuspendingTransaction();
        VodCategory vodCategory = null;
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int urlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int describeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "describe");
            int updateTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
            int defaultSubscribeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "defaultSubscribe");
            int sonNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sonName");
            int sonUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sonUrl");
            int topColumn = CursorUtil.getColumnIndexOrThrow(cursor, "top");
            int liveIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "liveIndex");
            int liveNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "liveName");
            int liveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "live");
            // moveToFirst returns false on an empty result, which leaves vodCategory null.
            if (cursor.moveToFirst()) {
                vodCategory = new VodCategory();
                vodCategory.setId(cursor.getInt(idColumn));
                if (cursor.isNull(typeColumn)) {
                    vodCategory.type = null;
                } else {
                    vodCategory.type = cursor.getInt(typeColumn);
                }
                if (cursor.isNull(nameColumn)) {
                    vodCategory.name = null;
                } else {
                    vodCategory.name = cursor.getString(nameColumn);
                }
                if (cursor.isNull(urlColumn)) {
                    vodCategory.url = null;
                } else {
                    vodCategory.url = cursor.getString(urlColumn);
                }
                if (cursor.isNull(describeColumn)) {
                    vodCategory.describe = null;
                } else {
                    vodCategory.describe = cursor.getString(describeColumn);
                }
                vodCategory.updateTime = cursor.getLong(updateTimeColumn);
                vodCategory.defaultSubscribe = cursor.getInt(defaultSubscribeColumn) != 0;
                if (cursor.isNull(sonNameColumn)) {
                    vodCategory.sonName = null;
                } else {
                    vodCategory.sonName = cursor.getString(sonNameColumn);
                }
                if (cursor.isNull(sonUrlColumn)) {
                    vodCategory.sonUrl = null;
                } else {
                    vodCategory.sonUrl = cursor.getString(sonUrlColumn);
                }
                vodCategory.top = cursor.getInt(topColumn);
                vodCategory.liveIndex = cursor.getInt(liveIndexColumn);
                if (cursor.isNull(liveNameColumn)) {
                    vodCategory.liveName = null;
                } else {
                    vodCategory.liveName = cursor.getString(liveNameColumn);
                }
                vodCategory.live = cursor.getInt(liveColumn) != 0;
            }
        } finally {
            cursor.close();
            query.release();
        }
        return vodCategory;
    }

    /**
     * Writes one download row through the DAO's insertion adapter inside a transaction and
     * discards the returned id.
     */
    public static void insertDownload(DownloadVod download) {
        DownloadDao downloadVodDao = AppDatabase.getInstance().getDownloadDao();
        RoomDatabase db = (AppDataBase_Impl) downloadVodDao.db;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((EntityInsertAdapter) downloadVodDao.insertionAdapter).insertAndReturnId(download);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Looks up one download by taskId and videoName. taskId is unboxed for bindLong, so a null
     * taskId throws NullPointerException before any query runs. A null videoName binds NULL, which
     * matches no row, so the method returns null.
     */
    public static DownloadVod getDownload(Long taskId, String videoName) {
        DownloadDao downloadVodDao = AppDatabase.getInstance().getDownloadDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from downloadVod where `taskId`=? and `videoName`=? limit 1",
                2);
        query.bindLong(1, taskId);
        if (videoName == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, videoName);
        }
        RoomDatabase db = (AppDataBase_Impl) downloadVodDao.db;
        db.assertNotSuspendingTransaction();
        DownloadVod download = null;
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int sourceKeyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sourceKey");
            int vodIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "vodId");
            int taskIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "taskId");
            int keyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int headerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "header");
            int picUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "picUrl");
            int videoNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "videoName");
            int stateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int resKeyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resKey");
            int videoSizeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "videoSize");
            if (cursor.moveToFirst()) {
                // The fields that DownloadVod's constructor takes are read first, because it needs
                // them in the order taskId, key, header, videoName, sourceKey, vodId. The
                // remaining fields are assigned after construction.
                String sourceKey = cursor.isNull(sourceKeyColumn) ? null : cursor.getString(sourceKeyColumn);
                String vodId = cursor.isNull(vodIdColumn) ? null : cursor.getString(vodIdColumn);
                // taskId is boxed into a Long so that a NULL column stays null instead of becoming
                // 0.
                Long rowTaskId = cursor.isNull(taskIdColumn) ? null : Long.valueOf(cursor.getLong(taskIdColumn));
                String key = cursor.isNull(keyColumn) ? null : cursor.getString(keyColumn);
                String header = cursor.isNull(headerColumn) ? null : cursor.getString(headerColumn);
                String rowVideoName = cursor.isNull(videoNameColumn) ? null : cursor.getString(videoNameColumn);
                download = new DownloadVod(rowTaskId, key, header, rowVideoName, sourceKey, vodId);
                download.id = cursor.getInt(idColumn);
                if (cursor.isNull(picUrlColumn)) {
                    download.picUrl = null;
                } else {
                    download.picUrl = cursor.getString(picUrlColumn);
                }
                // state is read without a null check, so a NULL column gives 0.
                download.state = cursor.getInt(stateColumn);
                if (cursor.isNull(resKeyColumn)) {
                    download.resKey = null;
                } else {
                    download.resKey = cursor.getString(resKeyColumn);
                }
                if (cursor.isNull(videoSizeColumn)) {
                    download.videoSize = null;
                } else {
                    download.videoSize = cursor.getString(videoSizeColumn);
                }
            }
        } finally {
            cursor.close();
            query.release();
        }
        return download;
    }

    /**
     * Returns every vodCollect row, newest updateTime first. The query has no placeholders, hence
     * the count 0 passed to acquire, and the result is an empty list when the table is empty.
     */
    public static ArrayList<VodSummary> getVodCollects() {
        VodCollectDao vodCollectDao = AppDatabase.getInstance().vodCollectDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from vodCollect  order by updateTime desc", 0);
        RoomDatabase db = vodCollectDao.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        ArrayList<VodSummary> list;
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int vodIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "vodId");
            int updateTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
            int sourceKeyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sourceKey");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int picColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pic");
            int yearColumn = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            int areaColumn = CursorUtil.getColumnIndexOrThrow(cursor, "area");
            int langColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lang");
            int actorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "actor");
            int directorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "director");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                VodSummary summary = new VodSummary();
                summary.setId(cursor.getInt(idColumn));
                if (cursor.isNull(vodIdColumn)) {
                    summary.vodId = null;
                } else {
                    summary.vodId = cursor.getString(vodIdColumn);
                }
                summary.updateTime = cursor.getLong(updateTimeColumn);
                if (cursor.isNull(sourceKeyColumn)) {
                    summary.sourceKey = null;
                } else {
                    summary.sourceKey = cursor.getString(sourceKeyColumn);
                }
                if (cursor.isNull(nameColumn)) {
                    summary.name = null;
                } else {
                    summary.name = cursor.getString(nameColumn);
                }
                if (cursor.isNull(picColumn)) {
                    summary.pic = null;
                } else {
                    summary.pic = cursor.getString(picColumn);
                }
                // year is nullable here, so the isNull check keeps a missing year as null rather
                // than 0.
                if (cursor.isNull(yearColumn)) {
                    summary.year = null;
                } else {
                    summary.year = cursor.getInt(yearColumn);
                }
                if (cursor.isNull(areaColumn)) {
                    summary.area = null;
                } else {
                    summary.area = cursor.getString(areaColumn);
                }
                if (cursor.isNull(langColumn)) {
                    summary.lang = null;
                } else {
                    summary.lang = cursor.getString(langColumn);
                }
                if (cursor.isNull(actorColumn)) {
                    summary.actor = null;
                } else {
                    summary.actor = cursor.getString(actorColumn);
                }
                if (cursor.isNull(directorColumn)) {
                    summary.director = null;
                } else {
                    summary.director = cursor.getString(directorColumn);
                }
                list.add(summary);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Loads the saved play record for sourceKey and vodId and rebuilds a VodInfo from its
     * dataJson. It returns null when there is no record, when dataJson is null or empty, when the
     * parsed object has no name, or when parsing throws; in that last case the exception is
     * printed and info stays null.
     */
    public static VodInfo getVodInfo(String sourceKey, String vodId) {
        VodInfo info = null;
        VodRecordEntity entity = AppDatabase.getInstance().getVodRecordDao().getVodRecord(sourceKey, vodId);
        if (entity != null) {
            try {
                if (entity.dataJson != null && !TextUtils.isEmpty(entity.dataJson)) {
                    // A new Gson is built on each call. Gson applies serialization exclusion
                    // strategies only in toJson, so fromJson here fills every field present in the
                    // JSON.
                    Gson gson = new GsonBuilder().addSerializationExclusionStrategy(exclusionStrategy).create();
                    info = gson.fromJson(entity.dataJson, new VodInfoTypeToken().getType());
                    // A record without a name counts as unusable. If fromJson returns null, for
                    // JSON text "null", reading info.name throws NullPointerException; the catch
                    // below handles it and the method returns null.
                    if (info.name == null) {
                        return null;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return info;
    }


    //保存影片记录
    public static void saveVodRecord(String sourceKey, VodInfo vod) {
        // When a row already exists for this source and vod id, that entity is reused so its id
        // carries into the write; otherwise a fresh entity is made. vod must be non-null, since
        // vod.id is read here.
        VodRecordEntity entity = AppDatabase.getInstance().getVodRecordDao().getVodRecord(sourceKey, vod.id);
        if (entity == null) {
            entity = new VodRecordEntity();
        }
        entity.sourceKey = sourceKey;
        entity.vodId = vod.id;
        // The current time becomes updateTime, so getVodRecords lists this record first.
        entity.updateTime = System.currentTimeMillis();
        // The shared exclusion strategy decides which VodInfo fields are left out of dataJson.
        // Fields left out here are absent when getVodInfo or getVodRecords read the JSON back.
        Gson gson = new GsonBuilder().addSerializationExclusionStrategy(exclusionStrategy).create();
        String data = gson.toJson(vod);
        entity.dataJson = data;
        VodRecordDao recordDao = AppDatabase.getInstance().getVodRecordDao();
        RoomDatabase db = recordDao.db;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Writes the entity through the DAO's insertion adapter inside the transaction; the
            // returned id is discarded.
            recordDao.insertionAdapter.insertAndReturnId(entity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    //清理历史记录
    private static void cleanCacheRecord() {
        // Trims the vodRecord table to a limit chosen by a saved preference. It counts the rows
        // first and runs the shared delete statement only when the count exceeds that limit.
        VodRecordDao historyDao = AppDatabase.getInstance().getVodRecordDao();
        RoomSQLiteQuery countQuery = RoomSQLiteQuery.acquire("select count(*) from vodRecord", 0);
        RoomDatabase db = historyDao.db;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, countQuery, false, null);
        int total;
        try {
            // An empty cursor is treated as zero rows.
            total = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            countQuery.release();
        }
        // The Hawk preference history_num defaults to 0 when unset and picks one of three entries
        // in AppUtils.historyLimits. For example, a stored 2 selects historyLimits[2], while a
        // stored 5 or -1 selects historyLimits[0].
        int index = Hawk.get("history_num", 0);
        // 序号超出范围时使用第一个上限
        int limit = (index >= 0 && index < 3) ? AppUtils.historyLimits[index] : AppUtils.historyLimits[0];
        // Only a count strictly above the limit triggers the delete; a count equal to the limit
        // leaves the table untouched.
        if (total > limit) {
            VodRecordDao recordDao = AppDatabase.getInstance().getVodRecordDao();
            RoomDatabase recordDb = recordDao.db;
            recordDb.assertNotSuspendingTransaction();
            // The DAO's shared deleteSurplusStatement takes the limit as its one bound parameter.
            // Which rows go is set by that statement's SQL; this method only supplies the number.
            SharedSQLiteStatement deleteStatement = recordDao.deleteSurplusStatement;
            SupportSQLiteStatement statement = deleteStatement.acquire();
            statement.bindLong(1, limit);
            recordDb.beginTransaction();
            try {
                statement.executeUpdateDelete();
                recordDb.setTransactionSuccessful();
            } finally {
                recordDb.endTransaction();
                deleteStatement.release(statement);
            }
        }
    }

    /**
     * Trims the table through cleanCacheRecord first, then reads at most the 100 newest records
     * and turns each into a VodInfo. A record is skipped when its JSON is empty, fails to parse,
     * or has no name, or when SourceManager returns no source for its key. The result can
     * therefore be shorter than the rows read, and it is an empty list, not null, when nothing
     * qualifies.
     */
    public static ArrayList<VodInfo> getVodRecords() {
        cleanCacheRecord();
        VodRecordDao recordDao = AppDatabase.getInstance().getVodRecordDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from vodRecord order by updateTime desc limit ?", 1);
        // This cap of 100 is separate from the history limit, so when that limit exceeds 100 only
        // the newest 100 records come back.
        query.bindLong(1, 100);
        RoomDatabase db = recordDao.db;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        ArrayList<VodRecordEntity> records;
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int vodIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "vodId");
            int updateTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
            int sourceKeyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sourceKey");
            int dataJsonColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dataJson");
            records = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                VodRecordEntity record = new VodRecordEntity();
                record.setId(cursor.getInt(idColumn));
                if (cursor.isNull(vodIdColumn)) {
                    record.vodId = null;
                } else {
                    record.vodId = cursor.getString(vodIdColumn);
                }
                record.updateTime = cursor.getLong(updateTimeColumn);
                if (cursor.isNull(sourceKeyColumn)) {
                    record.sourceKey = null;
                } else {
                    record.sourceKey = cursor.getString(sourceKeyColumn);
                }
                if (cursor.isNull(dataJsonColumn)) {
                    record.dataJson = null;
                } else {
                    record.dataJson = cursor.getString(dataJsonColumn);
                }
                records.add(record);
            }
        } finally {
            cursor.close();
            query.release();
        }
        ArrayList<VodInfo> results = new ArrayList<>();
        for (VodRecordEntity entity : records) {
            VodInfo info = null;
            try {
                if (entity.dataJson != null && !TextUtils.isEmpty(entity.dataJson)) {
                    Gson gson = new GsonBuilder().addSerializationExclusionStrategy(exclusionStrategy).create();
                    info = gson.fromJson(entity.dataJson, new VodInfoTypeTokenCopy().getType());
                    // The sourceKey from the row's own column replaces any value in the JSON, so
                    // each result carries the key it was stored under.
                    info.sourceKey = entity.sourceKey;
                    // Records whose source key SourceManager.get().getSource returns null for are
                    // dropped, as are records without a name.
                    if (SourceManager.get().getSource(info.sourceKey) == null || info.name == null) {
                        info = null;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (info != null) {
                results.add(info);
            }
        }
        return results;
    }

    /**
     * Reads the bytes stored under key and turns them back into an object with Java
     * deserialization. It returns null when there is no row, when the data column is null, or when
     * deserialization fails. The query has no limit, so only the first matching row is used.
     */
    public static Object getCache(String key) {
        Object cacheObj = null;
        ImageSource cacheDao = AppDatabase.getInstance().getCacheDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select *from cache where `key`=?", 1);
        // A null key binds NULL, which matches no row, so the method returns null.
        if (key == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, key);
        }
        RoomDatabase db = (AppDataBase_Impl) cacheDao.source;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        CacheEntry entry;
        try {
            int keyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int dataColumn = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            if (cursor.moveToFirst()) {
                entry = new CacheEntry();
                if (cursor.isNull(keyColumn)) {
                    entry.key = null;
                } else {
                    entry.key = cursor.getString(keyColumn);
                }
                if (cursor.isNull(dataColumn)) {
                    entry.data = null;
                } else {
                    entry.data = cursor.getBlob(dataColumn);
                }
            } else {
                entry = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        // For example, if serializeObject failed when the value was stored, the row holds an empty
        // byte array. ObjectInputStream's constructor then throws EOFException while reading the
        // stream header, the catch handles it, and null is returned.
        if (entry != null && entry.data != null) {
            ByteArrayInputStream bais = null;
            ObjectInputStream ois = null;
            try {
                bais = new ByteArrayInputStream(entry.data);
                ois = new ObjectInputStream(bais);
                // readObject needs the stored object's class to be present and compatible.
                // Otherwise ClassNotFoundException or InvalidClassException is caught, and the
                // method returns null.
                cacheObj = ois.readObject();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (bais != null)
                        bais.close();
                    if (ois != null)
                        ois.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return cacheObj;
    }

    /**
     * Serializes dataObj through serializeObject and writes it under key through the insertion
     * adapter held in cacheDao.helper, inside a transaction.
     */
    public static void insertCache(Object dataObj, String key) {
        CacheEntry cacheEntry = new CacheEntry();
        cacheEntry.key = key;
        cacheEntry.data = serializeObject(dataObj);
        ImageSource cacheDao = AppDatabase.getInstance().getCacheDao();
        RoomDatabase db = (AppDataBase_Impl) cacheDao.source;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((EntityInsertAdapter) cacheDao.helper).insertAndReturnId(cacheEntry);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Builds the same key and bytes as insertCache but hands the entry to the
     * EntityDeleteOrUpdateAdapter held in cacheDao.stream instead of the insertion adapter.
     */
    public static void putCache(Object dataObj, String key) {
        CacheEntry cacheEntry = new CacheEntry();
        cacheEntry.key = key;
        cacheEntry.data = serializeObject(dataObj);
        ImageSource cacheDao = AppDatabase.getInstance().getCacheDao();
        RoomDatabase db = (AppDataBase_Impl) cacheDao.source;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((EntityDeleteOrUpdateAdapter) cacheDao.stream).handle(cacheEntry);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Java-serializes dataObj into bytes for the cache data column, so dataObj and everything it
     * references must implement Serializable. On failure, such as NotSerializableException, the
     * exception is printed and an empty array is returned, so callers always get a non-null array.
     */
    public static byte[] serializeObject(Object dataObj) {
        ByteArrayOutputStream baos = null;
        ObjectOutputStream oos = null;
        try {
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(dataObj);
            // flush pushes the ObjectOutputStream's buffered data into baos; without it,
            // toByteArray could miss the final bytes.
            oos.flush();
            byte[] bytes = baos.toByteArray();
            // The byte array is copied out before the finally block runs, so closing the streams
            // afterwards does not change what is returned.
            return bytes;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null)
                    baos.close();
                if (oos != null)
                    oos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached only when an exception was caught above.
        return new byte[0];
    }


}
