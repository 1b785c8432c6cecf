package one.easybox.app.ui.activity;

import android.content.DialogInterface;

/**
 * One dismiss listener serves three setting dialogs. Any mode other than 0 or 1, including
 * negatives, runs the Ali dialog handler.
 */
public final class NewSettingDismissListener implements DialogInterface.OnDismissListener {
    public final NewSettingActivity activity;
    public final int mode; // 0=onUaDialogDismiss, 1=onQuarkDialogDismiss, otherwise onAliDialogDismiss

    public NewSettingDismissListener(NewSettingActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (mode == 0) {
            NewSettingActivity.onUaDialogDismiss(activity, dialog);
        } else if (mode == 1) {
            NewSettingActivity.onQuarkDialogDismiss(activity, dialog);
        } else {
            NewSettingActivity.onAliDialogDismiss(activity, dialog);
        }
    }
}
