/*
 * Forwards each LiveData update to one of four action fragments, chosen by the index given at
 * construction: 0 input, 1 menu, 2 multi-input, any other value select. The owner is cast to the
 * matching fragment type, so the index and owner must agree or the cast throws ClassCastException.
 */
package one.easybox.app.ui.action.fragment;

import androidx.lifecycle.Observer;

import one.easybox.app.base.LazyBindingFragment;
import one.cysafen.app.ui.action.bean.ActionResult;

public final class ActionObserver implements Observer {
    public final int index;
    public final LazyBindingFragment owner;

    public ActionObserver(LazyBindingFragment lazyBindingFragment, int i) {
        this.index = i;
        this.owner = lazyBindingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                InputFragment.onActionResult((InputFragment) this.owner, (ActionResult) obj);
                return;
            case 1:
                MenuFragment.onActionResult((MenuFragment) this.owner, (ActionResult) obj);
                return;
            case 2:
                MultiInputFragment.onActionResult((MultiInputFragment) this.owner, (ActionResult) obj);
                return;
            // Any index other than 0, 1 or 2 ends up here, negative ones included; SelectFragment
            // passes 3.
            default:
                SelectFragment.onActionResult((SelectFragment) this.owner, (ActionResult) obj);
                return;
        }
    }
}
