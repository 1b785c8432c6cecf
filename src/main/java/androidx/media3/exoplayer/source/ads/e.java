package androidx.media3.exoplayer.source.ads;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MaskingMediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;

/**
 * Carries a deferred call with two arguments. Kinds 0 and 1 reach the listener callbacks, and any
 * other kind reaches the AdsMediaSource timeline call.
 */
public final class e implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public e(Object first, Object second, int kind) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                ((MaskingMediaPeriod.PrepareListener) this.b).onPrepareComplete((MediaSource.MediaPeriodId) this.c);
                return;
            case 1:
                ((AdsLoader.EventListener) this.b).onAdPlaybackState((AdPlaybackState) this.c);
                return;
            // A kind whose objects do not match these casts fails with a ClassCastException when
            // run.
            default:
                // a content (non-ad) period id takes the content-timeline path
                ((AdsMediaSource) this.b).onChildSourceInfoRefreshed(new MediaSource.MediaPeriodId(new Object()), null, (Timeline) this.c);
                return;
        }
    }
}
