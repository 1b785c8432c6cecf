package widget;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * hide() leaves the button GONE; CustomFabBehavior shows it again only from INVISIBLE, so the
 * hidden button is made INVISIBLE.
 */
public final class FabVisibilityListener extends FloatingActionButton.OnVisibilityChangedListener {
    public final FloatingActionButton button;

    public FabVisibilityListener(FloatingActionButton button) {
        this.button = button;
    }

    @Override
    public void onHidden(FloatingActionButton fab) {
        super.onHidden(fab);
        fab.setVisibility(View.INVISIBLE);
    }
}
