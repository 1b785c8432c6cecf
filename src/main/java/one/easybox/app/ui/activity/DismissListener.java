package one.easybox.app.ui.activity;

import android.content.DialogInterface;

/**
 * Mode 1 needs a LiveSubscribeRowListener target. Any other value expects a SubscribeActivity
 * (mode 0 clears its update dialog). A wrong pairing fails on the cast.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final Object target;

    public DismissListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (mode) {
            case 0 ->
                    ((SubscribeActivity)this.target).onUpdateDialogDismiss(dialogInterface);
            case 1 ->
                    LiveSubscribeRowListener.clearUpdateDialog(((LiveSubscribeRowListener)this.target), dialogInterface);
            default ->
                    ((SubscribeActivity)this.target).onDialogDismiss(dialogInterface);
        }
    }
}
