// Stands in for ijkplayer's IjkMediaPlayer (a custom build); plain: there is no native player here, it only keeps
// the resolver settings the app hands to it (DoH on/off and the local server port that answers for it).
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer implements IMediaPlayer {
    private static volatile boolean dotEnabled;
    private static volatile int dotPort;

    public static void setDotPort(boolean enabled, int port) {
        dotEnabled = enabled;
        dotPort = port;
    }

    public static void toggleDotPort(boolean enabled) {
        dotEnabled = enabled;
    }

    public static boolean isDotEnabled() {
        return dotEnabled;
    }

    public static int getDotPort() {
        return dotPort;
    }
}
