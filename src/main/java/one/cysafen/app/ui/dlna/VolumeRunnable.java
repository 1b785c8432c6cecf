/*
 * Polls the selected renderer's volume every time it runs and stores the reading in DlnaActivity,
 * where the volume buttons use it as their bounds. run() asks the cast manager with a
 * GetInfoDispatcher carrying code 1 and this runnable, and updateVolume passes the reply on to
 * applyVolume.
 */
package one.cysafen.app.ui.dlna;

import com.android.cast.dlna.dmc.DLNACastManager;

/**
 * 播放音量
 */
class VolumeRunnable implements Runnable {

    final DlnaActivity activity;

    public VolumeRunnable(DlnaActivity activity) {
        this.activity = activity;
    }

    public static void updateVolume(VolumeRunnable volumeRunnable, Integer value, String error) {

        volumeRunnable.applyVolume(value, error);

    }

    private void applyVolume(Integer value, String error) {

        // A null reading keeps the earlier stored values, so the buttons go on using the last
        // known level.
        if (value == null) {
            return;
        }
        // The renderer reports its volume on the UPnP RenderingControl scale, 0 to 100.
        //获取最大音量
        DlnaActivity.setMaxVolume(activity, 100);
        DlnaActivity.setThisVolume(activity, value);
    }

    @Override
    public void run() {
        if (DlnaActivity.getDevice(activity) == null) {
            return;
        }
        DLNACastManager.getInstance().getVolumeInfo(DlnaActivity.getDevice(activity), new GetInfoDispatcher(1 ,this));
    }
}
