package androidx.media3.datasource;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

/**
 * Each get() makes a new single-thread executor; nothing is cached here.
 */
public final class SingleThreadExecutorSupplier implements Supplier {
    @Override
    public Object get() {
        return MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
    }
}
