/*
 * LiveData observer that forwards each home or grid result to its target. Kind 0 calls the
 * activity's onResultLoaded, kind 1 calls the grid fragment's invokeGridResult, and any other kind
 * calls the home fragment's handleHomeResult.
 */
package one.easybox.app.ui.alone.activity;

import androidx.lifecycle.Observer;

import one.easybox.app.bean.Result;
import one.easybox.app.ui.alone.fragment.AloneGridFragment;
import one.easybox.app.ui.alone.fragment.AloneHomeFragment;

public final class AloneHomeObserver implements Observer {
    /**
     * Must be an instance of the class the kind expects, or the cast fails on the first change.
     */
    public final Object target;
    public final int kind;

    public AloneHomeObserver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ((AloneHomeActivity) this.target).onResultLoaded((Result) obj);
                return;
            case 1:
                AloneGridFragment.invokeGridResult((AloneGridFragment) this.target, (Result) obj);
                return;
            default:
                ((AloneHomeFragment) this.target).handleHomeResult((Result) obj);
                return;
        }
    }
}
