/*
 * Shows a clear icon as the end compound drawable of an edit text and keeps it in step with focus
 * and content. The text watcher and the focus callback both call updateIcon, which shows the icon
 * only while the field is focused and not empty. Releasing a touch over the icon's area empties
 * the field. That change reaches onTextChanged, which hides the icon again.
 */
package one.easybox.app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * Edit text with a clear icon at its end, shown while it has focus and holds text; touching the
 * icon empties the field.
 */
public class ClearEditText extends AppCompatEditText implements TextWatcher {
    private final Drawable clearIcon;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The drawable needs bounds before setCompoundDrawablesRelative can draw it; its intrinsic
        // size is used.
        clearIcon = ContextCompat.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_clear_material);
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        addTextChangedListener(this);
        // Sets the starting icon state from the initial focus and text.
        updateIcon();
    }

    private void updateIcon() {
        // Guards against calls made before the constructor has assigned clearIcon.
        if (clearIcon == null) return;
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] d = getCompoundDrawablesRelative();
        // Leaves the start, top and bottom drawables as they are and swaps only the end slot,
        // index 2.
        setCompoundDrawablesRelative(d[0], d[1], show ? clearIcon : null, d[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only when the finger lifts, and only while the end drawable is showing.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            // In right-to-left layouts the end drawable sits on the left, so the hit zone is the
            // icon width after the start padding; otherwise it is the icon width before the end
            // padding. Example: width 400, end padding 16 and a 48 px icon make any x above 336 a
            // hit.
            boolean onIcon = rtl ? x < getPaddingStart() + clearIcon.getIntrinsicWidth()
                    : x > getWidth() - getPaddingEnd() - clearIcon.getIntrinsicWidth();
            if (onIcon) {
                setText("");
                // Returning without calling super keeps this tap from also reaching the normal
                // text editing handling.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateIcon();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
