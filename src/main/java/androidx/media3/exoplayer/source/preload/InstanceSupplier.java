package androidx.media3.exoplayer.source.preload;

import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

import com.google.common.base.Supplier;

/**
 * Hands back the captured object, cast to the type field kind picks, when get() is called.
 */
public final class InstanceSupplier implements Supplier {
    public final int kind;
    public final Object instance;

    public InstanceSupplier(Object obj, int i) {
        this.kind = i;
        this.instance = obj;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.instance;
        switch (i) {
            case 0:
                return (LoadControl) obj;
            case 1:
                return (RenderersFactory) obj;
            case 2:
                return (BandwidthMeter) obj;
            // Any kind outside 0 to 2 expects instance to be a MediaSource.Factory.
            default:
                return (MediaSource.Factory) obj;
        }
    }
}
