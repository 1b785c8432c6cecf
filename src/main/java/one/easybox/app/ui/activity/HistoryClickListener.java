/*
 * Sends a click on the history screen to either its back handler or its clear handler, fixed at
 * construction by mode, so one class serves both buttons.
 */
package one.easybox.app.ui.activity;

import android.view.View;

import one.cysafen.app.ui.activity.HistoryActivity;

public final class HistoryClickListener implements View.OnClickListener {
    public final HistoryActivity activity;
    public final int mode; // 0=onBackClick, otherwise onClearClick

    public HistoryClickListener(HistoryActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            activity.onBackClick(v);
        } else {
            activity.onClearClick(v);
        }
    }
}
