/*
 * Adds title scaling to Flyco's SlidingTabLayout. After the tabs are rebuilt and on each pager
 * scroll step, scaleTitles gives each title a scale between 1 and 1.2 according to its share of
 * the current position.
 */
package one.easybox.app.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Flyco sliding tab strip whose selected title is drawn larger; the size follows the pager while
 * it scrolls between pages.
 */
public class SlidingScaleTabLayout extends SlidingTabLayout {
    /**
     * Package-visible so that the ViewPager2 version uses the same factor.
     */
    static final float SELECTED_SCALE = 1.2f;

    public SlidingScaleTabLayout(Context context) {
        this(context, null);
    }

    public SlidingScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // An offset of 0 after a rebuild gives the current tab full scale and leaves every other
        // tab at 1.
        scaleTitles(getCurrentTab(), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        scaleTitles(position, positionOffset);
    }

    private void scaleTitles(int position, float offset) {
        for (int i = 0; i < getTabCount(); i++) {
            // The tab being left gets 1 - offset and the next tab gets offset. Example: position 2
            // with offset 0.25 scales tab 2 to 1.15, tab 3 to 1.05 and the rest to 1.
            float weight = i == position ? 1 - offset : i == position + 1 ? offset : 0;
            TextView title = getTitleView(i);
            // Tabs with no title view are skipped.
            if (title == null) continue;
            float scale = 1 + (SELECTED_SCALE - 1) * weight;
            title.setScaleX(scale);
            title.setScaleY(scale);
        }
    }
}
