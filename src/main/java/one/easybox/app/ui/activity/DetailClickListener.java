/*
 * Sends every click on the detail screen to one DetailActivity handler, chosen by an integer mode
 * fixed at construction. One class can serve many buttons this way, each with its own mode.
 */
package one.easybox.app.ui.activity;

import android.view.View;

public final class DetailClickListener implements View.OnClickListener {
    public final int mode;
    public final DetailActivity activity;

    public DetailClickListener(DetailActivity detailActivity, int i) {
        this.mode = i;
        this.activity = detailActivity;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 through 8 each map to one handler. Mode 9, or any other value including a
        // negative one, requests storage permission.
        switch (mode) {
            case 0 ->
                    this.activity.onSiteClick(view);
            case 1 ->
                    this.activity.showQuickSearch(view);
            case 2 ->
                    this.activity.toggleCollect(view);
            case 3 ->
                    this.activity.showSelectPopup(view);
            case 4 ->
                    this.activity.showIntro(view);
            case 5 ->
                    this.activity.toggleReverseSort(view);
            case 6 ->
                    this.activity.onOpenSettingsClick(view);
            case 7 ->
                    this.activity.hidePlayPopOnClick(view);
            case 8 ->
                    this.activity.hidePlayPop(view);
            default ->
                    this.activity.requestStoragePermission(view);
        }
    }
}
