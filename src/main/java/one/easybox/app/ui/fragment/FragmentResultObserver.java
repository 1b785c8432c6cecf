/*
 * Implements the lifecycle Observer so a fragment can receive each emitted value, cast to the
 * result type its action code expects.
 */
package one.easybox.app.ui.fragment;

import androidx.lifecycle.Observer;

import one.easybox.app.base.BaseFragment;
import one.easybox.app.bean.PlayResult;
import one.easybox.app.bean.Result;
import one.cysafen.app.ui.action.bean.ActionResult;

/**
 * Observer wrapper for result handling
 */
public final class FragmentResultObserver implements Observer {
    public final BaseFragment fragment;
    public final int action;

    public FragmentResultObserver(BaseFragment fragment, int actionType) {
        this.action = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object result) {
        switch (action) {
            // Code 0 calls an instance method; other codes pass the fragment to static handlers,
            // so its runtime type must be PlayFragment for 1 and RecommendFragment for the rest.
            case 0:
                ((HomeFragmentNewV2) this.fragment).onHomeResult((Result) result); break;
            case 1:
                PlayFragment.onPlayResult((PlayFragment) this.fragment, (PlayResult) result); break;
            default:
                RecommendFragment.onActionResult((RecommendFragment) this.fragment, (ActionResult) result); break;
        }
    }
}
