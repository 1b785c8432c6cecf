/*
 * Sends a click to the collect activity. Mode 0 runs its back handler, and any other mode runs the
 * static clear handler with the same activity and view.
 */
package one.easybox.app.ui.activity;

import android.view.View;

public final class CollectClickListener implements View.OnClickListener {
    public final int mode;
    public final CollectActivity activity;

    public CollectClickListener(CollectActivity collectActivity, int i) {
        this.mode = i;
        this.activity = collectActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 ->
                    this.activity.onBackClick(view);
            default ->
                    CollectActivity.onClearClick(this.activity, view);
        }
    }
}
