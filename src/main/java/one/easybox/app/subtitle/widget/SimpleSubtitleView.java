package one.easybox.app.subtitle.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import subtitle.SubtitleTarget;

/**
 * Text view the player's subtitle controller writes the current cue into; centred text with a
 * dark shadow so it stays readable over the video.
 */
public class SimpleSubtitleView extends AppCompatTextView implements SubtitleTarget {
    public SimpleSubtitleView(Context context) {
        this(context, null);
    }

    public SimpleSubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setShadowLayer(3, 1, 1, Color.BLACK);
    }

    /** True while the subtitles come from the playing media rather than from a loaded file. */
    public boolean internalSubtitle;

    /** Back to the first state: no subtitle source chosen, nothing shown. */
    public void reset() {
        internalSubtitle = false;
        clear();
    }

    /** Removes the cue shown now. */
    public void clear() {
        setText("");
    }
}
