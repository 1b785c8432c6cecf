/*
 * Undoes any translation, scale or rotation on a page, keeps it opaque while on screen and hides
 * it once it is a whole page or more away; the ViewPager transformer reuses reset.
 */
package one.easybox.app.ui.tv.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * ViewPager2 form of {@link DefaultTransformer}.
 */
public class DefaultTransformerV2 implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        reset(page, position);
    }

    static void reset(View page, float position) {
        page.setTranslationX(0);
        page.setTranslationY(0);
        page.setScaleX(1);
        page.setScaleY(1);
        page.setRotation(0);
        // Example: position -1 or 1.5 gives alpha 0, while -0.3 gives 1, so a half-visible
        // neighbour is still drawn.
        page.setAlpha(position <= -1 || position >= 1 ? 0 : 1);
    }
}
