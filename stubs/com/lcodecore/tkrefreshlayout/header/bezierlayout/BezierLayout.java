// Stand-in for TwinklingRefreshLayout's BezierLayout header (com.lcodecore:tkrefreshlayout): a ripple and a round progress.
package com.lcodecore.tkrefreshlayout.header.bezierlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BezierLayout extends FrameLayout {
    public RippleView d;
    public RoundProgressView e;

    public BezierLayout(Context context) {
        this(context, null);
    }

    public BezierLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        d = new RippleView(context);
        e = new RoundProgressView(context);
        addView(d, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(e, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
