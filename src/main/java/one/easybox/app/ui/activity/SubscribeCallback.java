/*
 * Adapts SubscribeActivity to three interfaces: import dialog choices, subscribe dialog selections
 * and permission results.
 */
package one.easybox.app.ui.activity;

import java.util.ArrayList;

import permission.PermissionGrantCallback;

import one.easybox.app.ui.dialog.ImportDialog;
import one.cysafen.app.ui.dialog.SubscribeDialog;

public final class SubscribeCallback implements ImportDialog.ImportDialogInterface, SubscribeDialog.OnListener, PermissionGrantCallback {
    public final int mode;
    public final SubscribeActivity activity;

    public SubscribeCallback(SubscribeActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    /**
     * Mode 0 sends the chosen index to the pending link check, and any other mode sends it to
     * onBackFromResult.
     */
    @Override
    public final void click(int i) {
        switch (mode) {
            case 0 ->
                    this.activity.onPendingUriChecked(i);
            default ->
                    this.activity.onBackFromResult(i);
        }
    }

    /**
     * Permission results and dialog selections ignore mode and always call the same activity
     * method.
     */
    @Override
    public final void onPermissionsResult(boolean z, ArrayList arrayList, ArrayList arrayList2) {
        this.activity.onScanPermissionsResult(z, arrayList, arrayList2);
    }

    @Override
    public final void onchange(String str) {
        this.activity.refreshOnSelect(str);
    }
}
