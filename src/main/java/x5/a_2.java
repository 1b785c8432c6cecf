package x5;

import android.animation.Animator;
import android.view.View;

/** An item animation: the animators that bring a view in. */
public interface a_2 {
    Animator[] i(View view);
}
