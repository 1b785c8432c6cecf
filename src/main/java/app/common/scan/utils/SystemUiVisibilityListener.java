/*
 * Forwards each system UI visibility change, together with the view given at construction, to
 * Functions.handleSystemUiVisibility.
 */
package app.common.scan.utils;

import android.view.View;

public final class SystemUiVisibilityListener
        implements View.OnSystemUiVisibilityChangeListener {

    public final View view;

    public SystemUiVisibilityListener(View v) {
        view = v;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        Functions.handleSystemUiVisibility(visibility, view);
    }
}
