/*
 * Wraps access to the vodCollect table of a Room database handed in at construction. The
 * constructor builds insert, update and two delete helpers over that same database, each set up by
 * a number code. Only the lookup by source key and vod id runs here: it binds both keys into a
 * pooled query and runs it on the calling thread. It then maps the first matching row column by
 * column into a VodSummary, and closes the cursor and releases the query before returning, even on
 * failure.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import one.easybox.app.data.AppDataBase_Impl;

/**
 * Data access for the vodCollect table.
 */
public final class VodCollectDao {
    /**
     * Shared by all four helpers and used by the lookup as its RoomDatabase.
     */
    public final AppDataBase_Impl database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;
    public final DeleteVodStatement deleteStatement;
    /**
     * Same class as deleteStatement, but set up with a different number code, so the two fields
     * carry different statements.
     */
    public final DeleteVodStatement deleteAllStatement;

    public VodCollectDao(AppDataBase_Impl database) {
        this.database = database;
        // the number picks which statement the shared helper classes build
        insertAdapter = new EntityInsertAdapter(database, 4);
        updateAdapter = new EntityDeleteOrUpdateAdapter(database, 8);
        deleteStatement = new DeleteVodStatement(database, 3);
        deleteAllStatement = new DeleteVodStatement(database, 4);
    }

    /**
     * Returns null when no row matches; when several rows match, only the first row the cursor
     * yields is mapped.
     */
    public final VodSummary findBySourceAndVodId(String sourceKey, String vodId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from vodCollect where `sourceKey`=? and `vodId`=?", 2);
        // A null key is bound as SQL NULL, and since `=` never matches NULL, the lookup then finds
        // no row and returns null.
        if (sourceKey == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, sourceKey);
        }
        if (vodId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, vodId);
        }
        RoomDatabase db = this.database;
        // Room's check that throws if this blocking query runs inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        VodSummary result = null;
        // Runs the query without copying the cursor and with no cancellation signal.
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // Each index is resolved once before any row is read, and a missing column throws here
            // rather than reading the wrong column.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int vodIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vodId");
            int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
            int sourceKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceKey");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int picIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pic");
            int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            int areaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "area");
            int langIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lang");
            int actorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actor");
            int directorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "director");
            if (cursor.moveToFirst()) {
                result = new VodSummary();
                result.setId(cursor.getInt(idIndex));
                if (cursor.isNull(vodIdIndex)) {
                    result.vodId = null;
                } else {
                    result.vodId = cursor.getString(vodIdIndex);
                }
                // Read without a null check, unlike the text columns and year.
                result.updateTime = cursor.getLong(updateTimeIndex);
                if (cursor.isNull(sourceKeyIndex)) {
                    result.sourceKey = null;
                } else {
                    result.sourceKey = cursor.getString(sourceKeyIndex);
                }
                if (cursor.isNull(nameIndex)) {
                    result.name = null;
                } else {
                    result.name = cursor.getString(nameIndex);
                }
                if (cursor.isNull(picIndex)) {
                    result.pic = null;
                } else {
                    result.pic = cursor.getString(picIndex);
                }
                // The year field accepts null, so an empty year column stays null instead of
                // becoming 0.
                if (cursor.isNull(yearIndex)) {
                    result.year = null;
                } else {
                    result.year = cursor.getInt(yearIndex);
                }
                if (cursor.isNull(areaIndex)) {
                    result.area = null;
                } else {
                    result.area = cursor.getString(areaIndex);
                }
                if (cursor.isNull(langIndex)) {
                    result.lang = null;
                } else {
                    result.lang = cursor.getString(langIndex);
                }
                if (cursor.isNull(actorIndex)) {
                    result.actor = null;
                } else {
                    result.actor = cursor.getString(actorIndex);
                }
                if (cursor.isNull(directorIndex)) {
                    result.director = null;
                } else {
                    result.director = cursor.getString(directorIndex);
                }
            }
        } finally {
            // Closing the cursor and returning the query to Room's pool sit in finally, so both
            // happen even when mapping throws, and the query must not be used after release.
            cursor.close();
            query.release();
        }
        return result;
    }
}
