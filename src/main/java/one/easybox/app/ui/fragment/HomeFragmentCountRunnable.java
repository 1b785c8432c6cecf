package one.easybox.app.ui.fragment;

public final class HomeFragmentCountRunnable implements Runnable {
    public final HomeFragmentNewV2.LoadCallback callback;

    public HomeFragmentCountRunnable(HomeFragmentNewV2.LoadCallback loadCallback, int action) {
        this.action = action;
        this.callback = loadCallback;
    }

    public final int action;

    @Override
    public final void run() {
        // Only 0 reports success. Any nonzero code reports an error to the same callback.
        if (action != 0) {
            HomeFragmentNewV2.LoadCallback.notifyError(callback);
        } else {
            HomeFragmentNewV2.LoadCallback.notifySuccess(callback);
        }
    }
}
