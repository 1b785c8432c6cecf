// Stand-in for XPopup's DrawerPopupView (com.lxj.xpopup): a full-height panel that slides in from the left edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/**
 * Opens only at the start edge and cannot be dragged, unlike XPopup's drawer.
 */
public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
        LayoutParams lp = (LayoutParams) contentContainer.getLayoutParams();
        lp.height = LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.START;
    }

    @Override
    protected void doShowAnimation() {
        contentContainer.setTranslationX(-contentContainer.getWidth());
        contentContainer.animate().translationX(0).setDuration(getAnimationDuration()).start();
    }

    @Override
    protected void doDismissAnimation() {
        contentContainer.animate().translationX(-contentContainer.getWidth()).setDuration(getAnimationDuration()).start();
    }
}
