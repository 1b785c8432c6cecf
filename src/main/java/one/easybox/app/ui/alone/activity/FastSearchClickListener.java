/*
 * Click handler for the fast search screen's buttons, bound to the activity. Kind 0 handles back,
 * kind 1 search, kind 2 clear and any other kind the filter. Each call passes the activity and the
 * clicked view to its static helper.
 */
package one.easybox.app.ui.alone.activity;

import android.view.View;

public final class FastSearchClickListener implements View.OnClickListener {
    public final int kind;
    public final AloneFastSearchActivity activity;

    public FastSearchClickListener(AloneFastSearchActivity alonefastsearchactivity, int kind) {
        this.kind = kind;
        this.activity = alonefastsearchactivity;
    }

    @Override
    public final void onClick(View view) {
        // Unknown kinds fall through to the filter handler, so the kind numbers must match those
        // used when the listeners are created.
        switch (this.kind) {
            case 0:
                AloneFastSearchActivity.onBackClick(this.activity, view);
                return;
            case 1:
                AloneFastSearchActivity.onSearchClick(this.activity, view);
                return;
            case 2:
                AloneFastSearchActivity.onClearClick(this.activity, view);
                return;
            default:
                AloneFastSearchActivity.onFilterClick(this.activity, view);
                return;
        }
    }
}
