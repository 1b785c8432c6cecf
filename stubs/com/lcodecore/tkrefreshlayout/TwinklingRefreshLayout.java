// Stand-in for TwinklingRefreshLayout (com.lcodecore:tkrefreshlayout): a container with a header slot; no pull gesture.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    /** header view, if one was set */
    public View e;
    /** header container */
    public View f;
    /** refreshing */
    public boolean o;
    /** loading more */
    public boolean t;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
