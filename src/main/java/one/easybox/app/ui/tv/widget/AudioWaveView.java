package one.easybox.app.ui.tv.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Small "now playing" equaliser: a few bars that rise and fall while the view is shown. The bar
 * colour is android:color (default white).
 */
public class AudioWaveView extends View {
    private static final int BARS = 4;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.color});
        paint.setColor(a.getColor(0, 0xFFFFFFFF));
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) return;
        float slot = w / (float) BARS;
        float gap = slot / 4;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < BARS; i++) {
            // each bar swings between 20 % and 100 % of the height, out of phase with the others
            double phase = t / (260.0 + 70 * i) + i * 1.7;
            float level = 0.2f + 0.8f * (float) (0.5 + 0.5 * Math.sin(phase));
            float left = getPaddingLeft() + i * slot + gap / 2;
            float bottom = getPaddingTop() + h;
            canvas.drawRect(left, bottom - h * level, left + slot - gap, bottom, paint);
        }
        if (isShown()) postInvalidateDelayed(50);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) invalidate();
    }
}
