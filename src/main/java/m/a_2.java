package m;

import android.animation.ValueAnimator;

/** Moves a wave drawable's water line with its indeterminate animator. */
public final class a_2 implements ValueAnimator.AnimatorUpdateListener {
    public final b_2 a;

    public a_2(b_2 drawable) {
        this.a = drawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (a.o) {
            a.b(animation.getAnimatedFraction());
        }
    }
}
