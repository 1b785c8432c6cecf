package one.easybox.app.ui.activity;

import android.content.DialogInterface;

/**
 * Modes 0 and 1 need a target of the matching listener type. Any other value expects a
 * SubscribeActivity. A wrong pairing fails on the cast.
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
                    SubscribeActivity$1.onUpdateDialogDismiss(((SubscribeActivity$1)this.target), dialogInterface);
            case 1 ->
                    SubscribeLiveActivity$1.clearUpdateDialog(((SubscribeLiveActivity$1)this.target), dialogInterface);
            default ->
                    SubscribeActivity.onDialogDismiss(((SubscribeActivity)this.target), dialogInterface);
        }
    }
}
