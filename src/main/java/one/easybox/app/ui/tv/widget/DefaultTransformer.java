package one.easybox.app.ui.tv.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Plain sliding pages; pages wholly off screen are hidden and any earlier transform is undone.
 */
public class DefaultTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        DefaultTransformerV2.reset(page, position);
    }
}
