// Stand-in for AgentWeb's BaseIndicatorView (com.just.agentweb): base of a page-load progress indicator.
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BaseIndicatorView extends FrameLayout {
    public BaseIndicatorView(Context context) {
        super(context);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void reset() {
    }

    public void setProgress(int newProgress) {
    }

    public LayoutParams offerLayoutParams() {
        // A full-width strip 3 dp high; for example, at density 2.0 that is 6 px.
        return new LayoutParams(LayoutParams.MATCH_PARENT, (int) (3 * getResources().getDisplayMetrics().density));
    }
}
