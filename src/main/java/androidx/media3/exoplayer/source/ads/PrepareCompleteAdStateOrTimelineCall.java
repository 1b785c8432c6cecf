/*
 * Wraps one deferred callback as a Runnable: the constructor captures a receiver, an argument and
 * a kind, and run() casts both to the types that kind selects before making exactly one call.
 */
package androidx.media3.exoplayer.source.ads;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MaskingMediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;

public final class PrepareCompleteAdStateOrTimelineCall implements Runnable {
    /**
     * Kind 0 reports a finished prepare for a period, 1 hands over an ad playback state, and any
     * other value refreshes the ads source with a timeline.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * The first parameter becomes the receiver and the second the argument; if they do not match
     * the kind, the failure shows up as a ClassCastException only when run() executes.
     */
    public PrepareCompleteAdStateOrTimelineCall(Object first, Object second, int kind) {
        this.kind = kind;
        this.receiver = first;
        this.argument = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((MaskingMediaPeriod.PrepareListener) this.receiver).onPrepareComplete((MediaSource.MediaPeriodId) this.argument);
                return;
            case 1:
                ((AdsLoader.EventListener) this.receiver).onAdPlaybackState((AdPlaybackState) this.argument);
                return;
            default:
                // a content (non-ad) period id takes the content-timeline path
                ((AdsMediaSource) this.receiver).onChildSourceInfoRefreshed(new MediaSource.MediaPeriodId(new Object()), null, (Timeline) this.argument);
                return;
        }
    }
}
