// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup): a popup centred on the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {
    public FrameLayout centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = contentContainer;
        ((LayoutParams) contentContainer.getLayoutParams()).gravity = Gravity.CENTER;
    }

    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getScreenWidth(getContext()) * 0.8f);
    }

    @Override
    protected void doShowAnimation() {
        contentContainer.setAlpha(0f);
        contentContainer.setScaleX(0.85f);
        contentContainer.setScaleY(0.85f);
        // Always plays this fixed fade and scale; XPopup picks the animator from the popup's
        // settings.
        contentContainer.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(getAnimationDuration()).start();
    }
}
