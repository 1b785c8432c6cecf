/*
 * Posts search steps as runnables chosen by mode. Mode 0 starts a search, mode 1 updates results,
 * and any other value finishes the search, each through a static FastSearchActivity method.
 */
package one.easybox.app.ui.activity;

public final class FastSearchRunnable implements Runnable {
    public final int mode;
    public final FastSearchActivity activity;

    public FastSearchRunnable(FastSearchActivity fastSearchActivity, int i) {
        this.mode = i;
        this.activity = fastSearchActivity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 ->
                    FastSearchActivity.startSearch(this.activity);
            case 1 ->
                    FastSearchActivity.updateResults(this.activity);
            default ->
                    FastSearchActivity.finishSearch(this.activity);
        }
    }
}
