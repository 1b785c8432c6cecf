// Stand-in for XPopup's PositionPopupView (com.lxj.xpopup): a popup placed at the top-left corner.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
        ((LayoutParams) contentContainer.getLayoutParams()).gravity = Gravity.TOP | Gravity.START;
    }
}
