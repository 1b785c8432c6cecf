/*
 * Turns events from the live player's controller into actions on a LivePlayFragment. These cover
 * channel and source switching, restoring list selections, picture-in-picture, replay, pushing the
 * stream to a DLNA screen and opening the settings popup. It also drives the automatic source
 * change by scheduling or cancelling the fragment's mConnectTimeoutChangeSourceRun on mHandler as
 * play states arrive. The error flag links playStateChanged with the settings popup. While a popup
 * is showing, a failure only sets the flag, and resumeAfterSetting, the callback handed to the
 * popup, schedules the change later.
 */
package one.easybox.app.ui.fragment;

import android.os.Bundle;
import android.widget.Toast;


import com.lxj.xpopup.core.BasePopupView;
import com.orhanobut.hawk.Hawk;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

import app.common.util.AppUtils;

import java.util.List;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import one.easybox.app.player.controller.NewLiveController;
import one.cysafen.app.ui.dlna.DlnaActivity;
import one.easybox.app.ui.popup.TvPlaySettingPopup;

import app.subtitle.PopupUtils;

import text.StringUtils;

import toast.ToastUtils;

class LiveControlCallback implements NewLiveController.LiveControlListener {
    /**
     * Set when a failing play state arrives while a popup is showing; cleared by a recovered state
     * or when setting opens a new popup.
     */
    boolean error = false;
    final LivePlayFragment liveFragment;

    public LiveControlCallback(LivePlayFragment livePlayFragment) {
        this.liveFragment = livePlayFragment;
    }

    @Override
    public void changeLive(int direction) {
        // The slide gesture can be turned off by the stored slide_change_live preference; it is on
        // when nothing is stored.
        if (!Hawk.get("slide_change_live", Boolean.TRUE)) {
            return;
        }
        // Any positive direction means next; zero or negative means previous, so both -1 and 0
        // call playPrevious.
        if (direction > 0) {
            LivePlayFragment livePlayFragment = liveFragment;
            // While isBack is set, the fragment only shows its progress bars instead of moving to
            // the next channel.
            if (livePlayFragment.isBack) {
                livePlayFragment.showProgressBars(true);
                return;
            } else {
                livePlayFragment.playNext();
                return;
            }
        }
        liveFragment.playPrevious();
    }

    @Override
    public void changeSource(int direction) {
        // Same direction rule and isBack check as changeLive, but without the preference check.
        if (direction > 0) {
            LivePlayFragment livePlayFragment = liveFragment;
            if (livePlayFragment.isBack) {
                livePlayFragment.showProgressBars(true);
                return;
            } else {
                livePlayFragment.playNextSource();
                return;
            }
        }
        liveFragment.playPreSource();
    }

    @Override
    public void loadSetting() {
        liveFragment.showSettingGroup();
    }

    @Override
    public void openSource(TvRecyclerView space, TvRecyclerView channelView) {
        // Selection is restored in two steps: the group list after 300 ms, then the channel list
        // after 600 ms, each using the fragment's indices at the time it runs.
        space.postDelayed(() -> restoreGroupSelection(space), 300L);
        channelView.postDelayed(() -> restoreChannelSelection(channelView), 600L);
    }

    static void restoreGroupSelection(TvRecyclerView space) {
        // The group index is a static field of LivePlayFragment, so this helper needs no instance.
        space.setSelectionWithSmooth(LivePlayFragment.currentChannelGroupIndex);
    }

    void restoreChannelSelection(TvRecyclerView channelView) {
        channelView.setSelectionWithSmooth(liveFragment.currentLiveChannelIndex);
    }

    @Override
    public void pipPlay() {
        liveFragment.tvFragment.startFloatWindow();
    }

    @Override
    public void playStateChanged(int playState) {
        // Play states not listed here are ignored and leave any scheduled source change untouched.
        switch (playState) {
            case -1: case 5: {
                BasePopupView basePopupView = liveFragment.basePopup;
                // With a popup on screen, the automatic change is cancelled and only remembered in
                // error.
                if (basePopupView != null && basePopupView.isShow()) {
                    error = true;
                    liveFragment.mHandler.removeCallbacks(liveFragment.mConnectTimeoutChangeSourceRun);
                    return;
                } else {
                    // Cancelling first keeps a single pending run; otherwise repeated states would
                    // stack several delayed changes.
                    liveFragment.mHandler.removeCallbacks(liveFragment.mConnectTimeoutChangeSourceRun);
                    liveFragment.mHandler.postDelayed(liveFragment.mConnectTimeoutChangeSourceRun, 500L);
                    return;
                }
            }
            case 1: case 6: {
                BasePopupView basePopupView = liveFragment.basePopup;
                if (basePopupView != null && basePopupView.isShow()) {
                    error = true;
                    liveFragment.mHandler.removeCallbacks(liveFragment.mConnectTimeoutChangeSourceRun);
                    return;
                } else {
                    liveFragment.mHandler.removeCallbacks(liveFragment.mConnectTimeoutChangeSourceRun);
                    // The wait grows with the stored live_connect_timeout value as (value + 1) ×
                    // 5000 ms: the default of 1 gives 10000 ms, 0 gives 5000 ms and 2 gives 15000
                    // ms.
                    liveFragment.mHandler.postDelayed(liveFragment.mConnectTimeoutChangeSourceRun, (Hawk.get("live_connect_timeout", 1) + 1) * 5000);
                    return;
                }
            }
            case 2: case 3: case 7: {
                // These states reset the change-source counter, clear error and cancel any pending
                // change.
                liveFragment.currentLiveChangeSourceTimes = 0;
                error = false;
                liveFragment.mHandler.removeCallbacks(liveFragment.mConnectTimeoutChangeSourceRun);
                return;
            }
        }
    }

