/*
 * Hides and reveals a FloatingActionButton as a sibling view in a CoordinatorLayout scrolls
 * vertically. onStartNestedScroll accepts every vertical nested scroll, so the framework keeps
 * calling onNestedScroll. onNestedScroll picks a direction rule from the button's tag: a button
 * tagged "top" appears when content scrolls toward its end and hides when it scrolls back, and any
 * other button does the opposite.
 */
package one.easybox.app.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import widget.FabVisibilityListener;

public class CustomFabBehavior extends FloatingActionButton.Behavior{


    public CustomFabBehavior() {
        super();
    }

    public CustomFabBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onStartNestedScroll(
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull FloatingActionButton child,
            @NonNull View directTargetChild,
            @NonNull View target,
            int axes,
            int type
    ) {
        // Accepting the vertical axis is what makes onNestedScroll fire for this button; other
        // axes fall back to the default decision.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(
                coordinatorLayout,
                child,
                directTargetChild,
                target,
                axes,
                type
        );
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        super.onNestedScroll(
                coordinatorLayout,
                child,
                target,
                dxConsumed,
                dyConsumed,
                dxUnconsumed,
                dyUnconsumed,
                type,
                consumed
        );
        if ("top".equals(child.getTag())) {
            // Positive dyConsumed means the content moved toward its end. The visibility checks
            // make a call do nothing when the button is already in the target state, so repeated
            // events in one direction trigger nothing more.
            if (dyConsumed > 0 && child.getVisibility() == View.INVISIBLE) {
                child.show();
            } else if (dyConsumed < 0 && child.getVisibility() == View.VISIBLE) {
                child.hide(new FabVisibilityListener(child));
            }

        } else {
            // 向下滚动隐藏,向上滚动显示
            if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
                child.hide(new FabVisibilityListener(child));
            } else if (dyConsumed < 0 && child.getVisibility() == View.INVISIBLE) {
                child.show();
            }
        }
    }

}
