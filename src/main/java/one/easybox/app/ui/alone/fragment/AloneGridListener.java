/*
 * Adapts AloneGridFragment to three library callbacks: pull-to-refresh, the adapter's load-more
 * request and item clicks. Each callback does no work itself and forwards to a static handler on
 * AloneGridFragment, passing the stored fragment first, so one instance can be registered for all
 * three roles.
 */
package one.easybox.app.ui.alone.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class AloneGridListener
implements OnRefreshListener,
RequestLoadMoreListener,
OnItemClickListener {
  /**
   * Target of every forwarded callback; it is set once in the constructor and never changes.
   */
  public final AloneGridFragment fragment;

  public AloneGridListener(AloneGridFragment aloneGridFragment) {
    this.fragment = aloneGridFragment;
  }

  @Override
  public final void onRefresh(RefreshLayout initCallback) {
    AloneGridFragment.handleRefresh(this.fragment, initCallback);
  }

  @Override
  public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    AloneGridFragment.handleItemClick(this.fragment, baseQuickAdapter, view, position);
  }

  @Override
  public final void onLoadMoreRequested() {
    AloneGridFragment.handleLoadMore(this.fragment);
  }
}
