/*
 * Task bound to the fast search activity that toggles its result list. Kind 0 shows the list, and
 * any other kind hides it.
 */
package one.easybox.app.ui.alone.activity;

public final class FastSearchRunnable implements Runnable {
    public final int kind;
    public final AloneFastSearchActivity activity;

    public FastSearchRunnable(AloneFastSearchActivity alonefastsearchactivity, int kind) {
        this.kind = kind;
        this.activity = alonefastsearchactivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AloneFastSearchActivity.showResultList(this.activity);
                return;
            default:
                AloneFastSearchActivity.hideResultList(this.activity);
                return;
        }
    }
}
