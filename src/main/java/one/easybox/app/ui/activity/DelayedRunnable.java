/*
 * Runs one deferred action chosen by mode. Mode 0 fetches detail data and mode 1 releases the
 * player, both on a DetailActivity target.
 */
package one.easybox.app.ui.activity;

public final class DelayedRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public DelayedRunnable(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Any mode other than 0 or 1 treats the target as a String pattern for SplashActivity. A
        // target of the wrong type fails on the cast.
        switch (mode) {
            case 0 ->
                    ((DetailActivity)this.target).fetchDetail();

            case 1 ->
                    ((DetailActivity)this.target).releasePlayer();

            default ->
                    SplashActivity.removeSubscribesMatching(((String)this.target));

        }
    }
}
