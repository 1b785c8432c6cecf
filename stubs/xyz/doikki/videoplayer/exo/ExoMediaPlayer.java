// Stands in for DKPlayer's media3-based ExoMediaPlayer: an AbstractPlayer over media3 ExoPlayer (http with the given
// headers through CacheManager's cache; buffer length and tunneling from the app's "exo_max_buffer_time" and
// "exo_tunneling" settings), with the track list and track switching the player screen uses.
package xyz.doikki.videoplayer.exo;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.orhanobut.hawk.Hawk;

import java.util.HashMap;
import java.util.Map;

import h8.TrackInfo;
import h8.TrackInfoBean;
import j8.TrackNameHelper;
import xyz.doikki.videoplayer.player.AbstractPlayer;

public class ExoMediaPlayer extends AbstractPlayer implements Player.Listener {
    protected final Context mAppContext;
    protected ExoPlayer mMediaPlayer;
    protected MediaSource mMediaSource;
    protected DefaultTrackSelector mTrackSelector;
    private boolean mIsPreparing;

    public ExoMediaPlayer(Context context) {
        mAppContext = context.getApplicationContext();
    }

    @Override
    public void initPlayer() {
        mTrackSelector = new DefaultTrackSelector(mAppContext);
        mTrackSelector.setParameters(mTrackSelector.buildUponParameters().setTunnelingEnabled(Hawk.get("exo_tunneling", false)));
        int maxBuffer = Math.max(DefaultLoadControl.DEFAULT_MIN_BUFFER_MS, (int) Hawk.get("exo_max_buffer_time", 90000));
        mMediaPlayer = new ExoPlayer.Builder(mAppContext).setTrackSelector(mTrackSelector)
                .setLoadControl(new DefaultLoadControl.Builder().setBufferDurationsMs(DefaultLoadControl.DEFAULT_MIN_BUFFER_MS, maxBuffer,
                        DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS).build())
                .build();
        mMediaPlayer.addListener(this);
    }

