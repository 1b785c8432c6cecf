/*
 * Routes a view click by its integer action code. Code 0 starts the subscription screen. Codes 1
 * and 2 go to ProgressLayout's primary and secondary handlers. Any other code goes to its default
 * handler.
 */
package one.easybox.app.callback;

import android.content.Context;
import android.view.View;

import one.easybox.app.ui.activity.SubscribeActivity;
import one.easybox.app.widget.ProgressLayout;

public final class ActionClickListener implements View.OnClickListener {
    /** Click action: 0 opens the subscription screen, the others are handled by ProgressLayout. */
    public final int action;
    /**
     * Every handler receives this context, and the listener keeps a reference to it for as long as
     * the listener itself is held.
     */
    public final Context context;

    public ActionClickListener(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0:
                SubscribeActivity.launch(this.context);
                return;
            case 1:
                ProgressLayout.onPrimaryClick(this.context, view);
                return;
            case 2:
                ProgressLayout.onSecondaryClick(context, view);
                return;
            // Any code outside 0 to 2, negatives included, ends up here.
            default:
                ProgressLayout.onDefaultClick(context, view);
        }
    }
}
