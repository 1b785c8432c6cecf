package app.data.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.common.base.app.BaseApplication;
import one.easybox.app.data.AppDataBase;

/**
 * Holds the one open database. AppDataBase extends this, and Room finds its hand-written
 * AppDataBase_Impl by name.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static volatile AppDataBase instance;

    public static void init() {
        instance = Room.databaseBuilder(BaseApplication.instance, AppDataBase.class, "tvbox.v3.db").allowMainThreadQueries().build();
    }

    public static AppDataBase getInstance() {
        // Once opened and then closed (BackupDialog closes it to copy the file), it is built again.
        if (instance.mDatabase != null && !instance.isOpen()) init();
        return instance;
    }

    // Called by AppDatabaseOpenHelper.onOpen: what a generated _Impl does with these protected members.
    void opened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
