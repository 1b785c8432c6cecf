// Stands in for ijkplayer's IMediaPlayer: only its timed-text listener is used here.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
    interface OnTimedTextListener {
        void onTimedText(IMediaPlayer mp, IjkTimedText text);
    }
}
