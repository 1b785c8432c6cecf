/*
 * Scrolls a TvRecyclerView to a stored position when run later. Type 0 uses
 * AloneGridFragment.scrollToPosition and any other type uses GridFragment.scrollToPosition, so one
 * class serves both grid fragments.
 */
package one.easybox.app.ui.alone.fragment;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

import one.easybox.app.ui.fragment.GridFragment;

public final class GridPositionRunnable implements Runnable {
  public final int type;
  public final TvRecyclerView view;
  public final int position;

  public GridPositionRunnable(TvRecyclerView tvRecyclerView, int position, int type) {
    this.type = type;
    this.view = tvRecyclerView;
    this.position = position;
  }

  @Override
  public final void run() {
    switch (this.type) {
      case 0:
        AloneGridFragment.scrollToPosition(this.view, this.position);
        return;
      default:
        GridFragment.scrollToPosition(this.view, this.position);
        return;
    }
  }
}
