// Stand-in for XPopup's PartShadowPopupView (com.lxj.xpopup): a full-width popup under popupInfo.atView, dimming only below it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.view.Gravity;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    private int top;

    public PartShadowPopupView(Context context) {
        super(context);
        LayoutParams lp = (LayoutParams) contentContainer.getLayoutParams();
        lp.width = LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.TOP;
        setWillNotDraw(false);
    }

    @Override
    public BasePopupView show() {
        if (popupInfo == null || popupInfo.atView == null) throw new IllegalArgumentException("atView() must be called before show()！");
        return super.show();
    }

    @Override
    protected void onLayout(boolean changed, int left, int t, int right, int bottom) {
        super.onLayout(changed, left, t, right, bottom);
        int[] self = new int[2], at = new int[2];
        getLocationOnScreen(self);
        popupInfo.atView.getLocationOnScreen(at);
        // Always places the content below the anchor; XPopup's PartShadowPopupView can also open
        // above it when space below runs short.
        top = at[1] - self[1] + popupInfo.atView.getHeight();
        contentContainer.setTranslationY(top);
    }

    @Override
    public void draw(Canvas canvas) {
        // only the part below the anchor is dimmed
        canvas.save();
        canvas.clipRect(0, top, getWidth(), getHeight());
        super.draw(canvas);
        canvas.restore();
    }
}
