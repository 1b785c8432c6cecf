package one.easybox.app.ui.activity;

/**
 * Modes 0 and 1 are distinct. Every other value, including negatives, runs
 * turnToMainAfterSuccessDelay.
 */
public final class SplashTaskRunnable implements Runnable {
    public final SplashActivity$1 task;
    public final int mode; // 0=turnToMainAfterErrorDelay, 1=turnToMainAfterSuccess, otherwise turnToMainAfterSuccessDelay

    public SplashTaskRunnable(SplashActivity$1 task, int mode) {
        this.task = task;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 0) {
            SplashActivity$1.turnToMainAfterErrorDelay(task);
        } else if (mode == 1) {
            SplashActivity$1.turnToMainAfterSuccess(task);
        } else {
            SplashActivity$1.turnToMainAfterSuccessDelay(task);
        }
    }
}
