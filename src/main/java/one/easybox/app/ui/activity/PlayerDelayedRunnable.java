/*
 * Captures a player and a position in milliseconds so that a seek-and-start can run later as a
 * Runnable, with mode choosing which picker helper performs it. The position is passed on as
 * given, with no range check here, and the same player object is used whenever run is called.
 */
package one.easybox.app.ui.activity;

import xyz.doikki.videoplayer.player.AbstractPlayer;

public final class PlayerDelayedRunnable implements Runnable {
    public final AbstractPlayer player;
    public final long positionMillis;
    public final int mode; // 0=AudioTrackPicker, 1=VideoTrackPicker, 2=SubtitleTrackPicker, otherwise seekAndStartAlt

    public PlayerDelayedRunnable(AbstractPlayer player, long positionMillis, int mode) {
        this.player = player;
        this.positionMillis = positionMillis;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 0) {
            AudioTrackPicker.seekAndStart(player, positionMillis);
        } else if (mode == 1) {
            VideoTrackPicker.seekAndStart(player, positionMillis);
        } else if (mode == 2) {
            SubtitleTrackPicker.seekAndStart(player, positionMillis);
        } else {
            SubtitleTrackPicker.seekAndStartAlt(player, positionMillis);
        }
    }
}
