/*
 * Runs the base category grid for one source. The factory sets the category and the source key
 * directly on the new fragment. A single listener object handles pull-to-refresh, load-more and
 * item clicks, and each goes to a static helper here that calls the base methods. Grid results
 * arrive through an observer on the source view model's result.
 */
package one.easybox.app.ui.alone.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import one.cysafen.app.bean.Vod;
import one.easybox.app.bean.Result;
import one.easybox.app.ui.alone.activity.AloneFastSearchActivity;
import one.easybox.app.ui.alone.activity.AloneHomeObserver;
import one.easybox.app.ui.fragment.GridFragment;

/**
 * A category grid of one given source (the single-source screens): the home grid with its own
 * source key, and title searches kept to that source's search screen.
 */
public class AloneGridFragment extends GridFragment {

    public static AloneGridFragment newInstance(one.easybox.app.bean.Class sortData, String sourceKey) {
        AloneGridFragment fragment = new AloneGridFragment();
        // The fields are set on the instance itself; no arguments bundle is used.
        fragment.sortData = sortData;
        fragment.sourceKey = sourceKey;
        return fragment;
    }

    @Override
    protected void bindListeners() {
        // One listener object is registered three times, for refresh, for load-more on mGridView
        // and for item clicks.
        AloneGridListener listener = new AloneGridListener(this);
        binding.mSwipeRefreshLayout.setOnRefreshListener(listener);
        gridAdapter.setOnLoadMoreListener(listener, mGridView);
        gridAdapter.setOnItemClickListener(listener);
        // Observing with the fragment as owner ties delivery of results to the fragment's
        // lifecycle.
        sourceViewModel.result.observe(this, new AloneHomeObserver(this, 1));
    }

    public static void handleRefresh(AloneGridFragment fragment, RefreshLayout layout) {
        fragment.refresh();
    }

    public static void handleLoadMore(AloneGridFragment fragment) {
        fragment.loadMore();
    }

    public static void handleItemClick(AloneGridFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        // The item is cast to Vod and opened, with AloneFastSearchActivity passed as the screen to
        // use.
        openVod(fragment, (Vod) adapter.getItem(position), AloneFastSearchActivity.class);
    }

    public static void invokeGridResult(AloneGridFragment fragment, Result result) {
        fragment.onGridResult(result);
    }

    /**
     * Does the same as handleRefresh; the layout argument of that helper is not used.
     */
    public static void refreshGrid(AloneGridFragment fragment) {
        fragment.refresh();
    }

    /**
     * Does the same as handleLoadMore.
     */
    public static void updateGrid(AloneGridFragment fragment) {
        fragment.loadMore();
    }
}
