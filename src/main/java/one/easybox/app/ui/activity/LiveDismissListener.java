/*
 * Forwards a dialog dismissal to SubscribeLiveActivity.onDialogDismiss, which takes no action.
 */
package one.easybox.app.ui.activity;

import android.content.DialogInterface;

public final class LiveDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialog) {
        SubscribeLiveActivity.onDialogDismiss(dialog);
    }

    public LiveDismissListener() {}

    /**
     * The int argument is ignored, so both constructors build the same listener.
     */
    public LiveDismissListener(int i) {}
}
