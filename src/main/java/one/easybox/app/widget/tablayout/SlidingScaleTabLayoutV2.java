/*
 * Builds its own row of inflated tabs inside a horizontal scroll view and links it to a ViewPager2
 * through a single page change callback. setViewPager first clears any earlier tabs and callback.
 * It then inflates one tab per title, registers the callback and selects the pager's current page.
 * From then on, pager scrolls drive scaleTitles, and page selections drive select, which recolours
 * the titles and scrolls the strip to centre the chosen tab. Taps go through onTabClick, which
 * moves the pager without animation.
 */
package one.easybox.app.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import pro.cysafen.opeo.databinding.TabLayoutScaleBinding;

/**
 * Scrollable tab strip for a ViewPager2: one title per page, the selected one larger and in the
 * primary text colour, kept in view as the pager moves. Tapping a tab selects its page.
 */
public class SlidingScaleTabLayoutV2 extends HorizontalScrollView {
    private final LinearLayout container;
    private final List<TextView> titles = new ArrayList<>();
    private final int selectedColor;
    private final int normalColor;
    private ViewPager2 viewPager;
    private int currentTab;
    private OnTabSelectListener listener;
    /**
     * Kept as one instance so that clear can unregister exactly what setViewPager registered.
     */
    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            scaleTitles(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public SlidingScaleTabLayoutV2(Context context) {
        this(context, null);
    }

    public SlidingScaleTabLayoutV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the container to the strip's width when the tabs take up less room than is
        // available.
        setFillViewport(true);
        container = new LinearLayout(context);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        // Colours come from the theme's primary and secondary text colours, with fixed fallbacks
        // when the theme lacks them.
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary, android.R.attr.textColorSecondary});
        selectedColor = a.getColor(0, 0xFFFFFFFF);
        normalColor = a.getColor(1, 0xFFAAAAAA);
        a.recycle();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setViewPager(ViewPager2 viewPager, ArrayList<String> tabTitles) {
        // Clearing first unregisters from any earlier pager, so two pagers never drive this strip
        // at once.
        clear();
        this.viewPager = viewPager;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayoutScaleBinding tab = TabLayoutScaleBinding.inflate(inflater, container, false);
            tab.tvTabTitle.setText(tabTitles.get(i));
            // The message badge in each tab is always hidden here.
            tab.rtvMsgTip.setVisibility(GONE);
            // A final copy of i for the lambda, since the loop variable is not effectively final.
            final int index = i;
            tab.getRoot().setOnClickListener(v -> onTabClick(index));
            container.addView(tab.getRoot());
            titles.add(tab.tvTabTitle);
        }
        viewPager.registerOnPageChangeCallback(pageCallback);
        // select ignores out-of-range indexes, so a pager positioned past the titles leaves
        // currentTab at 0.
        select(viewPager.getCurrentItem());
        // Initial scaling with offset 0 enlarges only the current tab.
        scaleTitles(currentTab, 0);
    }

    private void onTabClick(int index) {
        // Tapping the tab that is already selected only reports a reselect and does not move the
        // pager.
        if (index == currentTab) {
            if (listener != null) listener.onTabReselect(index);
            return;
        }
        setCurrentTab(index);
        if (listener != null) listener.onTabSelect(index);
    }

    public void setCurrentTab(int index) {
        // false jumps without a scroll animation; the pager may also call onPageSelected, which
        // runs select again with the same index.
        if (viewPager != null) viewPager.setCurrentItem(index, false);
        // Selecting directly keeps the strip correct even when no pager is attached.
        select(index);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return titles.size();
    }

    /** Removes every tab and detaches from the pager. */
    public void clear() {
        if (viewPager != null) viewPager.unregisterOnPageChangeCallback(pageCallback);
        viewPager = null;
        container.removeAllViews();
        titles.clear();
        currentTab = 0;
    }

    private void select(int index) {
        // Ignores invalid indexes, including any call made while there are no tabs.
        if (index < 0 || index >= titles.size()) return;
        currentTab = index;
        for (int i = 0; i < titles.size(); i++) {
            titles.get(i).setTextColor(i == index ? selectedColor : normalColor);
        }
        View tab = container.getChildAt(index);
        // Posted so the tab has been laid out and its left and width are known. The scroll puts
        // the tab's centre at the strip's centre, clamped at 0. Example: a 1000 px strip with a
        // tab at left 1200 and width 200 scrolls to 800.
        post(() -> smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0));
    }

    private void scaleTitles(int position, float offset) {
        for (int i = 0; i < titles.size(); i++) {
            // Same weighting as SlidingScaleTabLayout: at position 0 with offset 0.5, tabs 0 and 1
            // both scale to 1.1.
            float weight = i == position ? 1 - offset : i == position + 1 ? offset : 0;
            float scale = 1 + (SlidingScaleTabLayout.SELECTED_SCALE - 1) * weight;
            titles.get(i).setScaleX(scale);
            titles.get(i).setScaleY(scale);
        }
    }
}
