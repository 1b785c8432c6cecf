/*
 * Builds attach-list popups that all share one PopupInfo; PopupTouchListener writes the last touch
 * point into it, so every popup made here, even one already built, sees the latest point.
 */
package ui.popup;

import android.content.Context;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public final class AttachListPopupBuilder {
    public final PopupInfo popupConfig;
    public final Context context;

    public AttachListPopupBuilder(Context context) {
        PopupInfo info = new PopupInfo();
        info.hasShadowBg = Boolean.TRUE;
        info.touchPoint = null;
        info.borderRadius = 15.0F;
        info.isDarkTheme = false;
        info.animationDuration = -1;
        popupConfig = info;
        this.context = context;
    }

    public final AttachListPopupView createListPopup(String[] options, OnSelectListener listener) {
        AttachListPopupView popupView = new AttachListPopupView(context);
        // 17 is Gravity.CENTER.
        popupView.setContentGravity(17);
        popupView.addInnerContent();
        popupView.setStringData(options, null);
        popupView.setOnSelectListener(listener);
        // Assigns the shared config object itself, not a copy.
        popupView.popupInfo = popupConfig;
        return popupView;
    }
}
