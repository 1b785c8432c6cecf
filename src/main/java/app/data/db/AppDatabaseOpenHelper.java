/*
 * Gives Room the version 6 schema. createAllTables builds the six tables, dropAllTables removes
 * them by name from TABLES, and onOpen hands the opened connection to the database object. TABLES
 * and the CREATE statements must name the same tables, or a drop leaves one behind.
 */
package app.data.db;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import one.easybox.app.data.AppDataBase_Impl;

/**
 * Creates and opens the schema version 6 tables that AppDataBase_Impl names. Room writes the
 * identity hash into room_master_table itself.
 */
public final class AppDatabaseOpenHelper extends RoomOpenHelper.Delegate {
    private static final String[] TABLES = {"cache", "vodRecord", "vodCollect", "subscribe", "downloadVod", "live"};
    private final AppDataBase_Impl database;

    public AppDatabaseOpenHelper(AppDataBase_Impl database) {
        // Room compares this version number with the one stored in the database file.
        super(6);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `cache` (`key` TEXT NOT NULL, `data` BLOB, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `vodRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vodId` TEXT, `updateTime` INTEGER NOT NULL, `sourceKey` TEXT, `dataJson` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `vodCollect` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vodId` TEXT, `updateTime` INTEGER NOT NULL, `sourceKey` TEXT, `name` TEXT, `pic` TEXT, `year` INTEGER, `area` TEXT, `lang` TEXT, `actor` TEXT, `director` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `subscribe` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER, `name` TEXT, `url` TEXT, `describe` TEXT, `updateTime` INTEGER NOT NULL, `defaultSubscribe` INTEGER NOT NULL, `sonName` TEXT, `sonUrl` TEXT, `top` INTEGER NOT NULL, `liveIndex` INTEGER NOT NULL, `liveName` TEXT, `live` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `downloadVod` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceKey` TEXT, `vodId` TEXT, `taskId` INTEGER, `key` TEXT, `header` TEXT, `picUrl` TEXT, `videoName` TEXT, `state` INTEGER NOT NULL, `resKey` TEXT, `videoSize` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `live` (`name` TEXT NOT NULL, `boot` INTEGER NOT NULL, `pass` INTEGER NOT NULL, PRIMARY KEY(`name`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            // IF EXISTS lets the drop run on a file where some of these tables were never created.
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    /**
     * Nothing is seeded: once the tables are made they are left empty.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    /**
     * The cast reaches AppDatabase's package-private opened, which stores the connection in
     * mDatabase and starts invalidation tracking. Without it, mDatabase stays null, so
     * getInstance's check never rebuilds a closed database.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        ((AppDatabase) database).opened(db);
    }
}
