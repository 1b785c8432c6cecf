package one.easybox.app.ui.fragment;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * kind selects both a fragment and a callback method. c only distinguishes kinds 0 and 2, and a
 * only distinguishes 1 and 3, so other kinds reach MyFragment.
 */
public final class PermissionCallback implements v3.a_2, v3.b_2, t3.ItemLongClickListener {
    public final int kind;

    public PermissionCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Handles explanation request result for permissions.
     */
    @Override
    public void c(com.permissionx.guolindev.request.a_2 request, List deniedPermissions, boolean canRequest) {
        // A kind of 1 or 3 passed here lands in MyFragment.explainBackupPermission, not in the
        // live or play handlers.
        switch (kind) {
            case 0:
                LivePlayFragment.LiveCallback.showPermissionRationale(request, deniedPermissions, canRequest);
                break;
            case 2:
                PlayFragment.PermissionListener.showPermissionRationale(request, deniedPermissions, canRequest);
                break;
            default:
                MyFragment.explainBackupPermission(request, deniedPermissions, canRequest);
                break;
        }
    }

    @Override
    public void a(com.permissionx.guolindev.request.b_2 request, ArrayList deniedPermissions) {
        switch (kind) {
            case 1:
                LivePlayFragment.LiveCallback.showConfirmDialog(request, deniedPermissions);
                break;
            case 3:
                PlayFragment.PermissionListener.showConfirmDialog(request, deniedPermissions);
                break;
            default:
                MyFragment.forwardPermissionDialog(request, deniedPermissions);
                break;
        }
    }

    /**
     * Ignores kind. Every instance forwards long clicks to GridFragment.
     */
    @Override
    public boolean onItemLongClick(int position, View view) {
        return GridFragment.onItemLongClick(position, view);
    }
}
