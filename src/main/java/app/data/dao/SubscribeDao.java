package app.data.dao;

import androidx.room.RoomDatabase;

import one.easybox.app.data.AppDataBase_Impl;

/**
 * Statements for the subscribe table; AppDbHelper runs them. The numbers pick the statement in
 * the shared adapter classes.
 */
public final class SubscribeDao {
    public final RoomDatabase db;
    public final EntityInsertAdapter insertionAdapter;
    public final EntityDeleteOrUpdateAdapter deletionAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;
    public final DeleteVodStatement deleteByUrlStatement;

    public SubscribeDao(AppDataBase_Impl database) {
        db = database;
        insertionAdapter = new EntityInsertAdapter(database, 3);
        deletionAdapter = new EntityDeleteOrUpdateAdapter(database, 6);
        updateAdapter = new EntityDeleteOrUpdateAdapter(database, 7);
        deleteByUrlStatement = new DeleteVodStatement(database, 1);
    }
}
