/*
 * Routes a click to one of three handlers, chosen by mode. Mode 0 goes to the fast search
 * activity's word handler, mode 1 to its tag handler, and any other value to the download
 * adapter's delete confirmation. The first constructor keeps the mode it is given. The second
 * fixes the mode at 2, so a listener built with it always takes the delete path.
 */
package one.easybox.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.arialyy.aria.core.common.AbsEntity;

import one.easybox.app.ui.download.fragment.adapter.DownloadAdapter;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object extra;
    public final String text;

    public ActionClickListener(FastSearchActivity target, String text, TextView extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.text = text;
        this.extra = extra;
    }

    public ActionClickListener(DownloadAdapter target, AbsEntity extra, String text) {
        mode = 2;
        this.target = target;
        this.extra = extra;
        this.text = text;
    }


    @Override
    public final void onClick(View view) {
        // target and extra are cast to match the mode. A mode that doesn't fit the constructor
        // used fails with ClassCastException; for example, mode 0 on a listener built with the
        // second constructor would cast an AbsEntity to TextView.
        switch (mode) {
            case 0 -> {
                final var view2 = (TextView) extra;
                FastSearchActivity.onWordClick((FastSearchActivity) target, text, view2, view);
            }
            case 1 -> {
                final var view2 = (TextView) extra;
                FastSearchActivity.onTagClick((FastSearchActivity) target, text, view2, view);
            }
            default -> {
                final var x = (AbsEntity) extra;
                DownloadAdapter.showDeleteConfirm((DownloadAdapter) target, x, text, view);
            }
        }
    }
}
