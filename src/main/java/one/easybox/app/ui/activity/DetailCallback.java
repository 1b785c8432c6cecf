/*
 * Serves the detail activity both as an adapter item click listener and as a permission result
 * callback. Item clicks are routed by mode. A permission result always goes to onPermissionResult,
 * whatever the mode.
 */
package one.easybox.app.ui.activity;

import android.view.View;

import java.util.ArrayList;

import permission.PermissionGrantCallback;

public final class DetailCallback implements PermissionGrantCallback, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    public final int mode;
    public final DetailActivity activity;


    public DetailCallback(DetailActivity detailActivity, int i) {
        this.mode = i;
        this.activity = detailActivity;
    }


    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
        // Mode 1 handles series episode clicks and mode 2 selects an episode. Mode 0, or any other
        // value, starts a series download with the adapter, view and position.
        switch (mode) {
            case 1 ->
                    this.activity.onSeriesEpisodeClick(adapter, view, i);
            case 2 ->
                    this.activity.onEpisodeSelected(adapter, view, i);
            default ->
                    this.activity.startSeriesDownload(adapter, view, i);
        }
    }


    @Override
    public final void onPermissionsResult(boolean z, ArrayList arrayList, ArrayList arrayList2) {
        this.activity.onPermissionResult(z, arrayList, arrayList2);
    }
}
