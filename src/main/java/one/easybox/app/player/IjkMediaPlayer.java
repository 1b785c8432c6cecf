package one.easybox.app.player;

import android.content.Context;

import codec.PlayerOptions;
import h8.TrackInfo;
import h8.TrackInfoBean;
import j8.TrackNameHelper;
import xyz.doikki.videoplayer.exo.ExoMediaPlayer;

/**
 * The "IJK" player choice. There is no native ijk decoder in this build, so it plays through media3
 * (ExoMediaPlayer); the chosen decoder setup (config) names the choice, its ijk-only options have no
 * media3 counterpart. Tracks carry one id each, as ijk numbers its streams.
 */
public class IjkMediaPlayer extends ExoMediaPlayer {
    public final PlayerOptions config;

    public IjkMediaPlayer(Context context, PlayerOptions config) {
        super(context);
        this.config = config;
    }

    @Override
    public TrackInfo getTrackInfo(TrackNameHelper helper) {
        TrackInfo info = super.getTrackInfo(helper);
        for (java.util.List<TrackInfoBean> list : java.util.List.of(info.audioTracks, info.videoTracks, info.subtitleTracks)) {
            for (TrackInfoBean bean : list) bean.trackId = (bean.groupIndex << 16) | bean.trackId;
        }
        return info;
    }

    /** Plays the track with the id getTrackInfo gave it. */
    public void setTrack(int trackId) {
        setTrack(trackId >>> 16, trackId & 0xFFFF);
    }
}
