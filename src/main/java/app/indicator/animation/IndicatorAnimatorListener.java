/*
 * Resets a CoolIndicator when its animator starts, ends or is cancelled. End and cancel both call
 * the static b and clear h and i. Cancel also zeroes d, as start does, so d is left at 0 even when
 * the run is cut short.
 */
package app.indicator.animation;

import android.animation.Animator;

import com.coolindicator.sdk.CoolIndicator;

public final class IndicatorAnimatorListener implements Animator.AnimatorListener {

    public final CoolIndicator indicator;

    public IndicatorAnimatorListener(CoolIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        indicator.d = 0f;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CoolIndicator.b(indicator);
        indicator.h = false;
        indicator.i = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        indicator.d = 0f;
        CoolIndicator.b(indicator);
        indicator.h = false;
        indicator.i = false;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
