package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Kind 1 ends SlideAnimator.slideOut: the view has left its parent, so the transition is finished. */
public final class SlideEndListener extends AnimatorListenerAdapter {
    public final SlideAnimator animator;
    public final int kind;

    public SlideEndListener(SlideAnimator animator, int kind) {
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 1) {
            animator.finished = true;
        }
    }
}
