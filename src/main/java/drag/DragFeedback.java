package drag;

import common.CommonUtils;

/** Feedback when a list row is picked up for dragging: a short vibration. */
public final class DragFeedback {
    public static void onDragStart() {
        CommonUtils.vibrate2();
    }
}
