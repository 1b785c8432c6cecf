package app.data.dao;

import androidx.room.RoomDatabase;

import one.easybox.app.data.AppDataBase_Impl;

/**
 * Statements for the downloadVod table. The shrunk code also uses this name for a loaded subtitle
 * file (app.subtitle.PopupUtils): the no-argument constructor and the last four fields serve that.
 */
public final class DownloadDao {
    public RoomDatabase db;
    public EntityInsertAdapter insertionAdapter;
    public EntityDeleteOrUpdateAdapter deleteAdapter;
    public EntityDeleteOrUpdateAdapter updateAdapter;

    public LiveDao subtitle;
    public String name;
    public String path;
    public String content;

    public DownloadDao(AppDataBase_Impl database) {
        db = database;
        insertionAdapter = new EntityInsertAdapter(database, 1);
        deleteAdapter = new EntityDeleteOrUpdateAdapter(database, 2);
        updateAdapter = new EntityDeleteOrUpdateAdapter(database, 3);
    }

    public DownloadDao() {
    }
}
