// Stands in for Cling's PositionInfo: a renderer's track duration and elapsed time (H:MM:SS text and seconds).
package org.fourthline.cling.support.model;

public class PositionInfo {
    private final long durationSeconds;
    private final long elapsedSeconds;

    public PositionInfo(long durationSeconds, long elapsedSeconds) {
        this.durationSeconds = durationSeconds;
        this.elapsedSeconds = elapsedSeconds;
    }

    public long getTrackDurationSeconds() {
        return durationSeconds;
    }

    public long getTrackElapsedSeconds() {
        return elapsedSeconds;
    }

    public String getTrackDuration() {
        return text(durationSeconds);
    }

    public String getRelTime() {
        return text(elapsedSeconds);
    }

    private static String text(long s) {
        // Cling keeps the renderer's own text; this stub builds it from seconds, so 3725 gives
        // 1:02:05.
        return String.format(java.util.Locale.ROOT, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
