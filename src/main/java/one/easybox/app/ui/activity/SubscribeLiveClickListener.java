/*
 * Sends title bar clicks on the live subscription screen to static SubscribeLiveActivity helpers.
 * Mode 0 runs back handling, and any other mode opens the add dialog.
 */
package one.easybox.app.ui.activity;

import android.view.View;

public final class SubscribeLiveClickListener implements View.OnClickListener {
    public final int mode;
    public final SubscribeLiveActivity activity;

    public SubscribeLiveClickListener(SubscribeLiveActivity subscribeLiveActivity, int i) {
        this.mode = i;
        this.activity = subscribeLiveActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 ->
                    SubscribeLiveActivity.clickBack(this.activity, view);
            default ->
                    SubscribeLiveActivity.clickAdd(this.activity, view);
        }
    }
}
