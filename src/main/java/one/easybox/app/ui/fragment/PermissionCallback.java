/*
 * Serves as a PermissionX explain-reason callback, forward-to-settings callback and item
 * long-click listener from one class, with an int kind choosing which static helper receives each
 * permission step. It holds no fragment reference, since every helper it calls is static.
 */
package one.easybox.app.ui.fragment;

import android.view.View;

import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

/**
 * kind selects both a fragment and a callback method. onExplainReason only distinguishes kinds 0
 * and 2, and onForwardToSettings only distinguishes 1 and 3, so other kinds reach MyFragment.
 */
public final class PermissionCallback implements ExplainReasonCallbackWithBeforeParam, ForwardToSettingsCallback, t3.ItemLongClickListener {
    public final int kind;

    public PermissionCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Handles explanation request result for permissions.
     */
    @Override
    public void onExplainReason(ExplainScope request, List deniedPermissions, boolean canRequest) {
        // Kind 0 sends the rationale to LiveControlCallback and kind 2 to PlayFragment's listener;
        // for example kind 1, handled in onForwardToSettings, lands in MyFragment here.
        switch (kind) {
            case 0:
                LiveControlCallback.showPermissionRationale(request, deniedPermissions, canRequest);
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
    public void onForwardToSettings(ForwardScope request, List deniedPermissions) {
        // Kind 1 reaches LiveControlCallback and kind 3 PlayFragment's listener, the same two
        // targets kinds 0 and 2 reach in onExplainReason.
        switch (kind) {
            case 1:
                LiveControlCallback.showConfirmDialog(request, deniedPermissions);
                break;
            case 3:
                PlayFragment.PermissionListener.showConfirmDialog(request, deniedPermissions);
                break;
            default:
                MyFragment.forwardPermissionDialog(request, deniedPermissions);
                break;
        }
    }

    @Override
    public boolean onItemLongClick(int position, View view) {
        return GridFragment.onItemLongClick(position, view);
    }
}
