/*
 * One click listener class serves several AloneHomeFragment views, picked by kind: 0 runs the
 * search handler, 1 the history handler, and any other value falls through to the open-tab
 * handler.
 */
package one.easybox.app.ui.alone.fragment;

import android.view.View;

public final class AloneHomeClickListener implements View.OnClickListener {
  public final int kind;
  public final AloneHomeFragment fragment;
  
  public AloneHomeClickListener(AloneHomeFragment aloneHomeFragment, int kind) {
    this.kind = kind;
    this.fragment = aloneHomeFragment;
  }
  
  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0: {
        this.fragment.invokeSearchClick(this.fragment, view);
        return;
      }
      case 1: {
        this.fragment.invokeHistoryClick(this.fragment, view);
        return;
      }
    }
    this.fragment.invokeOpenTabClick(this.fragment, view);
  }
}