    @Override
    public void pushTv() {
        com.permissionx.guolindev.request.PermissionBuilder permissions = PopupUtils.createActivityHelper(liveFragment.getActivity()).permissions(liveFragment.WZ_PERMISSIONS);
        // A rationale dialog is shown before the system prompt, and a settings dialog is offered
        // for permissions that can no longer be requested; the result reaches pushToDlna in every
        // case.
        permissions.explainReasonBeforeRequest = true;
        permissions.explainReasonCallbackWithBeforeParam = LiveControlCallback::showPermissionRationale;
        permissions.forwardToSettingsCallback = LiveControlCallback::showConfirmDialog;
        permissions.request((allGranted, grantedList, deniedList) -> pushToDlna(allGranted, grantedList, deniedList));
    }

    static void showPermissionRationale(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
        scope.showRequestReasonDialog(deniedList,
                "\u5373\u5c06\u7533\u8bf7\u7684\u6743\u9650\u662f\u663e\u793aWIFI\u540d\u79f0\u9700\u4f9d\u8d56\u7684\u6743\u9650",
                "\u5141\u8bb8", "\u62d2\u7edd");
    }

    static void showConfirmDialog(ForwardScope scope, List<String> deniedList) {
        scope.showForwardToSettingsDialog(deniedList, "您需要去设置中手动开启以下权限", "\u786e\u8ba4");
    }

    void pushToDlna(boolean allGranted, List grantedList, List deniedList) {
        // A refusal only shows a toast; the push still goes ahead.
        if (!allGranted) {
            ToastUtils.show(Toast.LENGTH_SHORT, "\u62d2\u7edd\u4e86\u6743\u9650,\u53ef\u80fd\u5bfc\u81f4\u663e\u793a\u5f02\u5e38");
        }
        Bundle bundle = new Bundle();
        // Without a current play URL nothing is pushed, and only a toast is shown.
        if (!StringUtils.isEmpty(liveFragment.mVideoView.getUrl())) {
            liveFragment.pushTvFlag = true;
            if (!StringUtils.isEmpty(LivePlayFragment.channelInfo.getChannelName())) {
                bundle.putString("name", LivePlayFragment.channelInfo.getChannelName());
            } else {
                bundle.putString("name", "\u672a\u77e5");
            }
            bundle.putString("url", liveFragment.mVideoView.getUrl());
            liveFragment.jumpActivity(DlnaActivity.class, bundle);
        } else {
            ToastUtils.show(Toast.LENGTH_SHORT, "\u672a\u83b7\u53d6\u5230\u64ad\u653e\u5730\u5740");
        }
    }

    @Override
    public void replay() {
       // Replays by the current group and channel indices rather than by the stored URL.
       liveFragment.playChannel(LivePlayFragment.currentChannelGroupIndex, liveFragment.currentLiveChannelIndex);
    }

    @Override
    public void setting() {
        // Clearing error first means only failures that arrive while this popup is open are acted
        // on through resumeAfterSetting.
        error = false;
        // The popup is sized from the video view's measured height and told whether playback is
        // full screen; the last argument is the callback that runs resumeAfterSetting.
        liveFragment.settingPopup = (new TvPlaySettingPopup(liveFragment.getContext(), liveFragment.mVideoView.getMeasuredHeight(), liveFragment.mVideoView.isFullScreen(), liveFragment.settingGroupListener, liveFragment.settingItemListener, liveFragment.liveSettingGroupAdapter, liveFragment.liveSettingItemAdapter, () -> resumeAfterSetting()));
        liveFragment.getContext();
        com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
        Boolean dismissOnTouchOutside = popupInfo.hasShadowBg = Boolean.TRUE;
        popupInfo.touchPoint = null;
        popupInfo.borderRadius = 15.0f;
        popupInfo.isDarkTheme = false;
        popupInfo.animationDuration = 1000;
        // isDarkTheme was set just above and is overwritten here, so the dark-mode value is the one kept.
        popupInfo.isDarkTheme = AppUtils.isDarkMode();
        popupInfo.hasShadowBg = dismissOnTouchOutside;
        BasePopupView new_popup = liveFragment.settingPopup;
        new_popup.popupInfo = popupInfo;
        // show() returns the popup; it is stored in basePopup so playStateChanged can check
        // isShow() on it.
        liveFragment.basePopup = new_popup.show();
    }

    // a source error that came in while the popup was open is handled now
    void resumeAfterSetting() {
        // error is not cleared here. It stays set until playback recovers or the next settings popup opens.
        if (error) {
            // Uses the same 500 ms delay that playStateChanged uses for states -1 and 5.
            liveFragment.mHandler.postDelayed(liveFragment.mConnectTimeoutChangeSourceRun, 500L);
        }
    }

}
