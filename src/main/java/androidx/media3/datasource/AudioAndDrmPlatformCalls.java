/*
 * Static wrappers that each make one Android audio or DRM call, either with a fixed platform
 * constant or with the arguments passed straight through, and return the platform's result when
 * there is one. The class keeps no state, so its methods can be called in any order and from any
 * caller that owns the platform object.
 */
package androidx.media3.datasource;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaDrm;
import android.media.PlaybackParams;

import java.nio.ByteBuffer;

public abstract class AudioAndDrmPlatformCalls{

    public static PlaybackParams setAudioFallbackModeFail(PlaybackParams playbackParams) {
        return playbackParams.setAudioFallbackMode(PlaybackParams.AUDIO_FALLBACK_MODE_FAIL);
    }

    /**
     * In non-blocking mode the platform may accept fewer bytes than sizeInBytes, so the returned
     * count, not sizeInBytes, tells the caller how far the buffer was consumed.
     */
    public static int writeNonBlocking(AudioTrack audioTrack, ByteBuffer buffer, int sizeInBytes, long timestamp) {
        return audioTrack.write(buffer, sizeInBytes, AudioTrack.WRITE_NON_BLOCKING, timestamp);
    }

    public static AudioTrack.Builder newAudioTrackBuilder() {
        return new AudioTrack.Builder();
    }

    public static AudioTrack.Builder setStreamTransferMode(AudioTrack.Builder builder) {
        return builder.setTransferMode(AudioTrack.MODE_STREAM);
    }

    public static PlaybackParams newPlaybackParams() {
        return new PlaybackParams();
    }

    public static void setPreferredDevice(AudioTrack audioTrack, AudioDeviceInfo audioDeviceInfo){
        audioTrack.setPreferredDevice(audioDeviceInfo);
    }

    public static void setOnExpirationUpdateListener(MediaDrm mediaDrm, MediaDrm.OnExpirationUpdateListener listener) {
        // A null handler leaves the choice of callback thread to the platform.
        mediaDrm.setOnExpirationUpdateListener(listener, null);
    }

    public static AudioDeviceInfo[] getOutputDevices(AudioManager audioManager) {
        // Only output devices are requested, so input devices never appear in the returned array.
        return audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
    }
}
