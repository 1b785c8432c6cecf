/*
 * Draws DOTS dots evenly round a circle, with the brightest at a head position taken from step,
 * which runs from 0 to STEPS - 1 and is mapped onto 0 to DOTS. The step and running fields are
 * volatile because a thread other than the UI thread writes them while onDraw reads them there.
 * advance moves the head one step and redraw asks for a new frame through postInvalidate, which
 * may be called off the UI thread.
 */
package app.common.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.task.DispatchRunnable;

/**
 * Loading animation: a ring of dots with a bright head that travels round. While attached, a
 * worker thread (DispatchRunnable kind 21) advances it every few milliseconds.
 */
public class OWLoadingView extends View {
    private static final int DOTS = 8;
    private static final int STEPS = 360;
    public volatile boolean running;
    private volatile int step;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OWLoadingView(Context context) {
        this(context, null);
    }

    public OWLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
    }

    public static void advance(OWLoadingView view) {
        // Wraps at STEPS, so step 359 goes back to 0 and the head makes one full turn every 360
        // calls.
        view.step = (view.step + 1) % STEPS;
    }

    public static void redraw(OWLoadingView view) {
        view.postInvalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only starts a worker when running is clear; detaching clears it, so the next attach
        // starts a new thread.
        if (!running) {
            running = true;
            new Thread(new DispatchRunnable(this, 21)).start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.75f;
        float dot = Math.min(cx, cy) * 0.12f;
        // Step 180 gives head 180 * 8 / 360 = 4.0, the dot at the bottom of the ring.
        float head = step * DOTS / (float) STEPS;
        for (int i = 0; i < DOTS; i++) {
            // The angle is measured clockwise from the top, since x uses sin and y subtracts cos.
            double angle = 2 * Math.PI * i / DOTS;
            // dots fade with their distance behind the head
            float behind = (head - i + DOTS) % DOTS;
            paint.setAlpha((int) (255 * (1 - behind / DOTS)));
            canvas.drawCircle(cx + radius * (float) Math.sin(angle), cy - radius * (float) Math.cos(angle), dot, paint);
        }
    }
}
