/*
 * Scrolls a RecyclerView smoothly so the target item ends up centred in the visible area, not just
 * brought into view. One static value sets the scroll speed for every instance. The four-argument
 * overload sets it to 6 or 100 milliseconds per inch and then starts the scroll, while the plain
 * override reuses whatever value was set last.
 */
package one.easybox.app.ui.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 居中RecyclerView布局管理器
 */
public class CenterLayoutManager extends LinearLayoutManager {

    /**
     * Static, so a change made through one manager also sets the speed of later scrolls in every
     * other instance.
     */
    private static float MILLISECONDS_PER_INCH = 100f;

    public CenterLayoutManager(Context context) {
        super(context);
    }

    public static float getMillisecondsPerInch() {
        return MILLISECONDS_PER_INCH;
    }

    /**
     * 平滑滚动到 position 并居中，fast 为 true 时滚动速度更快
     *
     * @param recyclerView recyclerView
     * @param state        state
     * @param position     position
     * @param fast         fast
     */
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position, boolean fast) {
        if (fast) {
            MILLISECONDS_PER_INCH = 6f;
        } else {
            MILLISECONDS_PER_INCH = 100f;
        }
        smoothScrollToPosition(recyclerView, state, position);
    }

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is made for each call, and the centring and speed hooks below decide
        // where and how fast it moves.
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public static class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        // 让目标 view 的中心对齐可视区域的中心
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Box centre minus view centre, using integer halves. Example: a box from 0 to 1000
            // and a view from 100 to 300 give 500 minus 200, so the view moves by 300 and its
            // centre lands on 500.
            return ((boxEnd - boxStart) / 2 + boxStart) - ((viewEnd - viewStart) / 2 + viewStart);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel: at 480 dpi this is 100/480, about 0.21 ms, or 6/480, 0.0125
            // ms, in fast mode.
            return getMillisecondsPerInch() / displayMetrics.densityDpi;
        }
    }
}
