package one.easybox.app.ui.activity;

/**
 * Mode 0 checks for a pending subscribe link; any other value clears the cached source flags.
 */
public final class SubscribeRunnable implements Runnable {
    public final int mode;
    public final SubscribeActivity activity;

    public SubscribeRunnable(SubscribeActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> this.activity.checkPendingUri();
            default -> this.activity.clearCache();
        }
    }
}
