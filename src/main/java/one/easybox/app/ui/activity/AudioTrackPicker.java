/*
 * Handles a tap in the audio-track dialog. It pauses the player, notes the position and flips the
 * tapped entry's selected flag. It then asks the IjkMediaPlayer or ExoMediaPlayer to switch to
 * that track and closes the dialog. 800 ms later it seeks back and restarts playback.
 */
package one.easybox.app.ui.activity;

import android.os.Handler;

import app.common.util.AppUtils;

import h8.TrackInfoBean;

import java.util.List;

import one.easybox.app.player.IjkMediaPlayer;
import one.cysafen.app.ui.adapter.SelectDialogAdapter;
import one.cysafen.app.ui.dialog.SelectDialog;

import xyz.doikki.videoplayer.exo.ExoMediaPlayer;
import xyz.doikki.videoplayer.player.AbstractPlayer;

class AudioTrackPicker implements SelectDialogAdapter.SelectDialogInterface<TrackInfoBean> {
	final PlayerActivity owner;
	final AbstractPlayer mediaPlayer;
	/**
	 * Raw List, so each entry is cast to TrackInfoBean when it is read.
	 */
	final List bean;
	final SelectDialog dialog;

	public AudioTrackPicker(PlayerActivity activity, AbstractPlayer mediaPlayer, List bean,
							 SelectDialog dialog) {
		owner = activity;
		this.mediaPlayer = mediaPlayer;
		this.bean = bean;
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
			mediaPlayer.pause();
			// The position is read after pause, so the saved value is where playback stopped; it
			// is restored once the track has switched.
			long progress = mediaPlayer.getCurrentPosition();

			TrackInfoBean info;
			info = ((TrackInfoBean) bean.get(pos));
			info.selected = !info.selected;
			if (mediaPlayer instanceof IjkMediaPlayer) {
				IjkMediaPlayer ijkMediaPlayer = (IjkMediaPlayer) mediaPlayer;
				ijkMediaPlayer.setTrack(val.trackId);
			} else if (mediaPlayer instanceof ExoMediaPlayer) {
				ExoMediaPlayer exoMediaPlayer = (ExoMediaPlayer) mediaPlayer;
				exoMediaPlayer.setTrack(val.groupIndex, val.trackId);
			}
			// The no-arg Handler posts to the looper of the thread running click. The 800 ms gap
			// puts the seek and start after the track switch instead of alongside it.
			new Handler().postDelayed(() -> seekAndStart(mediaPlayer, progress), 800);
			dialog.dismiss();
		} catch (Exception e) {
			AppUtils.toast("切换音轨出错");
		}
	}
}
