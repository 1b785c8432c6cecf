/*
 * Runnable that writes the current cue into its target view, rendering the cleaned text with
 * Html.fromHtml. A null cue clears the text, and a null target does nothing.
 */
package subtitle;

import android.text.Html;
import android.widget.TextView;

import cue.SubtitleCue;
import one.easybox.app.subtitle.widget.SimpleSubtitleView;

public class SubtitleTextUpdater implements Runnable {
    public final SubtitleTarget view;
    public SubtitleCue subtitle;

    public SubtitleTextUpdater(SubtitleTarget widgetView) {
        this.view = widgetView;
    }

    @Override
    public final void run() {
        SubtitleTarget view2 = this.view;
        if (view2 != null) {
            SubtitleCue subtitle2 = this.subtitle;
            // Every target is cast to SimpleSubtitleView, so any other SubtitleTarget type throws
            // ClassCastException.
            TextView textView = (SimpleSubtitleView) view2;
            if (subtitle2 == null) {
                textView.setText("");
                return;
            }
            // Line breaks become <br />, brace tags and the leading comma-separated fields are stripped
            textView.setText(Html.fromHtml(subtitle2.text.replaceAll("(?:\\r\\n)", "<br />").replaceAll("(?:\\r)", "<br />").replaceAll("(?:\\n)", "<br />").replaceAll("\\\\N", "<br />").replaceAll("\\{[\\s\\S]*?\\}", "").replaceAll("^.*?,.*?,.*?,.*?,.*?,.*?,.*?,.*?,.*?,", "")));
        }
    }
}
