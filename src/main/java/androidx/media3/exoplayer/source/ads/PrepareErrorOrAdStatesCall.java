package androidx.media3.exoplayer.source.ads;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MaskingMediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.collect.ImmutableMap;

import java.io.IOException;

/**
 * Carries one of two deferred calls. Field kind selects which call runs, and receiver, firstArgument
 * and secondArgument hold its arguments in order.
 */
public final class PrepareErrorOrAdStatesCall implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object firstArgument;
    public final Object secondArgument;

    public PrepareErrorOrAdStatesCall(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.receiver = first;
        this.firstArgument = second;
        this.secondArgument = third;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object third = this.secondArgument;

        Object second = this.firstArgument;
        Object first = this.receiver;
        switch (kind) {
            case 0:
                ((MaskingMediaPeriod.PrepareListener) first).onPrepareError((MediaSource.MediaPeriodId) second, (IOException) third);
                return;
            // Every kind other than 0 lands here, so receiver, firstArgument and secondArgument must
            // hold the types cast below.
            default:
                ImmutableMap collection = (ImmutableMap) second;
                ((ServerSideAdInsertionMediaSource) first).setAdPlaybackStates(collection, (Timeline) third);
                return;
        }
    }
}
