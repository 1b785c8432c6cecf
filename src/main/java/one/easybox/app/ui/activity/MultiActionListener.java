/*
 * Serves as permission-explain, permission-forward and switch-change callback at once, with mode
 * alone choosing the static handler each callback reaches. The instance holds no target object, so
 * each handler gets only the arguments the callback passes. Each interface honours only some
 * modes: explain results route 0 and 2, forward results route 1 and 3, and switch changes route 4
 * to 19. Every other mode falls to that method's default.
 */
package one.easybox.app.ui.activity;

import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.List;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import one.easybox.app.widget.supertext.SuperTextView;
import permission.PermissionDeniedCallback;
import permission.PermissionResultCallback;

public final class MultiActionListener implements PermissionResultCallback, PermissionDeniedCallback, SuperTextView.OnSwitchCheckedChangeListener {
    public final int mode;
    // 0-1 = PlayerControlListener, 2-3 = DetailActivity, 4+ = NewSettingActivity switch listeners;
    // modes without their own case fall back to SubscribeActivity / the last switch handler

    public MultiActionListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onResult(ForwardScope request, ArrayList list) {
        // Only modes 1 and 3 have their own forward handlers. An instance built with mode 0, 2 or
        // any switch mode reaches forwardToSettings if this callback fires on it.
        switch (mode) {
            case 1: PlayerControlListener.showForwardDialogForPushTv(request, list); break;
            case 3: DetailActivity.confirmPermissionRequest(request, list); break;
            default: SubscribeActivity.forwardToSettings(request, list); break;
        }
    }

    @Override
    public void onRequestResult(ExplainScope request, List list, boolean allGranted) {
        // Modes 0 and 2 explain here, while the matching forward steps need modes 1 and 3 in
        // onResult. A caller wiring both phases for the player or detail screen therefore needs
        // two instances; one instance would send the other phase to the default.
        switch (mode) {
            case 0: PlayerControlListener.showRationaleForPushTv(request, list, allGranted); break;
            case 2: DetailActivity.explainDownloadPermission(request, list, allGranted); break;
            default: SubscribeActivity.explainPermissions(request, list, allGranted); break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Each mode from 4 to 19 saves one setting from the switch state. Any other value,
        // including 0 to 3 and 20, saves the drpy choice.
        switch (mode) {
            case 4:  NewSettingActivity.storeWsdOpen(button, checked); break;
            case 5:  NewSettingActivity.storeBackgroundPlay(button, checked); break;
            case 6:  NewSettingActivity.storePlayerProgress(button, checked); break;
            case 7:  NewSettingActivity.storeFastSearch(button, checked); break;
            case 8:  NewSettingActivity.storeDanmuClose(button, checked); break;
            case 9:  NewSettingActivity.storeIjkCachePlay(button, checked); break;
            case 10: NewSettingActivity.storeToastClose(button, checked); break;
            case 11: NewSettingActivity.storeM3u8Merge(button, checked); break;
            case 12: NewSettingActivity.storeHomeDc(button, checked); break;
            case 13: NewSettingActivity.storeHomeTv(button, checked); break;
            case 14: NewSettingActivity.storeAutoAd(button, checked); break;
            case 15: NewSettingActivity.storeRulesOpen(button, checked); break;
            case 16: NewSettingActivity.storeExoTunneling(button, checked); break;
            case 17: NewSettingActivity.storeAppShareSub(button, checked); break;
            case 18: NewSettingActivity.storeAppDownload(button, checked); break;
            case 19: NewSettingActivity.storeAutoPip(button, checked); break;
            default: NewSettingActivity.saveUseDrpy(button, checked); break;
        }
    }
}
