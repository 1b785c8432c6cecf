package androidx.media3.exoplayer.source.preload;

import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

import com.google.common.base.d0_2;

/**
 * Hands the captured object to one DefaultPreloadManager.Builder method when get() is called.
 * Field a picks the method.
 */
public final class c implements d0_2 {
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
                return DefaultPreloadManager.Builder.f((LoadControl) obj);
            case 1:
                return DefaultPreloadManager.Builder.g((RenderersFactory) obj);
            case 2:
                return DefaultPreloadManager.Builder.a((BandwidthMeter) obj);
            // Any kind outside 0 to 2 expects b to be a MediaSource.Factory.
            default:
                return DefaultPreloadManager.Builder.c((MediaSource.Factory) obj);
        }
    }
}
