/*
 * Drives several animated targets from one listener type, chosen by id: 0 redraws an
 * AnimatedClipDrawable, 1 sets a SwitchButton's progress, 2 moves a SmartRefreshLayout spinner, 3
 * and 4 update and redraw a ripple or round progress view, 5 fades and scrolls a view in, and any
 * other id fades and scrolls it out. The target must have the type its id expects, or the cast
 * throws ClassCastException.
 */
package app.indicator.animation;

import android.animation.ValueAnimator;

import com.kyleduo.switchbutton.SwitchButton;
import com.lcodecore.tkrefreshlayout.header.bezierlayout.RippleView;
import com.lcodecore.tkrefreshlayout.header.bezierlayout.RoundProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import animation.ScrollTransitionHolder;
import animation.ScrollTransition;

public final class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final Object target;
    public final int id;

    public ViewUpdateListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (id) {

            case 0:
                final AnimatedClipDrawable proxy = (AnimatedClipDrawable) target;
                if (proxy.isVisible()) {
                    proxy.invalidateSelf();
                }
                return;

            case 1:
                float fraction = (float) animation.getAnimatedValue();
                // SwitchButton offers no public setter for its progress, so its own one is called.
                try {
                    // The method is looked up on every frame; a failed lookup or call is only
                    // printed, and that frame sets no progress.
                    java.lang.reflect.Method setProgress = SwitchButton.class.getDeclaredMethod("setProgress", float.class);
                    setProgress.setAccessible(true);
                    setProgress.invoke(target, fraction);
                } catch (ReflectiveOperationException e) {
                    e.printStackTrace();
                }
                return;

            case 2:
                int offset = (int) animation.getAnimatedValue();
                ((SmartRefreshLayout) target).new RefreshKernelImpl().moveSpinner(offset, false);
                return;

            case 3:
                // The value is doubled before it is stored, so 30 becomes 60.
                int d = (int) animation.getAnimatedValue() * 2;
                RippleView rippleView = (RippleView) target;
                rippleView.b = d;
                rippleView.invalidate();
                return;

            case 4:
                int percent = (int) animation.getAnimatedValue();
                RoundProgressView roundProgressView = (RoundProgressView) target;
                roundProgressView.f = percent;
                // postInvalidate queues the redraw, so this also works off the UI thread.
                roundProgressView.postInvalidate();

                return;

            // Alpha rises with the fraction while the scroll moves from the stored offsets toward
            // 0.
            case 5:
                final float fraction1 = animation.getAnimatedFraction();
                ScrollTransitionHolder transitionHolder = (ScrollTransitionHolder) target;
                transitionHolder.transition.view.setAlpha(fraction1);
                ScrollTransition transition = transitionHolder.transition;
                transition.view.scrollTo(
                        transition.evaluator.evaluate(fraction1, transition.offsetX, 0),
                        transitionHolder.transition.evaluator.evaluate(fraction1, transitionHolder.transition.offsetY, 0)
                );
                ScrollTransition.applyProgress(transitionHolder.transition, fraction1);
                return;

            // Mirror of case 5: alpha falls to 0, the scroll moves from 0 to the offsets, and
            // applyProgress gets 1 - f so both cases pass the same value for the same on-screen
            // state.
            default:
                final float f = animation.getAnimatedFraction();
                ScrollTransition t = (ScrollTransition) target;
                t.view.setAlpha(1 - f);
                t.view.scrollTo(
                        t.evaluator.evaluate(f, 0, t.offsetX),
                        t.evaluator.evaluate(f, 0, t.offsetY)
                );
                ScrollTransition.applyProgress(t, 1 - f);
        }
    }
}
