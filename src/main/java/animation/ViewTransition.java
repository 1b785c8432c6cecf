package animation;

import android.view.View;

import slide.SlideDirection;

/** A view that slides off one edge of its parent (slideOut) and back (slideIn). */
public abstract class ViewTransition {
    public final View view;
    public final int duration;
    public final SlideDirection direction;
    /** Set once the view is gone for good; slideOut then does nothing. */
    public boolean finished;

    public ViewTransition(View view, int duration, SlideDirection direction) {
        this.view = view;
        this.duration = duration;
        this.direction = direction;
    }

    public abstract void saveStartPosition();

    public abstract void slideIn();

    public abstract void slideOut();
}
