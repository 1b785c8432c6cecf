/*
 * Builds a horizontal row in code. A left TextView takes the spare width, and a right TextView
 * stays hidden until setRightString gives it text. A SwitchCompat is created lazily by switchView
 * the first time either switch setter runs. The text size attribute goes to both texts, but colour
 * and text go only to the left one. The switch forwards changes to whatever listener is set at
 * that moment.
 */
package one.easybox.app.widget.supertext;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/**
 * A settings row: a title on the left (android:text), a value text on the right and, once a
 * switch state or switch listener is set, a switch at the end.
 */
public class SuperTextView extends LinearLayout {
    private final TextView leftView;
    private final TextView rightView;
    private SwitchCompat switchView;
    private OnSwitchCheckedChangeListener switchListener;

    public interface OnSwitchCheckedChangeListener {
        void onCheckedChanged(CompoundButton button, boolean checked);
    }

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftView = new TextView(context);
        rightView = new TextView(context);
        // The indexes below follow this array: 0 is size, 1 is colour, 2 is text.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize, android.R.attr.textColor, android.R.attr.text});
        if (a.hasValue(0)) {
            // getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX avoids scaling the
            // size a second time.
            leftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(0, 0));
            rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(0, 0));
        }
        if (a.hasValue(1)) leftView.setTextColor(a.getColorStateList(1));
        leftView.setText(a.getText(2));
        a.recycle();
        rightView.setSingleLine(true);
        rightView.setVisibility(GONE);
        // Zero width with weight 1 lets the title fill the row and pushes the value and the switch
        // to the end.
        addView(leftView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setRightString(CharSequence text) {
        rightView.setText(text);
        rightView.setVisibility(VISIBLE);
    }

    private SwitchCompat switchView() {
        if (switchView == null) {
            switchView = new SwitchCompat(getContext());
            // switchListener is read on each change, so a listener set later, or cleared to null,
            // takes effect without rebuilding the switch.
            switchView.setOnCheckedChangeListener((button, checked) -> {
                if (switchListener != null) switchListener.onCheckedChanged(button, checked);
            });
            // Added last, so the switch sits after the right text at the row's end.
            addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        return switchView;
    }

    public void setSwitchIsChecked(boolean checked) {
        // A listener already set also hears this change, because setChecked fires the change
        // listener when the state flips.
        switchView().setChecked(checked);
    }

    public void setSwitchCheckedChangeListener(OnSwitchCheckedChangeListener listener) {
        // Creates the switch even when only a listener is given, so the switch appears in the row.
        switchView();
        switchListener = listener;
    }
}
