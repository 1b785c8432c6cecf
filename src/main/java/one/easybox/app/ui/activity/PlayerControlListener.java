/*
 * Receives VodController events and turns them into PlayerActivity actions. replay reloads the
 * current url; the PiP, subtitle, audio and video callbacks call into the activity; pushTv
 * requests location permissions and then opens DlnaActivity; setting shows a PlaySettingPopup.
 * Every other callback has an empty body. Private activity state is reached through
 * PlayerActivity's static accessors.
 */
package one.easybox.app.ui.activity;

import android.os.Bundle;
import android.widget.Toast;

import common.CommonUtils;

import app.common.util.AppUtils;

import app.subtitle.PopupUtils;

import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import toast.ToastUtils;

import one.easybox.app.bean.Parse;
import one.easybox.app.player.listener.VodControlListener;
import one.cysafen.app.ui.dlna.DlnaActivity;
import one.easybox.app.ui.popup.PlaySettingPopup;

import text.StringUtils;

class PlayerControlListener implements VodControlListener {
	final PlayerActivity owner;

	public PlayerControlListener(PlayerActivity activity) {
		owner = activity;
	}

	/**
	 * Shows the rationale dialog for the denied permissions. pushTv sets
	 * explainReasonBeforeRequest, so this can also appear before the system prompt.
	 */
	static void showRationaleForPushTv(com.permissionx.guolindev.request.ExplainScope request, List<String> deniedList,
											   boolean beforeRequest) {
		request.showRequestReasonDialog(deniedList, "即将申请的权限是显示WIFI名称需依赖的权限", "允许", "拒绝");
	}

	/**
	 * Offers to open app settings for permissions the system will no longer prompt for.
	 */
	static void showForwardDialogForPushTv(com.permissionx.guolindev.request.ForwardScope request, List<String> deniedList) {
		request.showForwardToSettingsDialog(deniedList, "您需要去设置中手动开启以下权限", "确认");
	}

	/**
	 * Proceeds whether or not the permissions were granted, only warning on denial. The push needs
	 * a url: if there is one, the controller title and the url go to DlnaActivity in a Bundle; if
	 * not, a toast is shown.
	 */
	void handlePushTvResult(boolean allGranted, List grantedList, List deniedList) {
		if (!allGranted) {
			ToastUtils.show(Toast.LENGTH_SHORT, "拒绝了权限,可能导致显示异常");
		}
		Bundle bundle = new Bundle();
		if (!StringUtils.isEmpty(owner.mVideoView.getUrl())) {
			bundle.putString("name", owner.mController.getTitle());
			bundle.putString("url", owner.mVideoView.getUrl());
			owner.jumpActivity(DlnaActivity.class, bundle);
		} else {
			ToastUtils.show(Toast.LENGTH_SHORT, "未获取到播放地址");
		}
	}

	@Override
	public void prepared() {

	}

	@Override
	public void updateQuality(int index) {

	}

	@Override
	public void playNext(boolean rmProgress) {

	}

	@Override
	public void playPre() {

	}

	@Override
	public void changeParse(Parse parse) {

	}

	@Override
	public void updatePlayerCfg() {

	}

	@Override
	public void replay(boolean replay) {
		// The replay flag is not used; reloading through playUrl restarts the stored url with its
		// headers from the saved position.
		owner.playUrl(PlayerActivity.getUrl(owner), PlayerActivity.getHeaders(owner));
	}

	@Override
	public void errReplay() {

	}

	@Override
	public void pipPlay() {
		// Errors from entering PiP are printed so the controller callback never throws.
		try {
			owner.startFloatWindow();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void pushTv() {
		// Requests the activity's location permission list, with a rationale shown before the
		// request and a settings dialog for permanently denied ones; the result goes to
		// handlePushTvResult.
		com.permissionx.guolindev.request.PermissionBuilder builder = PopupUtils.createActivityHelper(owner).permissions(PlayerActivity.getPermissions(owner));
		builder.explainReasonBeforeRequest = true;
		builder.explainReasonCallbackWithBeforeParam = PlayerControlListener::showRationaleForPushTv;
		builder.forwardToSettingsCallback = PlayerControlListener::showForwardDialogForPushTv;
		builder.request(this::handlePushTvResult);
	}

	@Override
	public void selectSubtitle() {
		// Subtitle errors are caught here, while the audio and video menus let theirs propagate.
		try {
			owner.selectMyInternalSubtitle();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void selectAudioTrack() {
		owner.selectMyAudioTrack();
	}

	@Override
	public void selectVideoTrack() {
		owner.selectMyVideoTrack();
	}

	@Override
	public void danMuSetting() {

	}

	@Override
	public void setting() {
		// A new popup is built on each call, half the screen height tall, with the current
		// full-screen state and the controller.
		PlayerActivity.setSettingPopup(owner, new PlaySettingPopup(owner.mContext, CommonUtils.getScreenHeight() / 2,
										 owner.mVideoView.isFullScreen(), owner.mController));
		com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
		Boolean hasShadowBg = popupInfo.hasShadowBg = Boolean.TRUE;
		popupInfo.touchPoint = null;
		popupInfo.borderRadius = 15.0F;
		popupInfo.isDarkTheme = false;
		popupInfo.animationDuration = -1;
		// This overrides the false set above, so the popup theme follows the app's dark mode.
		popupInfo.isDarkTheme = AppUtils.isDarkMode();
		popupInfo.hasShadowBg = hasShadowBg;
		BasePopupView view = PlayerActivity.getSettingPopup(owner);
		view.popupInfo = popupInfo;
		// The view returned by show() is stored so the activity holds the open popup.
		PlayerActivity.setBasePopup(owner, view.show());

	}
}
