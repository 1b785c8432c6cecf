/*
 * Click listener that runs one of SelectFragment's bulk selection helpers on the stored adapter,
 * chosen by index: 0 checks all, 1 unchecks all, and any other value inverts.
 */
package one.easybox.app.ui.action.fragment;

import android.view.View;

import one.cysafen.app.ui.action.adapter.SelectAdapter;

public final class SelectClickListener implements View.OnClickListener {
    public final SelectAdapter adapter;
    public final int index;
    public final SelectFragment fragment;

    public SelectClickListener(SelectFragment selectAction, SelectAdapter selectAdapter, int i) {
        this.index = i;
        this.fragment = selectAction;
        this.adapter = selectAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                SelectFragment.onCheckAllClick(this.fragment, this.adapter, view);
                return;
            case 1:
                SelectFragment.onUnCheckAllClick(this.fragment, this.adapter, view);
                return;
            // Any index other than 0 or 1 inverts the selection.
            default:
                SelectFragment.onInvertClick(this.fragment, this.adapter, view);
                return;
        }
    }
}
