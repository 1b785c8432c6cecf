/*
 * Handles a tap in the video-track dialog. It flips the tapped entry's selected flag, pauses,
 * notes the position and switches the Ijk or Exo player to that video track. It then closes the
 * dialog, and 800 ms later the app's main handler seeks back and restarts playback.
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

class VideoTrackPicker implements SelectDialogAdapter.SelectDialogInterface<TrackInfoBean> {
	final PlayerActivity owner;
	final AbstractPlayer mediaPlayer;
	final SelectDialog dialog;

	public VideoTrackPicker(PlayerActivity activity, AbstractPlayer mediaPlayer, SelectDialog dialog) {
		owner = activity;
		this.mediaPlayer = mediaPlayer;
		this.dialog = dialog;
	}

	static void seekAndStart(AbstractPlayer mediaPlayer, long progress) {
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
			TrackInfoBean info = val;
			// The flag is flipped before pausing, so it stays changed even if a later step throws.
			info.selected = !info.selected;
			mediaPlayer.pause();
			long progress = mediaPlayer.getCurrentPosition();

			if (mediaPlayer instanceof IjkMediaPlayer) {
				IjkMediaPlayer ijkMediaPlayer = (IjkMediaPlayer) mediaPlayer;
				ijkMediaPlayer.setTrack(val.trackId);
			} else if (mediaPlayer instanceof ExoMediaPlayer) {
				ExoMediaPlayer exoMediaPlayer = (ExoMediaPlayer) mediaPlayer;
				// Exo switches need the group index as well as the track id.
				exoMediaPlayer.setTrack(val.groupIndex, val.trackId);
			}
			// The 800 ms delay runs the seek and start after the switch call rather than right
			// with it.
			App.mainHandler.postDelayed(() -> seekAndStart(mediaPlayer, progress), 800);
			dialog.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
			AppUtils.toast("切换视轨出错");
		}
	}
}
