/*
 * Task that carries a search text to the fast search activity. Kind 0 starts a new search with the
 * text, and any other kind updates the running search with it.
 */
package one.easybox.app.ui.alone.activity;

public final class FastSearchTaskRunnable implements Runnable {
    public final String text;
    public final int kind;
    public final AloneFastSearchActivity activity;

    public FastSearchTaskRunnable(AloneFastSearchActivity alonefastsearchactivity, String text, int kind) {
        this.kind = kind;
        this.activity = alonefastsearchactivity;
        // The text is captured at construction, so later edits to the input do not change what
        // this task sends.
        this.text = text;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AloneFastSearchActivity.startSearch(this.activity, this.text);
                return;
            default:
                AloneFastSearchActivity.updateSearch(this.activity, this.text);
                return;
        }
    }
}
