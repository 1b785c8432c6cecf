// Stands in for ijkplayer's IjkMediaPlayer (a custom build); plain: there is no native player here, and the resolver
// settings the app hands to it (DoH on/off and the local server port that answers for it) go nowhere.
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer implements IMediaPlayer {
    public static void setDotPort(boolean enabled, int port) {
    }

    public static void toggleDotPort(boolean enabled) {
    }
}
