// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup): a popup that slides up from the bottom edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * Only slides in and out; XPopup's BottomPopupView can also be dragged down to dismiss.
 */
public class BottomPopupView extends BasePopupView {
    public FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
        bottomPopupContainer = contentContainer;
        LayoutParams lp = (LayoutParams) contentContainer.getLayoutParams();
        lp.width = LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
    }

    @Override
    protected void doShowAnimation() {
        contentContainer.setTranslationY(contentContainer.getHeight());
        contentContainer.animate().translationY(0).setDuration(getAnimationDuration()).start();
    }

    @Override
    protected void doDismissAnimation() {
        contentContainer.animate().translationY(contentContainer.getHeight()).setDuration(getAnimationDuration()).start();
    }
}
