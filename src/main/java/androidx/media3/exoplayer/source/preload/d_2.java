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
public final class d_2 implements Supplier {
    public final int a;
    public final Context b;

    public d_2(Context context, int i) {
        this.a = i;
        this.b = context;
    }

    @Override
    public final Object get() {
        Context context = this.b;
        switch (this.a) {
            case 0:
                return new DefaultMediaSourceFactory(context);
            case 1:
                return DefaultBandwidthMeter.getSingletonInstance(context);
            default:
                return new DefaultRenderersFactory(context);
        }
    }
}
