/*
 * Shows a dialog of single-line text tags in a flow layout, one tag per string, with the entry at
 * clickIndex drawn in the accent color and the rest in gray. The constructor sets the content
 * view, so setAdapter and setTip can look up views only after construction. setAdapter stores the
 * callback, sizes the box to 90% of screen width (50% when the activity requests landscape) with
 * height capped at 60% of screen height, then adds the tags. Tapping a tag passes its zero-based
 * position to the callback.
 */
package one.cysafen.app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.lankton.flowlayout.FlowLayout;

import java.util.List;

import common.CommonUtils;

import pro.cysafen.open.R;

import com.blankj.utilcode.util.SizeUtils;

public class SelectBtnDialog<T> extends BaseDialog {
    /**
     * Assigned in setAdapter before any tag exists; every tag's click listener reads it.
     */
    private SelectBtnDialogInterface<T> selectBtnDialogInterface;
    private TextView title;
    private ConstraintLayout mBox;
    private FlowLayout flRecord;
    /**
     * Used for the landscape check and for the tag colors in addBtn; the landscape check skips a
     * null activity, but addBtn reads resources from it.
     */
    private Activity activity;

    public SelectBtnDialog(@NonNull Context context, Activity activity) {
        super(context);
        setContentView(R.layout.dialog_select_btn);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * A clickIndex outside 0..size-1 highlights no tag, e.g. 3 entries with clickIndex 5. Nothing
     * removes earlier tags, so each call appends to those already in the flow layout.
     */
    public void setAdapter(List<String> data, int clickIndex, SelectBtnDialogInterface<T> selectBtnDialogInterface) {
        mBox = findViewById(R.id.box);
        flRecord = findViewById(R.id.fl_record);
        this.selectBtnDialogInterface = selectBtnDialogInterface;
        // On a 1080 px wide screen this gives 972 px; in landscape it becomes 540 px.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (CommonUtils.getScreenWidth() * 0.9), FrameLayout.LayoutParams.WRAP_CONTENT);
        mBox.setMaxHeight((int) (CommonUtils.getScreenHeight() * 0.6));
        // Any exception here is swallowed and the 90% width is kept.
        try {
            // landscape screens get a narrower dialog
            if (null != activity) {
                int ori = activity.getRequestedOrientation();
                if (ori == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        || ori == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                        || ori == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                    lp = new FrameLayout.LayoutParams((int) (CommonUtils.getScreenWidth() * 0.5), FrameLayout.LayoutParams.WRAP_CONTENT);
                }
            }
        } catch (Exception ignored) {
        }
        mBox.setLayoutParams(lp);

        for (int i = 0; i < data.size(); i++) {
            addBtn(data.get(i), i == clickIndex, i);
        }
    }

    public void setTip(String tip) {
        // The title view is looked up on every call.
        TextView title = findViewById(com.p2p.R.id.title);
        title.setText(tip);
    }

    private void addBtn(String text, boolean selected, int position) {
        // Each tag is 30 dp tall with 10 dp outer margins and 10 dp inner padding on each side.
        int h = SizeUtils.dp2px(30.0F);
        ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, h);
        mlp.setMargins(SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F), 0);
        TextView textView = new TextView(getContext());
        textView.setPadding(SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F), 0);
        textView.setTextColor(selected ? activity.getResources().getColor(com.p2p.R.color.colorAccent) : activity.getResources().getColor(com.p2p.R.color.text_gray));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setLines(1);
        textView.setBackgroundResource(R.drawable.select_btn_tag_bg);

        // The lambda captures this tag's own position, so each tag reports its index into data.
        textView.setOnClickListener((v) -> selectBtnDialogInterface.click(position));
        flRecord.addView(textView, mlp);
    }

    public interface SelectBtnDialogInterface<T> {
        /**
         * Receives the zero-based index of the tapped entry.
         */
        void click(int i);
    }
}
