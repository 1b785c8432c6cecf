package anim;

import android.view.View;
import android.view.animation.Animation;

/**
 * End listener of the show/hide animations in app.subtitle.PopupUtils; kind names the animation
 * (0 fade out, 1 fade in, 2/3 bottom in/out, 4/5 right in/out). Visibility is set before the
 * animation starts, so the end only drops the finished animation from the view.
 */
public final class AnimationEndListener implements Animation.AnimationListener {
    public final View view;
    public final int kind;

    public AnimationEndListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