    @Override
    public void setDataSource(String path, Map<String, String> headers) {
        Map<String, String> props = headers == null ? new HashMap<>() : new HashMap<>(headers);
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true).setDefaultRequestProperties(props);
        for (Map.Entry<String, String> e : props.entrySet()) if ("User-Agent".equalsIgnoreCase(e.getKey())) http.setUserAgent(e.getValue());
        CacheDataSource.Factory cache = new CacheDataSource.Factory().setCache(CacheManager.get().getCache())
                .setUpstreamDataSourceFactory(new DefaultDataSource.Factory(mAppContext, http)).setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        mMediaSource = new DefaultMediaSourceFactory(cache).createMediaSource(MediaItem.fromUri(path));
    }

    /** Asset files are not played by this player; it reports an error. */
    @Override
    public void setDataSource(AssetFileDescriptor fd) {
        mMediaSource = null;
        mPlayerEventListener.onError();
    }

    @Override
    public void start() {
        mMediaPlayer.setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        mMediaPlayer.setPlayWhenReady(false);
    }

    @Override
    public void stop() {
        mMediaPlayer.stop();
    }

    @Override
    public void prepareAsync() {
        if (mMediaSource == null) return;
        mIsPreparing = true;
        mMediaPlayer.setMediaSource(mMediaSource);
        mMediaPlayer.prepare();
    }

    @Override
    public void reset() {
        mMediaPlayer.stop();
        mMediaPlayer.clearMediaItems();
        mMediaPlayer.setVideoSurface(null);
        mIsPreparing = false;
    }

    @Override
    public boolean isPlaying() {
        int state = mMediaPlayer.getPlaybackState();
        return (state == Player.STATE_READY || state == Player.STATE_BUFFERING) && mMediaPlayer.getPlayWhenReady();
    }

    @Override
    public void seekTo(long time) {
        mMediaPlayer.seekTo(time);
    }

    @Override
    public void release() {
        if (mMediaPlayer == null) return;
        mMediaPlayer.removeListener(this);
        mMediaPlayer.release();
        mMediaPlayer = null;
        mIsPreparing = false;
    }

    @Override
    public long getCurrentPosition() {
        return mMediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        long d = mMediaPlayer.getDuration();
        return d == C.TIME_UNSET ? 0 : d;
    }

    @Override
    public int getBufferedPercentage() {
        return mMediaPlayer.getBufferedPercentage();
    }

    @Override
    public void setSurface(Surface surface) {
        mMediaPlayer.setVideoSurface(surface);
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        mMediaPlayer.setVideoSurfaceHolder(holder);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        mMediaPlayer.setVolume((leftVolume + rightVolume) / 2);
    }

    @Override
    public void setLooping(boolean isLooping) {
        mMediaPlayer.setRepeatMode(isLooping ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
    }

    @Override
    public void setOptions() {
    }

    @Override
    public void setSpeed(float speed) {
        mMediaPlayer.setPlaybackParameters(new PlaybackParameters(speed));
    }

    @Override
    public float getSpeed() {
        return mMediaPlayer.getPlaybackParameters().speed;
    }

    /** Not measured by this player. */
    @Override
    public long getTcpSpeed() {
        return 0;
    }

    /** The audio, video and text tracks of what plays now, named by helper. */
    public TrackInfo getTrackInfo(TrackNameHelper helper) {
        TrackInfo info = new TrackInfo();
        Tracks tracks = mMediaPlayer.getCurrentTracks();
        for (int g = 0; g < tracks.getGroups().size(); g++) {
            Tracks.Group group = tracks.getGroups().get(g);
            int type = group.getType();
            if (type != C.TRACK_TYPE_AUDIO && type != C.TRACK_TYPE_VIDEO && type != C.TRACK_TYPE_TEXT) continue;
            for (int i = 0; i < group.length; i++) {
                TrackInfoBean bean = new TrackInfoBean();
                bean.name = helper.getTrackName(group.getTrackFormat(i));
                bean.language = group.getTrackFormat(i).language;
                bean.groupIndex = g;
                bean.trackId = i;
                bean.selected = group.isTrackSelected(i);
                (type == C.TRACK_TYPE_AUDIO ? info.audioTracks : type == C.TRACK_TYPE_VIDEO ? info.videoTracks : info.subtitleTracks).add(bean);
            }
        }
        return info;
    }

    /** Plays track trackId of track group groupIndex (as listed by getTrackInfo). */
    public void setTrack(int groupIndex, int trackId) {
        Tracks.Group group = mMediaPlayer.getCurrentTracks().getGroups().get(groupIndex);
        mTrackSelector.setParameters(mTrackSelector.buildUponParameters().setTrackTypeDisabled(group.getType(), false)
                .setOverrideForType(new TrackSelectionOverride(group.getMediaTrackGroup(), trackId)));
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (mPlayerEventListener == null) return;
        if (mIsPreparing) {
            if (state == Player.STATE_READY) {
                mIsPreparing = false;
                mPlayerEventListener.onPrepared();
            }
            return;
        }
        if (state == Player.STATE_BUFFERING) {
            mPlayerEventListener.onInfo(MEDIA_INFO_BUFFERING_START, getBufferedPercentage());
        } else if (state == Player.STATE_READY) {
            mPlayerEventListener.onInfo(MEDIA_INFO_BUFFERING_END, getBufferedPercentage());
        } else if (state == Player.STATE_ENDED) {
            mPlayerEventListener.onCompletion();
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        if (mPlayerEventListener != null) mPlayerEventListener.onInfo(MEDIA_INFO_RENDERING_START, 0);
    }

    @Override
    public void onVideoSizeChanged(@NonNull VideoSize size) {
        if (mPlayerEventListener != null) mPlayerEventListener.onVideoSizeChanged(size.width, size.height);
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        mIsPreparing = false;
        if (mPlayerEventListener != null) mPlayerEventListener.onError();
    }
}
