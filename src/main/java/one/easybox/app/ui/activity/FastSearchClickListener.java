/*
 * Sends fast search screen clicks to static FastSearchActivity handlers. Mode 0 is back, mode 1
 * search and mode 2 clear. Any other value opens the more handler.
 */
package one.easybox.app.ui.activity;

import android.view.View;

public final class FastSearchClickListener implements View.OnClickListener {
    public final int mode;
    public final FastSearchActivity activity;

    public FastSearchClickListener(FastSearchActivity fastSearchActivity, int i) {
        this.mode = i;
        this.activity = fastSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 ->
                    FastSearchActivity.onBackClick(this.activity, view);
            case 1 ->
                    FastSearchActivity.onSearchClick(this.activity, view);
            case 2 ->
                    FastSearchActivity.onClearClick(this.activity, view);
            default ->
                    FastSearchActivity.onMoreClick(this.activity, view);
        }
    }
}
