/*
 * Holds a player's subtitle cues and the listeners registered through SubtitleListenerHost, and
 * can shift every cue by a fixed offset. applyTimeOffset changes the existing SubtitleTime objects
 * in place rather than building new cues.
 */
package subtitle;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;

import cue.SubtitleCue;
import timing.SubtitleTime;

public final class SubtitleController implements SubtitleListenerHost {
    /**
     * Static, so one value is shared by all controllers.
     */
    public static String currentPath;
    public Handler handler;
    public HandlerThread handlerThread;
    public SubtitleTarget changeListener;
    public xyz.doikki.videoplayer.player.AbstractPlayer player;
    public SubtitlePreparedListener preparedListener;
    public ArrayList subtitles;
    public SubtitleTextUpdater updateTask;

    // Shifts every cue by the given offset, clamping times at zero
    public final void applyTimeOffset(Integer num) {
        // A zero offset changes nothing; a null Integer throws NullPointerException when unboxed.
        if (num.intValue() == 0) {
            return;
        }
        ArrayList arrayList = this.subtitles;
        if (arrayList != null && arrayList.size() != 0) {
            ArrayList arrayList2 = this.subtitles;
            // The field reads null while the cues are being shifted, then gets the same list back
            // afterwards.
            this.subtitles = null;
            for (int i = 0; i < arrayList2.size(); i++) {
                SubtitleCue subtitle = (SubtitleCue) arrayList2.get(i);
                SubtitleTime subTime = subtitle.start;
                SubtitleTime endTime = subtitle.end;
                subTime.millis += num.intValue();
                endTime.millis += num.intValue();
                // Only the lower bound is clamped: an offset of -1500 on a 1000–4000 millis cue
                // gives 0–2500.
                if (subTime.millis <= 0) {
                    subTime.millis = 0;
                }
                if (endTime.millis <= 0) {
                    endTime.millis = 0;
                }
                subtitle.start = subTime;
                subtitle.end = endTime;
            }
            this.subtitles = arrayList2;
        }
    }

    @Override
    public void setOnSubtitleChangeListener(SubtitleTarget simpleSubtitleView) {
        this.changeListener = simpleSubtitleView;
    }

    @Override
    public void setOnSubtitlePreparedListener(SubtitlePreparedListener subtitlePreparedListener) {
        this.preparedListener = subtitlePreparedListener;
    }

    public SubtitleController() {}

    /**
     * The int argument is ignored; both constructors leave every field unset.
     */
    public SubtitleController(int i) {}
}
