/*
 * Handles a long press on a search word by passing the stored query and text view, plus the
 * pressed view, to one of two search activities' static long-click handlers. The boolean they
 * return tells Android whether the press was consumed.
 */
package one.easybox.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import one.easybox.app.base.BaseActivity;
import one.easybox.app.ui.alone.activity.AloneFastSearchActivity;

public final class FastSearchLongClickListener implements View.OnLongClickListener {
    public final BaseActivity activity;
    public final String query;
    public final TextView textView;
    public final int mode; // 0=FastSearchActivity, otherwise AloneFastSearchActivity

    public FastSearchLongClickListener(BaseActivity activity, String query, TextView textView, int mode) {
        this.activity = activity;
        this.query = query;
        this.textView = textView;
        this.mode = mode;
    }

    @Override
    public boolean onLongClick(View view) {
        if (mode == 0) {
            return FastSearchActivity.onWordLongClick((FastSearchActivity) activity, query, textView, view);
        }
        // Any nonzero mode lands here, so activity must then be an AloneFastSearchActivity or the
        // cast fails.
        return AloneFastSearchActivity.onWordLongClick((AloneFastSearchActivity) activity, query, textView, view);
    }
}
