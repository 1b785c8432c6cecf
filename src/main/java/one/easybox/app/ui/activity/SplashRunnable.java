/*
 * Lets the splash screen schedule one of two activity steps that lead on to the main screen, with
 * mode choosing between the config-loading path and the init path.
 */
package one.easybox.app.ui.activity;

public final class SplashRunnable implements Runnable {
    public final SplashActivity activity;
    public final int mode; // 0=loadConfigTurnToMain, otherwise initTurnToMain

    public SplashRunnable(SplashActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 0) {
            activity.loadConfigTurnToMain();
        } else {
            activity.initTurnToMain();
        }
    }
}
