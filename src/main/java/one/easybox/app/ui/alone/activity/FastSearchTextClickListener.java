/*
 * Click handler for a word chip on the fast search screen. Kind 0 treats the chip as a suggested
 * word, and any other kind as a history word. The chip's text and its TextView are bound at
 * construction.
 */
package one.easybox.app.ui.alone.activity;

import android.view.View;
import android.widget.TextView;

public final class FastSearchTextClickListener implements View.OnClickListener {
    public final String text;
    public final int kind;
    public final AloneFastSearchActivity activity;
    public final TextView view;

    public FastSearchTextClickListener(AloneFastSearchActivity activity, String text, TextView textView, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.text = text;
        this.view = textView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Both the stored TextView and the clicked view are passed, because the listener
                // may sit on a view other than the chip.
                AloneFastSearchActivity.onWordClick(this.activity, this.text, this.view, view);
                return;
            default:
                AloneFastSearchActivity.onHistoryWordClick(this.activity, this.text, this.view, view);
                return;
        }
    }
}
