/*
 * Polls the selected renderer's playback position and shows it in the activity's seek bar and time
 * labels. run() asks the cast manager for position info with a GetInfoDispatcher carrying code 0
 * and this runnable. The static updatePosition passes a reply to applyPosition, which writes the
 * fields through DlnaActivity's accessors.
 */
package one.cysafen.app.ui.dlna;

import com.android.cast.dlna.dmc.DLNACastManager;

import org.fourthline.cling.support.model.PositionInfo;

/**
 * 播放进度
 */
class PositionRunnable implements Runnable {

    final DlnaActivity activity;

    public PositionRunnable(DlnaActivity activity) {
        this.activity = activity;
    }

    public static void updatePosition(PositionRunnable positionRunnable, PositionInfo positionInfo, String err) {
        positionRunnable.applyPosition(positionInfo, err);
    }

    private void applyPosition(PositionInfo positionInfo, String err) {

        // A null reply leaves the bar and labels as they were, and the error string is not shown.
        if (positionInfo == null) {
            return;
        }

        // Any exception while reading the reply is swallowed so that one bad reply never stops the
        // polling loop.
        try {
            // A zero duration (length not yet known) only resets progress; otherwise 600 elapsed
            // of 5400 seconds gives max 5400, progress 600.
            if (positionInfo.getTrackDurationSeconds() != 0){
                DlnaActivity.setDurationMillSeconds(activity, positionInfo.getTrackDurationSeconds() * 1000);

                //更新播放进度UI
                activity.mProgressBar.setMax((int) positionInfo.getTrackDurationSeconds());

                activity.mProgressBar.setProgress((int) positionInfo.getTrackElapsedSeconds());

            }else {
                activity.mProgressBar.setProgress(0);
            }

            // The labels use the renderer's own time strings in both cases, not values formatted
            // by getHour.
            activity.maxProgress.setText(positionInfo.getTrackDuration());
            activity.nowProgress.setText(positionInfo.getRelTime());
        } catch (Exception ignored) {

        }

    }

    @Override
    public void run() {
        // Without a selected device no query is sent; the loop keeps running and tries again on
        // the next tick.
        if (DlnaActivity.getDevice(activity) == null) {
            return;
        }
        DLNACastManager.getInstance().getPositionInfo(DlnaActivity.getDevice(activity), new GetInfoDispatcher(0, this));
    }
}
