package androidx.media3.exoplayer.source.preload;

import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

import com.google.common.base.Supplier;

/**
 * Hands back the captured object, cast to the type field a picks, when get() is called.
 */
public final class c implements Supplier {
    public final int a;
    public final Object b;

    public c(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object get() {
        int i = this.a;
        Object obj = this.b;
        switch (i) {
            case 0:
                return (LoadControl) obj;
            case 1:
                return (RenderersFactory) obj;
            case 2:
                return (BandwidthMeter) obj;
            // Any kind outside 0 to 2 expects b to be a MediaSource.Factory.
            default:
                return (MediaSource.Factory) obj;
        }
    }
}
