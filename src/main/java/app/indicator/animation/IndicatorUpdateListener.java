/*
 * Feeds animator values into a CoolIndicator, chosen by id: 0 passes the Integer value of the
 * indicator's own animator a to the static a, 1 sets view alpha, and any other id stores a Float
 * in d.
 */
package app.indicator.animation;

import android.animation.ValueAnimator;

import com.coolindicator.sdk.CoolIndicator;

public final class IndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int id;
    public final CoolIndicator indicator;

    public IndicatorUpdateListener(CoolIndicator indicator, int id) {
        this.id = id;
        this.indicator = indicator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (id) {

            case 0:
                // Reads indicator.a rather than the animator passed in, so the value shown comes
                // from a whichever animator calls this.
                CoolIndicator.a(this.indicator, (Integer) indicator.a.getAnimatedValue());
                return;

            case 1:
                float fraction = (Float) animation.getAnimatedValue();
                indicator.setAlpha(fraction);
                return;

            default:
                float scale = (float) animation.getAnimatedValue();
                // Redraws only when the value changed, skipping frames that repeat it.
                if (this.indicator.d != scale) {
                    indicator.d = scale;
                    indicator.invalidate();
                }
        }
    }

}
