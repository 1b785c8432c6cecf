package one.easybox.app.ui.alone.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.h_2;
import com.chad.library.adapter.base.j_2;

import refresh.InitCallback;
import listener.OnRefreshListener;

/**
 * One instance handles refresh, item clicks and load-more requests for a grid, each forwarded to
 * the fragment.
 */
public final class AloneGridListener
implements OnRefreshListener,
j_2,
h_2 {
  public final AloneGridFragment fragment;

  public AloneGridListener(AloneGridFragment aloneGridFragment) {
    this.fragment = aloneGridFragment;
  }

  @Override
  public final void onRefresh(InitCallback initCallback) {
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
