package androidx.media3.exoplayer.source.preload;

import android.content.Context;

import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import com.google.common.base.Supplier;

/**
 * Builds a value from the captured Context on each get(). Kind 0 builds a media source factory, 1 the
 * bandwidth meter, and any other value a renderers factory.
 */
public final class DefaultComponentSupplier implements Supplier {
    public final int kind;
    public final Context context;

    public DefaultComponentSupplier(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object get() {
        Context context = this.context;
        switch (this.kind) {
            case 0:
                return new DefaultMediaSourceFactory(context);
            case 1:
                return DefaultBandwidthMeter.getSingletonInstance(context);
            default:
                return new DefaultRenderersFactory(context);
        }
    }
}
