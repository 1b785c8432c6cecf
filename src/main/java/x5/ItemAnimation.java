package x5;

import android.animation.Animator;
import android.view.View;

/** An item animation: the animators that bring a view in. */
public interface ItemAnimation {
    Animator[] getAnimators(View view);
}
