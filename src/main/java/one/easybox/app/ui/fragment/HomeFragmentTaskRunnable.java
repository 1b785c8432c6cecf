package one.easybox.app.ui.fragment;

/**
 * Runnable wrapper for handling UI updates in response to data loading.
 */
public final class HomeFragmentTaskRunnable implements Runnable {
    public final HomeFragmentNewV2.DataCallback callback;

    public final int action;

    @Override
    public final void run() {
        // Codes 0 to 2 toggle menu visibility, reload, or reset and init. Every other value
        // retries the load, so an unknown code triggers a retry.
        switch (action) {
            case 0:
                HomeFragmentNewV2.DataCallback.updateMenuVisibility(callback);
                break;

            case 1:
                HomeFragmentNewV2.DataCallback.reloadData(callback);
                break;

            case 2:
                HomeFragmentNewV2.DataCallback.resetAndInit(callback);
                break;

            default:
                HomeFragmentNewV2.DataCallback.retryLoad(callback);
                break;
        }
    }

public HomeFragmentTaskRunnable(HomeFragmentNewV2.DataCallback dataCallback, int i) {
        this.action = i;
        this.callback = dataCallback;
    }
}
