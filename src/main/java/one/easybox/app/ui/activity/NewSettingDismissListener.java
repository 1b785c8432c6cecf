/*
 * Forwards a settings dialog's dismissal to one of three activity handlers chosen by mode, passing
 * the dismissed dialog through unchanged. Values other than 0 and 1, negative ones included, all
 * take the last branch.
 */
package one.easybox.app.ui.activity;

import android.content.DialogInterface;

public final class NewSettingDismissListener implements DialogInterface.OnDismissListener {
    public final NewSettingActivity activity;
    public final int mode; // 0=handleUaDismiss, 1=handleQuarkDismiss, otherwise handleAliDismiss

    public NewSettingDismissListener(NewSettingActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (mode == 0) {
            activity.handleUaDismiss(dialog);
        } else if (mode == 1) {
            activity.handleQuarkDismiss(dialog);
        } else {
            activity.handleAliDismiss(dialog);
        }
    }
}
