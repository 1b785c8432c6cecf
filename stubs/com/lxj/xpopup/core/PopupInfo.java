// Stand-in for XPopup's PopupInfo (com.lxj.xpopup): the options of one popup.
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.view.View;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    /** the view an attached popup is placed at */
    public View atView;
    /** the touch point an attached popup is placed at, when atView is null */
    public PointF touchPoint;
    public float borderRadius = 15;
    public boolean isDarkTheme;
    /** ms; negative means the default */
    public int animationDuration = -1;
}
