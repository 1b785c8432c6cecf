/*
 * Runs Room reads and writes on the vodRecord table. A lookup by source key and video id binds
 * both values, reads the first cursor row into a VodRecordEntity and returns it. Deleting one
 * entity and clearing the table each run inside a transaction on db.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Data access for the vodRecord table. AppDataBase_Impl sets every field before publishing it.
 */
public final class VodRecordDao {
    public RoomDatabase db;
    public EntityInsertAdapter insertionAdapter;
    public EntityDeleteOrUpdateAdapter deleteAdapter;
    public DeleteVodStatement deleteSurplusStatement;
    public DeleteVodStatement clearStatement;

    /**
     * Returns the first row for this source and video id, or null when none matches.
     */
    public VodRecordEntity getVodRecord(String sourceKey, String vodId) {
        // The 2 is the number of bind arguments; positions 1 and 2 follow the order of the
        // placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from vodRecord where `sourceKey`=? and `vodId`=? limit 1", 2);
        if (sourceKey == null) {
            // A null binds SQL NULL, which `=` never matches, so a null argument makes the lookup
            // return null.
            query.bindNull(1);
        } else {
            query.bindString(1, sourceKey);
        }
        if (vodId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, vodId);
        }
        db.assertNotSuspendingTransaction();
        VodRecordEntity result = null;
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // Columns are looked up by name before any row is read, so a missing column throws at
            // once.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int vodIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vodId");
            int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
            int sourceKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceKey");
            int dataJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dataJson");
            if (cursor.moveToFirst()) {
                result = new VodRecordEntity();
                result.setId(cursor.getInt(idIndex));
                result.vodId = cursor.isNull(vodIdIndex) ? null : cursor.getString(vodIdIndex);
                result.updateTime = cursor.getLong(updateTimeIndex);
                result.sourceKey = cursor.isNull(sourceKeyIndex) ? null : cursor.getString(sourceKeyIndex);
                result.dataJson = cursor.isNull(dataJsonIndex) ? null : cursor.getString(dataJsonIndex);
            }
        } finally {
            // Closing the cursor and releasing the pooled query in finally happens even when
            // reading a column throws.
            cursor.close();
            query.release();
        }
        return result;
    }

    public void delete(VodRecordEntity entity) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // delete back.
            deleteAdapter.handle(entity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void clear() {
        db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and given back only after
        // endTransaction, even on failure.
        SupportSQLiteStatement statement = clearStatement.acquire();
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            clearStatement.release(statement);
        }
    }
}
