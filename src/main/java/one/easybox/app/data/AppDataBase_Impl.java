/*
 * Implements the Room database contract. It names the six tables for change tracking, clears them
 * all in one call, builds the SQLite open helper, and hands out one DAO of each kind. Each DAO
 * getter creates its object on the first call under the instance lock and caches it in a volatile
 * field. Later calls return that same object without locking.
 */
package one.easybox.app.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.dao.DeleteVodStatement;
import app.data.dao.DownloadDao;
import app.data.dao.EntityDeleteOrUpdateAdapter;
import app.data.dao.EntityInsertAdapter;
import app.data.dao.ImageSource;
import app.data.dao.LiveDao;
import app.data.dao.SubscribeDao;
import app.data.dao.VodCollectDao;
import app.data.dao.VodRecordDao;

import app.data.db.AppDatabaseOpenHelper;

public final class AppDataBase_Impl
        extends AppDataBase {
    /**
     * Volatile so that a DAO published from a getter's locked block is seen fully built by threads
     * taking the unlocked fast path.
     */
    public volatile ImageSource cacheDao;

    public volatile VodRecordDao vodRecordDao;

    public volatile VodCollectDao vodCollectDao;

    public volatile SubscribeDao subscribeDao;

    public volatile DownloadDao downloadVodDao;

    public volatile LiveDao liveDao;

    @NonNull
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No table is a shadow or view of another, so both maps stay empty. The table names that
        // follow must match the entities' table names, or observers of those tables are never told
        // of changes.
        HashMap<String, String> map = new HashMap(0);
        HashMap<String, Set<String>> set = new HashMap(0);
        return new InvalidationTracker(this, map, set,
                "cache",
                "vodRecord",
                "vodCollect",
                "subscribe",
                "downloadVod",
                "live");
    }

    @Override
    public void clearAllTables() {
        // Room's check throws if this runs on the main thread, since six deletes plus VACUUM can
        // block for a long time.
        super.assertNotMainThread();
        final SupportSQLiteDatabase supportSQLiteDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // All six deletes share one transaction, so a failure in any of them rolls back the
            // rest and leaves the tables as they were.
            super.beginTransaction();
            supportSQLiteDatabase.execSQL("DELETE FROM `cache`");
            supportSQLiteDatabase.execSQL("DELETE FROM `vodRecord`");
            supportSQLiteDatabase.execSQL("DELETE FROM `vodCollect`");
            supportSQLiteDatabase.execSQL("DELETE FROM `subscribe`");
            supportSQLiteDatabase.execSQL("DELETE FROM `downloadVod`");
            supportSQLiteDatabase.execSQL("DELETE FROM `live`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after endTransaction so the write-ahead log is flushed back into the main file.
            // VACUUM then shrinks the file, but SQLite refuses VACUUM inside a transaction, so it
            // is skipped while a caller's outer transaction is still open.
            supportSQLiteDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!supportSQLiteDatabase.inTransaction()) {
                supportSQLiteDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO is listed with an empty list, so Room has no type converters to supply to any
        // of them.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(ImageSource.class, Collections.emptyList());
        _typeConvertersMap.put(LiveDao.class, Collections.emptyList());
        _typeConvertersMap.put(DownloadDao.class, Collections.emptyList());
        _typeConvertersMap.put(SubscribeDao.class, Collections.emptyList());
        _typeConvertersMap.put(VodRecordDao.class, Collections.emptyList());
        _typeConvertersMap.put(VodCollectDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migrations are declared, so both this set and the list below stay empty.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // Room compares these two hash strings with the one stored in the database file to detect
        // a schema that differs from the declared entities. The delegate passed as the second
        // argument is what it calls on create and open.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new AppDatabaseOpenHelper(this), "80bc2c7cca540f32fbe2ceda83fd5d9c", "4f37c1ad0aea37d1d1b8c4222e7ff74a");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        // The factory from the configuration decides which SQLite implementation backs the helper,
        // and the configured name picks the file.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    public ImageSource getCacheDao() {
        // Fast path without the lock. The check is repeated inside the synchronized block, so two
        // threads racing on the first call still end up sharing one instance.
        if (this.cacheDao != null) {
            return this.cacheDao;
        } else {
            synchronized (this) {
                if (this.cacheDao == null) {
                    this.cacheDao = new ImageSource(this);
                }
                return this.cacheDao;
            }

        }
    }

    public VodRecordDao getVodRecordDao() {
        if (this.vodRecordDao != null) {
            return this.vodRecordDao;
        } else {
            synchronized (this) {
                if (this.vodRecordDao == null) {
                    // The DAO is filled field by field and only then stored in the volatile field,
                    // so a thread on the unlocked path never sees it half built.
                    VodRecordDao dao = new VodRecordDao();
                    dao.db = this;
                    dao.insertionAdapter = new EntityInsertAdapter(this, 5);
                    dao.deleteAdapter = new EntityDeleteOrUpdateAdapter(this, 9);
                    dao.deleteSurplusStatement = new DeleteVodStatement(this, 5);
                    dao.clearStatement = new DeleteVodStatement(this, 6);
                    this.vodRecordDao = dao;
                }
                return this.vodRecordDao;
            }

        }
    }

    public VodCollectDao vodCollectDao() {
        if (this.vodCollectDao != null) {
            return this.vodCollectDao;
        } else {
            synchronized (this) {
                if (this.vodCollectDao == null) {
                    this.vodCollectDao = new VodCollectDao(this);
                }
                return this.vodCollectDao;
            }

        }
    }

    public SubscribeDao getSubscribeDao() {
        if (this.subscribeDao != null) {
            return this.subscribeDao;
        } else {
            synchronized (this) {
                if (this.subscribeDao == null) {
                    this.subscribeDao = new SubscribeDao(this);
                }
                return this.subscribeDao;
            }

        }
    }

    public DownloadDao getDownloadDao() {
        if (this.downloadVodDao != null) {
            return this.downloadVodDao;
        } else {
            synchronized (this) {
                if (this.downloadVodDao == null) {
                    this.downloadVodDao = new DownloadDao(this);
                }
                return this.downloadVodDao;
            }

        }
    }

    public LiveDao getLiveDao() {
        if (this.liveDao != null) {
            return this.liveDao;
        } else {
            synchronized (this) {
                if (this.liveDao == null) {
                    this.liveDao = new LiveDao(this);
                }
                return this.liveDao;
            }

        }
    }
}
