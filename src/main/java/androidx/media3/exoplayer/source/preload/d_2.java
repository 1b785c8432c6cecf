package androidx.media3.exoplayer.source.preload;

import android.content.Context;

import com.google.common.base.d0_2;

/**
 * Builds a value from the captured Context on each get(). Kinds 0 and 1 have their own method, and
 * any other value falls to e.
 */
public final class d_2 implements d0_2 {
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
                return DefaultPreloadManager.Builder.d(context);
            case 1:
                return DefaultPreloadManager.Builder.b(context);
            default:
                return DefaultPreloadManager.Builder.e(context);
        }
    }
}
