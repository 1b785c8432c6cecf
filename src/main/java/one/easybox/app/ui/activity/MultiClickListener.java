/*
 * Handles back-style clicks for several activities, chosen by mode. Mode 0 finishes an
 * AliWebViewActivity and mode 1 runs its static back dispatch. Mode 2 and mode 3 call the back
 * handlers of the analysis web view and folder activities.
 */
package one.easybox.app.ui.activity;

import android.view.View;

public final class MultiClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public MultiClickListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // The target is cast to match the mode, and any value above 3 expects a PushActivity. A
        // target that doesn't match its mode fails on the cast.
        switch (mode) {
            case 0 ->
                    ((AliWebViewActivity)this.target).finish();
            case 1 ->
                    AliWebViewActivity.dispatchBackClick(((AliWebViewActivity)this.target), view);
            case 2 ->
                    ((AnalysisWebViewActivity)this.target).onBackClick(view);
            case 3 ->
                    ((FolderActivity)this.target).onBackClick(view);
            default ->
                    PushActivity.onBackClick(((PushActivity)this.target), view);
        }
    }
}
