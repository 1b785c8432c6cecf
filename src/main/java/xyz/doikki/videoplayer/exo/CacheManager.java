/*
 * Holds one process-wide media cache, created lazily by the first getCache call in the Path.exo()
 * directory, with its index database built from the application instance and a no-op evictor, so
 * nothing is evicted.
 */
package xyz.doikki.videoplayer.exo;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import app.common.base.app.BaseApplication;

import com.github.catvod.utils.Path;

public class CacheManager {
    private SimpleCache cache;
    private void create() {
        cache = new SimpleCache(Path.exo(), new NoOpCacheEvictor(), new StandaloneDatabaseProvider(BaseApplication.instance));
    }

    public static class Loader {
        static volatile CacheManager INSTANCE = new CacheManager();

        private Loader() {}
    }
    public static CacheManager get() {
        return Loader.INSTANCE;
    }

    public Cache getCache() {
        if (cache == null) create();
        return cache;
    }
}
