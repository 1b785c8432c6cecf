/*
 * One object bound to the fast search activity fills three roles. execute() confirms a clear, a
 * tap on a result item goes to onResultItemClick, and a load-more request goes to onLoadMore. Each
 * method only forwards the bound activity, plus its own arguments, to a static helper of the
 * activity.
 */
package one.easybox.app.ui.alone.activity;

import android.view.View;

import callback.LoadMoreListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener;

public final class FastSearchAdapterCallback implements RequestLoadMoreListener, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, LoadMoreListener {
    public final AloneFastSearchActivity activity;

    public FastSearchAdapterCallback(AloneFastSearchActivity alonefastsearchactivity) {
        this.activity = alonefastsearchactivity;
    }

    @Override
    public void execute() {
        AloneFastSearchActivity.onConfirmClear(this.activity);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter, clicked view and position go through unchanged, so the activity reads the
        // item from the adapter itself.
        AloneFastSearchActivity.onResultItemClick(this.activity, adapter, view, position);
    }

    @Override
    public void onLoadMoreRequested() {
        AloneFastSearchActivity.onLoadMore(this.activity);
    }
}
