// Stand-in for XPopup's AttachListPopupView (com.lxj.xpopup): an attached menu of text items.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {
    public String[] data;
    public int[] iconIds;
    public int contentGravity = Gravity.CENTER;
    public OnSelectListener selectListener;
    private LinearLayout list;

    public AttachListPopupView(Context context) {
        super(context);
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public AttachListPopupView setContentGravity(int gravity) {
        this.contentGravity = gravity;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    public void addInnerContent() {
        if (getImplLayoutId() != 0) {
            super.addInnerContent();
            return;
        }
        // Items go in a plain scrolling LinearLayout built in code, where XPopup's
        // AttachListPopupView uses a RecyclerView.
        ScrollView scroll = new ScrollView(getContext());
        list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(0, dp(6), 0, dp(6));
        scroll.addView(list);
        attachPopupContainer.addView(scroll);
    }

    @Override
    protected void applyTheme() {
        if (list != null) list.setBackground(themeBackground(true));
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (list == null || data == null) return;
        list.removeAllViews();
        for (int i = 0; i < data.length; i++) {
            TextView item = new TextView(getContext());
            item.setText(data[i]);
            item.setTextSize(15);
            item.setTextColor(popupInfo.isDarkTheme ? 0xFFEEEEEE : 0xFF333333);
            item.setGravity(contentGravity);
            item.setMinWidth(dp(120));
            item.setPadding(dp(16), dp(10), dp(16), dp(10));
            if (iconIds != null && i < iconIds.length) item.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            item.setFocusable(true);
            int position = i;
            item.setOnClickListener(v -> {
                if (selectListener != null) selectListener.onSelect(position, data[position]);
                // Dismisses after every pick; XPopup dismisses only when the popup's autoDismiss
                // option is on.
                dismiss();
            });
            list.addView(item);
        }
    }
}
