/*
 * Relays each ActionResult from the observed LiveData to DrpyActionActivity.onActionResult, which
 * toasts its message.
 */
package one.cysafen.app.ui.action.activity;

import androidx.lifecycle.Observer;

import one.cysafen.app.ui.action.bean.ActionResult;

public final class ActionResultObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        DrpyActionActivity.onActionResult((ActionResult) obj);
    }
}
