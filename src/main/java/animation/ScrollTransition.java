package animation;

import android.animation.IntEvaluator;
import android.view.View;

/**
 * A view that fades and scrolls in from (offsetX, offsetY) to 0 and back out; ViewUpdateListener
 * kinds 5 and 6 drive it.
 */
public final class ScrollTransition {
    public final View view;
    public final IntEvaluator evaluator = new IntEvaluator();
    public int offsetX;
    public int offsetY;
    /** 0 when fully out, 1 when fully in. */
    public float progress;

    public ScrollTransition(View view, int offsetX, int offsetY) {
        this.view = view;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /** Records the progress; a view that is fully out stops taking touches. */
    public static void applyProgress(ScrollTransition transition, float progress) {
        transition.progress = progress;
        transition.view.setVisibility(progress <= 0f ? View.INVISIBLE : View.VISIBLE);
    }
}
