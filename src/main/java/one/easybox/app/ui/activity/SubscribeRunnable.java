package one.easybox.app.ui.activity;

/**
 * Mode 0 refreshes; any other value reloads.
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
            case 0 -> SubscribeActivity.runRefresh(this.activity);
            default -> SubscribeActivity.runReload(this.activity);
        }
    }
}
