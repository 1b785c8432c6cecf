/*
 * Runs one of three continuation steps on a splash configuration callback, picked by mode. The
 * callback can then post whichever transition to the main screen it needs without one Runnable
 * class per step.
 */
package one.easybox.app.ui.activity;

public final class SplashTaskRunnable implements Runnable {
    public final SplashActivity.ConfigCallback task;
    public final int mode; // 0=turnToMainAfterErrorDelay, 1=turnToMainAfterSuccess, otherwise turnToMainAfterSuccessDelay

    public SplashTaskRunnable(SplashActivity.ConfigCallback task, int mode) {
        this.task = task;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 0) {
            task.turnToMainAfterErrorDelay();
        } else if (mode == 1) {
            task.turnToMainAfterSuccess();
        } else {
            task.turnToMainAfterSuccessDelay();
        }
    }
}
