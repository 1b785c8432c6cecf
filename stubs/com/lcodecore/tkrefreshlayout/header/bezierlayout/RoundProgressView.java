// Stand-in for TwinklingRefreshLayout's RoundProgressView (com.lcodecore:tkrefreshlayout): an arc of f degrees, turned by h.
package com.lcodecore.tkrefreshlayout.header.bezierlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RoundProgressView extends View {
    /** sweep in degrees */
    public int f;
    public ValueAnimator h;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public RoundProgressView(Context context) {
        this(context, null);
    }

    public RoundProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(0xFFFFFFFF);
        h = ValueAnimator.ofInt(0, 360);
        h.setDuration(720);
        h.setRepeatCount(ValueAnimator.INFINITE);
        h.addUpdateListener(a -> {
            f = (int) a.getAnimatedValue();
            postInvalidate();
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f - 4;
        oval.set(getWidth() / 2f - r, getHeight() / 2f - r, getWidth() / 2f + r, getHeight() / 2f + r);
        canvas.drawArc(oval, -90, f, false, paint);
    }
}
