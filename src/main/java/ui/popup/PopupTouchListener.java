/*
 * Records where a press starts, in raw screen coordinates, into the builder's shared popup config
 * for later popups.
 */
package ui.popup;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

public final class PopupTouchListener implements View.OnTouchListener {
    public final AttachListPopupBuilder owner;

    public PopupTouchListener(AttachListPopupBuilder owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == 0) {
            owner.popupConfig.touchPoint = new PointF(motionEvent.getRawX(), motionEvent.getRawY());
        }

        // Returns false so the touch is not consumed and the view still handles it.
        return false;
    }
}
