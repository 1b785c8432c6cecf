/*
 * Wraps a HomeJarLoadCallback so its success or error notice can be posted as a Runnable.
 */
package one.easybox.app.ui.fragment;

public final class HomeFragmentCountRunnable implements Runnable {
    public final HomeJarLoadCallback callback;

    public HomeFragmentCountRunnable(HomeJarLoadCallback loadCallback, int action) {
        this.action = action;
        this.callback = loadCallback;
    }

    public final int action;

    @Override
    public final void run() {
        // Zero selects notifySuccess; any nonzero code, negative included, selects notifyError.
        if (action != 0) {
            callback.notifyError();
        } else {
            callback.notifySuccess();
        }
    }
}
