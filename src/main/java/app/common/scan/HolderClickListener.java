/*
 * Sends a click on to DrpyActionActivity according to kind: kind 2 passes the activity and the
 * clicked view to its static onBackClick, and any other kind does nothing.
 */
package app.common.scan;

import android.view.View;

import one.cysafen.app.ui.action.activity.DrpyActionActivity;

/** Click dispatch; kind 2 is the back button of DrpyActionActivity. */
public final class HolderClickListener implements View.OnClickListener {
    public final DrpyActionActivity activity;
    public final int kind;

    public HolderClickListener(DrpyActionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            DrpyActionActivity.onBackClick(activity, view);
        }
    }
}
