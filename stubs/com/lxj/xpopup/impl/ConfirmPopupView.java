// Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup): a centred dialog with a title, a message, cancel and confirm.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    public CharSequence title, content, hint, cancelText, confirmText;
    public OnConfirmListener confirmListener;
    public OnCancelListener cancelListener;
    public boolean isHideCancel;
    public TextView tv_title, tv_content, tv_cancel, tv_confirm;
    protected LinearLayout box;

    public ConfirmPopupView(Context context) {
        super(context);
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    public void addInnerContent() {
        if (getImplLayoutId() != 0) {
            super.addInnerContent();
            return;
        }
        // Builds the dialog's views in code, where XPopup inflates them from its own layout
        // resource.
        Context context = getContext();
        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(dp(20), dp(20), dp(20), dp(12));
        box.setMinimumWidth(dp(260));
        tv_title = new TextView(context);
        tv_title.setTextSize(18);
        tv_title.setTypeface(Typeface.DEFAULT_BOLD);
        tv_content = new TextView(context);
        tv_content.setTextSize(15);
        tv_content.setPadding(0, dp(12), 0, dp(12));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        tv_cancel = button(context);
        tv_confirm = button(context);
        buttons.addView(tv_cancel);
        buttons.addView(tv_confirm);
        box.addView(tv_title);
        box.addView(tv_content);
        box.addView(buttons);
        centerPopupContainer.addView(box);
    }

    private TextView button(Context context) {
        TextView view = new TextView(context);
        view.setTextSize(16);
        view.setPadding(dp(16), dp(10), dp(16), dp(10));
        view.setFocusable(true);
        view.setClickable(true);
        return view;
    }

    @Override
    protected void applyTheme() {
        if (box == null) return;
        box.setBackground(themeBackground(true));
        int text = popupInfo.isDarkTheme ? 0xFFEEEEEE : 0xFF333333;
        tv_title.setTextColor(text);
        tv_content.setTextColor(text);
        tv_cancel.setTextColor(0xFF999999);
        tv_confirm.setTextColor(0xFF3D8AF7);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (tv_title == null) return;
        tv_title.setText(title);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        tv_content.setText(content);
        tv_content.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        // Empty texts fall back to these fixed labels; XPopup keeps the localized string resources
        // of its layout instead.
        tv_cancel.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
        tv_confirm.setText(TextUtils.isEmpty(confirmText) ? "确定" : confirmText);
        tv_cancel.setVisibility(isHideCancel ? GONE : VISIBLE);
        tv_cancel.setOnClickListener(this::onCancelClick);
        tv_confirm.setOnClickListener(v -> onConfirmClick());
    }

    protected void onCancelClick(View v) {
        if (cancelListener != null) cancelListener.onCancel();
        // Always dismisses after calling the listener, here and in onConfirmClick; XPopup
        // dismisses only when the popup's autoDismiss option is on.
        dismiss();
    }

    protected void onConfirmClick() {
        if (confirmListener != null) confirmListener.onConfirm();
        dismiss();
    }
}
