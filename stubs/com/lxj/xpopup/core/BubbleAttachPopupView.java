// Stand-in for XPopup's BubbleAttachPopupView (com.lxj.xpopup): an attached popup (drawn without the bubble arrow).
package com.lxj.xpopup.core;

import android.content.Context;

public class BubbleAttachPopupView extends AttachPopupView {
    public BubbleAttachPopupView(Context context) {
        super(context);
    }
}
