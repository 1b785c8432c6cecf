/*
 * Handles a tap in the embedded-subtitle dialog. It pauses, notes the position, clears the
 * controller's subtitle view and marks it as showing internal subtitles. It then switches the
 * player's subtitle track, and after 800 ms on the app's main handler seeks back and restarts.
 * Unlike the audio picker, it keeps no list and leaves the selected flag alone.
 */
package one.easybox.app.ui.activity;

import app.common.util.AppUtils;

import h8.TrackInfoBean;

import one.easybox.app.base.App;
import one.easybox.app.player.IjkMediaPlayer;
import one.cysafen.app.ui.adapter.SelectDialogAdapter;
import one.cysafen.app.ui.dialog.SelectDialog;

import xyz.doikki.videoplayer.exo.ExoMediaPlayer;
import xyz.doikki.videoplayer.player.AbstractPlayer;

class SubtitleTrackPicker implements SelectDialogAdapter.SelectDialogInterface<TrackInfoBean> {
	final PlayerActivity owner;
	final AbstractPlayer mediaPlayer;
	final SelectDialog dialog;

	public SubtitleTrackPicker(PlayerActivity activity, AbstractPlayer mediaPlayer, SelectDialog dialog) {
		owner = activity;
		this.mediaPlayer = mediaPlayer;
		this.dialog = dialog;
	}

	static void seekAndStart(AbstractPlayer mediaPlayer, long progress) {
		mediaPlayer.seekTo(progress);
		mediaPlayer.start();
	}

	/**
	 * Same body as seekAndStart; the Exo branch posts this one.
	 */
	static void seekAndStartAlt(AbstractPlayer mediaPlayer, long progress) {
		mediaPlayer.seekTo(progress);
		mediaPlayer.start();
	}

	@Override
	public String getDisplay(TrackInfoBean val) {
		return val.name;
	}

	@Override
	public void click(TrackInfoBean val, int pos) {
		try {
			mediaPlayer.pause();
			long progress = mediaPlayer.getCurrentPosition();

			if (mediaPlayer instanceof IjkMediaPlayer) {
				IjkMediaPlayer ijkMediaPlayer = (IjkMediaPlayer) mediaPlayer;
				// Reset and clear come before the switch so no cue from the previous subtitle
				// source stays on screen.
				owner.mController.mSubtitleView.reset();
				owner.mController.mSubtitleView.clear();
				owner.mController.mSubtitleView.internalSubtitle = true;
				ijkMediaPlayer.setTrack(val.trackId);
				App.mainHandler.postDelayed(() -> seekAndStart(mediaPlayer, progress), 800);
			} else if (mediaPlayer instanceof ExoMediaPlayer) {
				ExoMediaPlayer exoMediaPlayer = (ExoMediaPlayer) mediaPlayer;
				owner.mController.mSubtitleView.reset();
				owner.mController.mSubtitleView.clear();
				owner.mController.mSubtitleView.internalSubtitle = true;
				exoMediaPlayer.setTrack(val.groupIndex, val.trackId);
				App.mainHandler.postDelayed(() -> seekAndStartAlt(mediaPlayer, progress), 800);
			}
			dialog.dismiss();
		} catch (Exception e) {
			AppUtils.toast("切换内置字幕出错");
		}
	}
}
