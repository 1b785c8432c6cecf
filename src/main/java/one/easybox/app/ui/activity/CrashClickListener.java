/*
 * Sends a click to the crash activity. Mode 0 opens the details handler, and any other mode runs
 * the restart handler, with the clicked view passed through.
 */
package one.easybox.app.ui.activity;

import android.view.View;

public final class CrashClickListener implements View.OnClickListener {
    public final int mode;
    public final CrashActivity activity;

    public CrashClickListener(CrashActivity crashActivity, int i) {
        this.mode = i;
        this.activity = crashActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 ->
                    this.activity.onDetailsClick(view);
            default ->
                    this.activity.onRestartClick(view);
        }
    }
}
