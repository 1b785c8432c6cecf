package one.easybox.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.coolindicator.sdk.CoolIndicator;
import com.just.agentweb.BaseIndicatorView;

/**
 * Web page progress indicator for AgentWeb: a CoolIndicator that runs while a page loads and
 * finishes (then fades out) when the load completes.
 */
public class CoolIndicatorLayout extends BaseIndicatorView {
    private final CoolIndicator indicator;

    public CoolIndicatorLayout(Context context) {
        this(context, null);
    }

    public CoolIndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicator = new CoolIndicator(context);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
        if (!indicator.h || indicator.i) indicator.start();
    }

    @Override
    public void hide() {
        indicator.complete();
    }

    @Override
    public void reset() {
        CoolIndicator.b(indicator);
    }
}
