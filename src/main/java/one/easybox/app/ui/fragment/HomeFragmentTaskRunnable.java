/*
 * Turns a HomeConfigLoadCallback step into a Runnable, with the action code fixed at construction
 * choosing which of four steps run performs.
 */
package one.easybox.app.ui.fragment;

/**
 * Runnable wrapper for handling UI updates in response to data loading.
 */
public final class HomeFragmentTaskRunnable implements Runnable {
    public final HomeConfigLoadCallback callback;

    public final int action;

    @Override
    public final void run() {
        switch (action) {
            case 0:
                callback.updateMenuVisibility();
                break;

            case 1:
                callback.reloadData();
                break;

            case 2:
                callback.resetAndInit();
                break;

            // Codes above 2 and negative codes fall through to retryLoad, so run performs a step
            // for any code.
            default:
                callback.retryLoad();
                break;
        }
    }

public HomeFragmentTaskRunnable(HomeConfigLoadCallback dataCallback, int i) {
        this.action = i;
        this.callback = dataCallback;
    }
}
