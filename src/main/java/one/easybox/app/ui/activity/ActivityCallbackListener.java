/*
 * Routes load-more, permission, item-click and subscription-dialog callbacks to one of several
 * activities or helpers held in target, with mode picking the receiver. Each branch casts target
 * to the type that branch expects, so the caller must pair mode with a target of the matching
 * class. A mismatch is not caught when the object is built; it throws ClassCastException only when
 * the callback fires.
 */
package one.easybox.app.ui.activity;

import android.view.View;

import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import listener.LoadMoreListener;
import one.cysafen.app.ui.activity.HistoryActivity;
import one.cysafen.app.ui.dialog.SubscribeDialog;
import one.cysafen.app.ui.dialog.SubscribeUpdateDialog;
import permission.PermissionGrantCallback;

public final class ActivityCallbackListener implements PermissionGrantCallback, SubscribeUpdateDialog.OnListener, OnItemClickListener, LoadMoreListener, SubscribeDialog.OnListener {

    public final Object target;
    public final int mode; // selects the target of each callback; modes without their own branch take the last branch

    public ActivityCallbackListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onLoadMore() {
        // Mode 5 clears the collect list. Every other mode, including 1 to 4, treats target as a
        // HistoryActivity and clears history.
        if (mode == 5) CollectActivity.clearCollects((CollectActivity) target);
        else ((HistoryActivity) target).clearHistory();
    }

    @Override
    public void onPermissionsResult(boolean allGranted, ArrayList grantedList, ArrayList deniedList) {
        // Ignores mode, so every instance used for this callback must hold a PlayerControlListener.
        ((PlayerControlListener) target).handlePushTvResult(allGranted, grantedList, deniedList);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Modes 3 and 4 go to the two web view activities' own handlers. Any other value, such as
        // 5, reaches the static forwarder, which receives target as its first argument.
        if (mode == 3) {
            ((AliWebViewActivity) target).onListItemClick(adapter, view, position);
        } else if (mode == 4) {
            ((AnalysisWebViewActivity) target).onParseItemClick(adapter, view, position);
        } else {
            QuarkWebViewActivity.forwardItemClick((QuarkWebViewActivity) target, adapter, view, position);
        }
    }

    @Override
    public void onchange(String url) {
        // Mode 1 reports the updated url to the subscribe screen and mode 2 reloads the live row
        // listener. Every other value passes the url on as the selected api.
        if (mode == 1) {
            ((SubscribeActivity) target).onUpdateComplete(url);
        } else if (mode == 2) {
            LiveSubscribeRowListener.reloadAfterUpdate((LiveSubscribeRowListener) target, url);
        } else {
            ((SubscribeLiveActivity) target).onApiSelected(url);
        }
    }
}
