/*
 * Implements four callback interfaces in one object around an untyped target; each callback casts
 * the target to the type it expects, so an instance works only for callbacks whose cast matches
 * its target.
 */
package one.easybox.app.ui.fragment;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;
import y2.LoadMoreListener;

// Mixed callback listener for multiple interfaces
public final class MultiCallbackListener implements LoadMoreListener, RequestCallback, g4.InitCallback, IMediaPlayer.OnTimedTextListener {
    public final Object target;
    public final int action;

    public MultiCallbackListener(Object target, int actionType) {
        this.action = actionType;
        this.target = target;
    }

    /**
     * Ignores the action code; the target must be a CacheClearCallback.
     */
    @Override
    public void onCompleted() {
        ((CacheClearCallback) target).scheduleCacheSave();
    }

    @Override
    public void onDataUpdated(RefreshLayout initCallback) {
        // Code 2 refreshes a HomeCommonFragment with the passed RefreshLayout; every other code
        // calls loadData on a MoreFragment and drops that argument.
        switch (action) {
            case 2:
                ((HomeCommonFragment) target).refreshData(initCallback);
                break;
            default:
                ((MoreFragment) target).loadData();
                break;
        }
    }

    @Override
    public void onResult(boolean allGranted, List grantedList, List deniedList) {
        // Code 1 forwards the outcome to PlayFragment's listener via a static helper; other codes
        // send it to MyFragment's backup handler.
        switch (action) {
            case 1:
                PlayFragment.PermissionListener.onPermissionResult((PlayFragment.PermissionListener) target, allGranted, grantedList, deniedList);
                break;
            default:
                ((MyFragment) target).onBackupPermissionResult(allGranted, grantedList, deniedList);
                break;
        }
    }

    /**
     * Ignores the action code and needs a PlayFragment target.
     */
    @Override
    public void onTimedText(IMediaPlayer mp, IjkTimedText text) {
        PlayFragment.showTimedText((PlayFragment) target, mp, text);
    }
}
