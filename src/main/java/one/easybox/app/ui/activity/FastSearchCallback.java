/*
 * Adapts the fast search activity to three callback interfaces at once: a generic action, result
 * item clicks and load-more requests. Each callback hands the activity and its arguments to a
 * static method on FastSearchActivity, so all of the state stays in the activity.
 */
package one.easybox.app.ui.activity;

import android.view.View;

import callback.ActionCallback;

public final class FastSearchCallback implements com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, ActionCallback {
    public final FastSearchActivity activity;

    public FastSearchCallback(FastSearchActivity fastSearchActivity) {
        this.activity = fastSearchActivity;
    }

    @Override
    public final void onAction() {
        FastSearchActivity.handleAction(this.activity);
    }


    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
        FastSearchActivity.onResultItemClick(this.activity, adapter, view, i);
    }


    @Override
    public final void onLoadMoreRequested() {
        FastSearchActivity.onLoadMore(this.activity);
    }
}
