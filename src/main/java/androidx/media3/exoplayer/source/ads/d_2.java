package androidx.media3.exoplayer.source.ads;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MaskingMediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.collect.ImmutableMap;

import java.io.IOException;

/**
 * Carries one of two deferred calls. Field a selects which call runs, and b, c and d hold its
 * arguments in order.
 */
public final class d_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public d_2(Object first, int kind, Object second, Object third) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override
    public final void run() {
        int kind = this.a;
        Object third = this.d;

        Object second = this.c;
        Object first = this.b;
        switch (kind) {
            case 0:
                ((MaskingMediaPeriod.PrepareListener) first).onPrepareError((MediaSource.MediaPeriodId) second, (IOException) third);
                return;
            // Every kind other than 0 lands here, so b, c and d must hold the types cast below.
            default:
                ImmutableMap collection = (ImmutableMap) second;
                ((ServerSideAdInsertionMediaSource) first).setAdPlaybackStates(collection, (Timeline) third);
                return;
        }
    }
}
