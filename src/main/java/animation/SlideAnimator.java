/*
 * Slides a view off one side of its parent and back again. saveStartPosition records the view's
 * current translation and then pushes the view off-screen. slideIn animates back to the recorded
 * translation, and slideOut animates away again. Each switch picks its side through
 * DirectionSwitchMap.directionMap, indexed by the direction's ordinal. Cases 1 and 3 are
 * horizontal and 2 and 4 are vertical. Any other mapped value leaves the view untouched.
 */
package animation;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import slide.SlideDirection;

public final class SlideAnimator extends ViewTransition {
    /**
     * Holds the off-screen translation last computed by slideOut or saveStartPosition. offsetY
     * below does the same for the vertical axis.
     */
    public float offsetX;

    public float offsetY;
    /**
     * saveStartPosition records and moves the view only while this is false.
     */
    public boolean initialized = false;
    /**
     * Holds the translation captured before the first off-screen move; slideIn animates back to
     * these values.
     */
    public float startTranslationX;
    public float startTranslationY;

    public SlideAnimator(View view, int duration, SlideDirection slideDirection) {
        super(view, duration, slideDirection);
    }

    @Override
    public final void slideOut() {
        ViewPropertyAnimator translationY;
        // A finished transition ignores further slideOut calls; slideIn has no such check.
        if (!this.finished) {
            switch (DirectionSwitchMap.directionMap[this.direction.ordinal()]) {
                case 1:
                    // The translation is set absolutely, not added to the current one. With right
                    // = 300 the view goes to -300, which puts its right edge on the parent's left
                    // edge.
                    this.offsetX = (float) (-this.view.getRight());
                    translationY = this.view.animate().translationX(this.offsetX);
                    break;
                case 2:
                    this.offsetY = (float) (-this.view.getBottom());
                    translationY = this.view.animate().translationY(this.offsetY);
                    break;
                case 3:
                    // The parent must be a measured View. With a parent width of 1080 and left =
                    // 200, a translation of 880 puts the left edge on the parent's right edge.
                    this.offsetX = (float) (((View) this.view.getParent()).getMeasuredWidth() - this.view.getLeft());
                    translationY = this.view.animate().translationX(this.offsetX);
                    break;
                case 4:
                    this.offsetY = (float) (((View) this.view.getParent()).getMeasuredHeight() - this.view.getTop());
                    translationY = this.view.animate().translationY(this.offsetY);
                    break;
                default:
                    translationY = null;
                    break;
            }
            if (translationY != null) {
                // Runs at 80% of duration, truncated to whole milliseconds, so 500 becomes 400.
                // Only the outgoing slide attaches SlideEndListener.
                translationY.setInterpolator(new FastOutSlowInInterpolator()).setDuration((long) (((double) this.duration) * 0.8d)).withLayer().setListener(new SlideEndListener(this, 1)).start();
            }
        }
    }

    @Override
    public final void slideIn() {
        ViewPropertyAnimator translationY;
        switch (DirectionSwitchMap.directionMap[this.direction.ordinal()]) {
            case 1:
            case 3:
                translationY = this.view.animate().translationX(this.startTranslationX);
                break;
            case 2:
            case 4:
                translationY = this.view.animate().translationY(this.startTranslationY);
                break;
            default:
                translationY = null;
                break;
        }
        if (translationY != null) {
            // Slides back over the full duration with no end listener.
            translationY.setInterpolator(new FastOutSlowInInterpolator()).setDuration((long) this.duration).withLayer().start();
        }
    }

    @Override
    public final void saveStartPosition() {
        if (!this.initialized) {
            this.startTranslationX = this.view.getTranslationX();
            this.startTranslationY = this.view.getTranslationY();
            // Move the view just outside its parent on the side it slides from
            switch (DirectionSwitchMap.directionMap[this.direction.ordinal()]) {
                case 1:
                    View view = this.view;
                    // Unlike slideOut, this adds the off-screen offset to the existing
                    // translation. The result is then read back into offsetX and offsetY.
                    view.setTranslationX(view.getTranslationX() + ((float) (-view.getRight())));
                    break;
                case 2:
                    View view2 = this.view;
                    view2.setTranslationY(view2.getTranslationY() + ((float) (-view2.getBottom())));
                    break;
                case 3:
                    View view3 = this.view;
                    view3.setTranslationX(view3.getTranslationX() + ((float) (((View) view3.getParent()).getMeasuredWidth() - this.view.getLeft())));
                    break;
                case 4:
                    View view4 = this.view;
                    view4.setTranslationY(view4.getTranslationY() + ((float) (((View) view4.getParent()).getMeasuredHeight() - this.view.getTop())));
                    break;
            }
            this.offsetX = this.view.getTranslationX();
            this.offsetY = this.view.getTranslationY();
        }
    }
}
