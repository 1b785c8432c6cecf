/*
 * Sends subscription screen clicks to SubscribeActivity. Mode 0 opens the subscribe dialog, mode 1
 * starts a scan, mode 2 shows help, and any other value goes back.
 */
package one.easybox.app.ui.activity;

import android.view.View;

public final class SubscribeClickListener implements View.OnClickListener {
    public final int mode;
    public final SubscribeActivity activity;

    public SubscribeClickListener(SubscribeActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 ->
                    this.activity.showSubscribeDialog(view);
            case 1 ->
                    this.activity.onScanClick(view);
            case 2 ->
                    this.activity.onHelpClick(view);
            default ->
                    this.activity.onBackClick(view);
        }
    }
}
