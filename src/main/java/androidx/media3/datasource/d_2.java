package androidx.media3.datasource;

import com.google.common.base.Supplier;

/**
 * Each get() calls DataSourceBitmapLoader.b() again; nothing is cached here.
 */
public final class d_2 implements Supplier {
    @Override
    public Object get() {
        return DataSourceBitmapLoader.b();
    }
}
