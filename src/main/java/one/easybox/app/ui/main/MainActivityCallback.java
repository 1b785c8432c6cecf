/*
 * Lets MainActivity act as both the import-dialog callback and the permission callback. The type
 * fixed at construction picks which refresh method a click reaches, and permission results go
 * straight on to the scan-permission handler.
 */
package one.easybox.app.ui.main;

import java.util.ArrayList;

import one.cysafen.app.ui.main.MainActivity;
import one.easybox.app.ui.dialog.ImportDialog;

import permission.PermissionGrantCallback;

public final class MainActivityCallback implements ImportDialog.ImportDialogInterface, PermissionGrantCallback {

    /**
     * 决定 click() 转发到 MainActivity 的哪个回调
     */
    public final int type;

    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }


    @Override
    public void click(int type) {
        // The switch reads the stored type, not the argument, and passes the argument on
        // unchanged: 0 goes to the after-result refresh, 1 to the on-resume refresh, and any other
        // value to the from-intent refresh.
        switch (this.type) {
            case 0:
                activity.refreshHomeAfterResult(type);
                break;
            case 1:
                activity.refreshHomeOnResume(type);
                break;
            default:
                activity.refreshHomeFromIntent(type);
                break;
        }
    }

    @Override
    public void onPermissionsResult(boolean all, ArrayList grantedList, ArrayList deniedList) {
        activity.handleScanPermission(all, grantedList, deniedList);
    }

}
