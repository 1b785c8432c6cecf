package m;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Xfermode;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * A wave drawable: the icon a is drawn faded (alpha j) and, below a moving wave line, in full. The
 * water rises with the progress (level / 10000, or 0 to 1 over and over while indeterminate).
 * Fields: b, c icon size; d wave height; e wave length; f wave step per frame; g wave offset; h
 * water height in px; i indeterminate animator; k mask paint; l wave mask; m mask matrix; n
 * running; o indeterminate; p color filter; q animator listener.
 */
public final class b_2 extends Drawable implements Animatable {
    public static final Xfermode r = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    public Drawable a;
    public int b, c, d, e, f, g, h;
    public ValueAnimator i;
    public float j;
    public Paint k;
    public Bitmap l;
    public Matrix m;
    public boolean n, o;
    public ColorFilter p;
    public ValueAnimator.AnimatorUpdateListener q;

    /** Builds the wave mask: width + length wide, a sine of the given length and height on top. */
    public final void c(int width, int length, int height) {
        int w = width + length, hgt = height + c;
        l = Bitmap.createBitmap(w, Math.max(1, hgt), Bitmap.Config.ALPHA_8);
        Path path = new Path();
        path.moveTo(0, hgt);
        for (int x = 0; x <= w; x++) {
            path.lineTo(x, height / 2f * (1 - (float) Math.sin(2 * Math.PI * x / length)));
        }
        path.lineTo(w, hgt);
        path.close();
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        new Canvas(l).drawPath(path, fill);
    }

    /** Sets the progress (0 to 1) of the water line. */
    public final void b(float progress) {
        h = (int) (c * Math.max(0f, Math.min(1f, progress)));
        invalidateSelf();
    }

    /** Indeterminate: the water rises from empty to full over and over until turned off. */
    public final void a(boolean indeterminate) {
        o = indeterminate;
        if (indeterminate) {
            if (i == null) {
                i = ValueAnimator.ofFloat(0f, 1f);
                i.setDuration(5000);
                i.setRepeatCount(ValueAnimator.INFINITE);
                i.addUpdateListener(q);
            }
            i.start();
        } else {
            if (i != null) {
                i.cancel();
            }
            b(getLevel() / 10000f);
        }
    }

    @Override
    protected boolean onLevelChange(int level) {
        if (!o) {
            b(level / 10000f);
        }
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        a.setBounds(bounds);
        a.setColorFilter(p);
        a.setAlpha((int) (255 * j));
        a.draw(canvas);
        int sc = canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, null);
        a.setAlpha(255);
        a.draw(canvas);
        if (l != null) {
            float line = bounds.bottom - (c > 0 ? h * bounds.height() / (float) c : 0);
            m.setTranslate(bounds.left - g, line - d);
            canvas.drawBitmap(l, m, k);
            if (n) {
                g = (g + f) % Math.max(1, e);
                invalidateSelf();
            }
        }
        canvas.restoreToCount(sc);
    }

    @Override
    public int getIntrinsicWidth() {
        return b;
    }

    @Override
    public int getIntrinsicHeight() {
        return c;
    }

    @Override
    public void setAlpha(int alpha) {
        a.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        p = colorFilter;
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        n = true;
        invalidateSelf();
    }

    @Override
    public void stop() {
        n = false;
    }

    @Override
    public boolean isRunning() {
        return n;
    }
}
