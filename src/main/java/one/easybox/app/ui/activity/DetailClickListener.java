package one.easybox.app.ui.activity;

import android.view.View;

/**
 * Modes 0 to 8 each map to one handler. Any other value requests storage permission.
 */
public final class DetailClickListener implements View.OnClickListener {
    public final int mode;
    public final DetailActivity activity;

    public DetailClickListener(DetailActivity detailActivity, int i) {
        this.mode = i;
        this.activity = detailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 ->
                    DetailActivity.onSiteClick(this.activity, view);
            case 1 ->
                    DetailActivity.showQuickSearch(this.activity, view);
            case 2 ->
                    DetailActivity.toggleCollect(this.activity, view);
            case 3 ->
                    DetailActivity.showSelectPopup(this.activity, view);
            case 4 ->
                    DetailActivity.showIntro(this.activity, view);
            case 5 ->
                    DetailActivity.toggleReverseSort(this.activity, view);
            case 6 ->
                    DetailActivity.onOpenSettingsClick(this.activity, view);
            case 7 ->
                    DetailActivity.hidePlayPopOnClick(this.activity, view);
            case 8 ->
                    DetailActivity.hidePlayPop(this.activity, view);
            default ->
                    DetailActivity.requestStoragePermission(this.activity, view);
        }
    }
}
