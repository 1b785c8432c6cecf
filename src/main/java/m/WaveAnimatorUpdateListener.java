/*
 * Feeds each frame of the wave drawable's repeating 0-to-1 animator into its progress, so the
 * water fills from empty to full on every repeat.
 */
package m;

import android.animation.ValueAnimator;

/** Moves a wave drawable's water line with its indeterminate animator. */
public final class WaveAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final WaveDrawable drawable;

    public WaveAnimatorUpdateListener(WaveDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Frames that arrive after indeterminate mode ends are dropped, leaving the level-based
        // progress in place.
        if (drawable.indeterminate) {
            drawable.setProgress(animation.getAnimatedFraction());
        }
    }
}
