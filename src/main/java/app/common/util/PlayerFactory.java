/*
 * Supplies the video player library with players: createPlayer builds an IjkMediaPlayer from the
 * stored PlayerOptions. Both switch branches do the same, so whatever type holds, the result is
 * the same kind of player.
 */
package app.common.util;

import android.content.Context;

import codec.PlayerOptions;

import one.easybox.app.player.IjkMediaPlayer;

import xyz.doikki.videoplayer.player.AbstractPlayer;

public final class PlayerFactory extends xyz.doikki.videoplayer.player.PlayerFactory<AbstractPlayer> {
    public final int type;
    public final PlayerOptions config;

    public PlayerFactory(PlayerOptions config, int type) {
        super();
        this.type = type;
        this.config = config;
    }

    @Override
    public final AbstractPlayer createPlayer(Context context) {
        switch (type) {
            case 0:
                return new IjkMediaPlayer(context, config);
            default:
                return new IjkMediaPlayer(context, config);
        }
    }
}
