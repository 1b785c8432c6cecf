/*
 * Deferred work for AloneGridFragment, picked by kind: kind 0 calls refreshGrid and any other kind
 * calls updateGrid, each given the stored fragment.
 */
package one.easybox.app.ui.alone.fragment;

public final class AloneGridRunnable implements Runnable {
  public final int kind;
  public final AloneGridFragment fragment;

  public AloneGridRunnable(AloneGridFragment aloneGridFragment, int kind) {
    this.kind = kind;
    this.fragment = aloneGridFragment;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        AloneGridFragment.refreshGrid(this.fragment);
        return;
      default:
        AloneGridFragment.updateGrid(this.fragment);
        return;
    }
  }
}
