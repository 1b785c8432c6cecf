// Stand-in for CoolIndicator (com.coolindicator.sdk): a thin page-load progress bar with a moving shine.
package com.coolindicator.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CoolIndicator extends View {
    private static final int MAX = 10000;
    /** progress animator (int values up to MAX) */
    public ValueAnimator a;
    /** shine position, 0..1 */
    public float d;
    /** running */
    public boolean h;
    /** completing */
    public boolean i;
    /** shine animator */
    public Animator o;
    private int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CoolIndicator(Context context) {
        this(context, null);
    }

    public CoolIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF3D8AF7);
        ValueAnimator shine = ValueAnimator.ofFloat(0f, 1f);
        shine.setDuration(1200);
        shine.setRepeatCount(ValueAnimator.INFINITE);
        shine.addUpdateListener(v -> {
            d = (float) v.getAnimatedValue();
            invalidate();
        });
        o = shine;
    }

    public static void a(CoolIndicator indicator, int progress) {
        indicator.progress = progress;
        indicator.invalidate();
    }

    /** Back to the idle state: empty and hidden. */
    public static void b(CoolIndicator indicator) {
        indicator.o.cancel();
        indicator.progress = 0;
        indicator.setVisibility(GONE);
        indicator.setAlpha(1f);
    }

    public void start() {
        if (a != null) a.cancel();
        h = true;
        i = false;
        setVisibility(VISIBLE);
        setAlpha(1f);
        a = ValueAnimator.ofInt(progress, MAX * 9 / 10);
        a.setDuration(4000);
        a.addUpdateListener(v -> a(this, (Integer) v.getAnimatedValue()));
        a.start();
        o.start();
    }

    public void complete() {
        if (!h || i) return;
        i = true;
        if (a != null) a.cancel();
        a = ValueAnimator.ofInt(progress, MAX);
        a.setDuration(300);
        a.addUpdateListener(v -> a(this, (Integer) v.getAnimatedValue()));
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animate().alpha(0f).setDuration(200).withEndAction(() -> {
                    b(CoolIndicator.this);
                    h = false;
                    i = false;
                }).start();
            }
        });
        a.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() * progress / (float) MAX;
        paint.setAlpha(255);
        canvas.drawRect(0, 0, w, getHeight(), paint);
        paint.setAlpha(96);
        float x = w * d;
        canvas.drawRect(Math.max(0, x - w / 8), 0, x, getHeight(), paint);
    }
}
