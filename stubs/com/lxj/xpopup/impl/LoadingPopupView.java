// Stand-in for XPopup's LoadingPopupView (com.lxj.xpopup): a centred spinner (or progress wheel) with an optional title.
// Field names are the ones the app's code uses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.LoadingView;

public class LoadingPopupView extends CenterPopupView {
    public enum Style {
        Spinner, ProgressBar
    }

    /** style */
    public Style c = Style.Spinner;
    /** title view */
    public TextView d;
    /** progress wheel */
    public View e;
    /** spinner */
    public View f;
    /** true until the first setup, which is not animated */
    public boolean g = true;
    /** title */
    public CharSequence h;
    private LinearLayout box;

    public LoadingPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    public void addInnerContent() {
        if (getImplLayoutId() != 0) {
            super.addInnerContent();
            return;
        }
        Context context = getContext();
        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(dp(20), dp(20), dp(20), dp(20));
        e = new ProgressBar(context);
        f = new LoadingView(context);
        d = new TextView(context);
        d.setPadding(0, dp(12), 0, 0);
        box.addView(e, new LinearLayout.LayoutParams(dp(40), dp(40)));
        box.addView(f, new LinearLayout.LayoutParams(dp(40), dp(40)));
        box.addView(d);
        centerPopupContainer.addView(box);
    }

    @Override
    protected void applyTheme() {
        if (box == null) return;
        box.setBackground(themeBackground(true));
        d.setTextColor(popupInfo.isDarkTheme ? 0xFFEEEEEE : 0xFF333333);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (d == null) return;
        g = false;
        // Title and style are applied only here, when the popup is created; XPopup's
        // LoadingPopupView also has setTitle and setStyle to change them while it shows.
        XPopupUtils.setVisible(d, !TextUtils.isEmpty(h));
        d.setText(h);
        XPopupUtils.setVisible(e, c != Style.Spinner);
        XPopupUtils.setVisible(f, c == Style.Spinner);
    }
}
