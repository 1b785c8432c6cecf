/*
 * Posts one of three argument-free LivePlayFragment steps as a Runnable: the live timeout or one
 * of two live-state selection steps.
 */
package one.easybox.app.ui.fragment;

// Simple runnable for LivePlayFragment
public final class LivePlayRunnable implements Runnable {
    public final LivePlayFragment fragment;
    public final int action;

    public LivePlayRunnable(LivePlayFragment fragment, int actionType) {
        this.action = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                fragment.onLiveTimeout();
                break;
            case 1:
                fragment.onLiveStateChannelGroupSelection();
                break;
            // Codes 2 and above and negative codes run the channel selection step.
            default:
                fragment.onLiveStateChannelSelection();
                break;
        }
    }
}
