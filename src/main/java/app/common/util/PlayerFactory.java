package app.common.util;

import android.content.Context;

import config.PlayerOptions;

import one.cysafen.app.player.IjkMediaPlayer;

import xyz.doikki.videoplayer.player.b_2;
import xyz.doikki.videoplayer.player.e;

/**
 * Player factory whose player ignores type.
 */
public final class PlayerFactory extends e {
    public final int type;
    public final PlayerOptions config;

    public PlayerFactory(PlayerOptions config, int type) {
        super(0);
        this.type = type;
        this.config = config;
    }

    @Override
    public final b_2 createPlayer(Context context) {
        // Every type value, 0 included, yields an IjkMediaPlayer built with the stored config.
        switch (type) {
            case 0:
                return new IjkMediaPlayer(context, config);
            default:
                return new IjkMediaPlayer(context, config);
        }
    }
}
