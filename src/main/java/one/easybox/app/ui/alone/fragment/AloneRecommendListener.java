/*
 * Bridges the recommend page's swipe-refresh and item-click callbacks to static handlers on
 * AloneRecommendFragment. AloneRecommendFragment.init creates two instances, one for the refresh
 * layout and one for the adapter, and both hold the same fragment.
 */
package one.easybox.app.ui.alone.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class AloneRecommendListener
implements OnRefreshListener,
OnItemClickListener {
  /**
   * Fragment passed as the first argument to each handler.
   */
  public final AloneRecommendFragment fragment;

  public AloneRecommendListener(AloneRecommendFragment aloneRecommendFragment) {
    this.fragment = aloneRecommendFragment;
  }

  @Override
  public final void onRefresh(RefreshLayout initCallback) {
    AloneRecommendFragment.handleRefresh(this.fragment, initCallback);
  }

  @Override
  public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    AloneRecommendFragment.handleItemClick(this.fragment, baseQuickAdapter, view, position);
  }
}
