// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup): a popup placed under popupInfo.atView, or at popupInfo.touchPoint
// (above it when it does not fit below).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {
    public FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = contentContainer;
        ((LayoutParams) contentContainer.getLayoutParams()).gravity = Gravity.TOP | Gravity.START;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (popupInfo == null) return;
        int[] self = new int[2];
        getLocationOnScreen(self);
        float x, y, above;
        if (popupInfo.atView != null) {
            int[] at = new int[2];
            popupInfo.atView.getLocationOnScreen(at);
            x = at[0] - self[0];
            y = at[1] - self[1] + popupInfo.atView.getHeight();
            above = at[1] - self[1];
        } else if (popupInfo.touchPoint != null) {
            x = popupInfo.touchPoint.x - self[0];
            y = popupInfo.touchPoint.y - self[1];
            above = y;
        } else {
            return;
        }
        int w = contentContainer.getWidth(), h = contentContainer.getHeight();
        if (y + h > getHeight()) y = Math.max(0, above - h);
        x = Math.max(0, Math.min(x, getWidth() - w));
        contentContainer.setTranslationX(x);
        contentContainer.setTranslationY(y);
    }
}
