// Stand-in for XPopup's InputConfirmPopupView (com.lxj.xpopup): a confirm dialog with a text field.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {
    public OnInputConfirmListener inputConfirmListener;
    public CharSequence inputContent;
    public EditText et_input;

    public InputConfirmPopupView(Context context) {
        super(context);
    }

    @Override
    public void addInnerContent() {
        super.addInnerContent();
        if (box == null) return;
        et_input = new EditText(getContext());
        et_input.setSingleLine(true);
        box.addView(et_input, box.getChildCount() - 1);
    }

    @Override
    protected void applyTheme() {
        super.applyTheme();
        if (et_input != null) et_input.setTextColor(popupInfo.isDarkTheme ? 0xFFEEEEEE : 0xFF333333);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (et_input == null) return;
        et_input.setHint(hint);
        if (inputContent != null) et_input.setText(inputContent);
    }

    @Override
    protected void onConfirmClick() {
        if (inputConfirmListener != null) inputConfirmListener.onConfirm(et_input.getText().toString().trim());
        // Dismisses unconditionally, unlike XPopup, which checks the popup's autoDismiss option
        // first.
        dismiss();
    }
}
