/*
 * Long-click handler shared by the home activity and the home fragment. Kinds 0 and 1 go to the
 * activity's logo and title handlers, kind 2 goes to the fragment's logo handler and any other
 * kind goes to its name handler.
 */
package one.easybox.app.ui.alone.activity;

import android.view.View;

import one.easybox.app.ui.alone.fragment.AloneHomeFragment;

public final class AloneHomeLongClickListener implements View.OnLongClickListener {
    public final int kind;

    public AloneHomeLongClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The handler's boolean is returned as is, telling Android whether the long press was
        // consumed.
        switch (this.kind) {
            case 0:
                return AloneHomeActivity.onLogoLongClick(view);
            case 1:
                return AloneHomeActivity.onTitleLongClick(view);
            case 2:
                return AloneHomeFragment.homeLogoLongClick(view);
            default:
                return AloneHomeFragment.tvNameLongClick(view);
        }
    }
}
