/*
 * Carries a keyword into a runnable for the fast search activity. Mode 0 searches for the keyword,
 * and any other mode only shows it, passing the same stored text either way.
 */
package one.easybox.app.ui.activity;

public final class FastSearchStringRunnable implements Runnable {
    public final int mode;
    public final String text;
    public final FastSearchActivity activity;

    public FastSearchStringRunnable(FastSearchActivity fastSearchActivity, String str, int i) {
        this.mode = i;
        this.activity = fastSearchActivity;
        this.text = str;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 ->
                    FastSearchActivity.searchKeyword(this.activity, text);
            default ->
                    FastSearchActivity.showKeyword(this.activity, text);
        }
    }
}
