package androidx.media3.exoplayer.source.preload;

import com.google.common.base.v_2;

/**
 * Status test. Kind 0 uses SourcePreloadControl.b, and any other kind uses SourcePreloadControl.c.
 */
public final class e implements v_2 {
    public final int a;

    public e(int i) {
        this.a = i;
    }

    @Override
    public final boolean apply(Object obj) {
        DefaultPreloadManager.Status status = (DefaultPreloadManager.Status) obj;
        switch (this.a) {
            case 0:
                return DefaultPreloadManager.SourcePreloadControl.b(status);
            default:
                return DefaultPreloadManager.SourcePreloadControl.c(status);
        }
    }
}
