package androidx.media3.exoplayer.source.preload;

import com.google.common.base.Predicate;

/**
 * Status test. Kind 0 asks whether the source is past preparation, any other kind whether its
 * tracks are past selection.
 */
public final class PreloadStagePassedPredicate implements Predicate {
    public final int kind;

    public PreloadStagePassedPredicate(int i) {
        this.kind = i;
    }

    @Override
    public final boolean apply(Object obj) {
        DefaultPreloadManager.PreloadStatus status = (DefaultPreloadManager.PreloadStatus) obj;
        switch (this.kind) {
            case 0:
                return status.stage > DefaultPreloadManager.PreloadStatus.STAGE_SOURCE_PREPARED;
            default:
                return status.stage > DefaultPreloadManager.PreloadStatus.STAGE_TRACKS_SELECTED;
        }
    }
}
