package app.data.dao;

import androidx.room.RoomDatabase;

import one.easybox.app.data.AppDataBase_Impl;

/**
 * Statements for the live table. The shrunk code also uses this name for other holders chosen by
 * kind, which keep their three values in a, b and c: coroutine options (kind 9, CoroutineOptions)
 * and parsed subtitles (kind 10, parser.SubtitleParser).
 */
public final class LiveDao {
    public final int kind;
    public RoomDatabase db;
    public EntityInsertAdapter insertionAdapter;
    public EntityDeleteOrUpdateAdapter updateAdapter;
    public Object a, b, c;

    public LiveDao(AppDataBase_Impl database) {
        kind = 0;
        db = database;
        insertionAdapter = new EntityInsertAdapter(database, 2);
        updateAdapter = new EntityDeleteOrUpdateAdapter(database, 4);
    }

    public LiveDao(Object a, int kind, Object b, Object c) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
