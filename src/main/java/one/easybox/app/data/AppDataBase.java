/*
 * Declares the Room database: six entity tables at schema version 6 and one abstract accessor per
 * DAO, which AppDataBase_Impl fills with lazily created instances.
 */
package one.easybox.app.data;

import androidx.room.Database;

import app.data.dao.CacheEntry;
import app.data.dao.DownloadDao;
import app.data.dao.DownloadVod;
import app.data.dao.ImageSource;
import app.data.dao.LiveDao;
import app.data.dao.SubscribeDao;
import app.data.dao.VodCategory;
import app.data.dao.VodCollectDao;
import app.data.dao.VodRecordDao;
import app.data.dao.VodRecordEntity;
import app.data.dao.VodSummary;
import app.data.db.AppDatabase;

import one.easybox.app.bean.live.Live;

/**
 * Adding or changing an entity here alters the schema hash that Room verifies on open, so the
 * version number must move with it.
 */
@Database(entities = {CacheEntry.class, VodRecordEntity.class, VodSummary.class, VodCategory.class, DownloadVod.class, Live.class}, version = 6)
public abstract class AppDataBase extends AppDatabase {
    public abstract ImageSource getCacheDao();

    public abstract VodRecordDao getVodRecordDao();

    public abstract VodCollectDao vodCollectDao();

    public abstract SubscribeDao getSubscribeDao();

    public abstract DownloadDao getDownloadDao();

    public abstract LiveDao getLiveDao();
}
