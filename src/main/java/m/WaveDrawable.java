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
 * A wave drawable: the icon is drawn faded (alpha fadedAlpha) and, below a moving wave line, in full.
 * The water rises with the progress (level / 10000, or 0 to 1 over and over while indeterminate).
 * Fields: iconWidth, iconHeight icon size; waveStep wave step per frame; waterHeight water height in
 * px; animatorUpdateListener the indeterminate animator's listener.
 */
public final class WaveDrawable extends Drawable implements Animatable {
    public static final Xfermode MASK_XFERMODE = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    public Drawable icon;
    public int iconWidth, iconHeight, waveHeight, waveLength, waveStep, waveOffset, waterHeight;
    public ValueAnimator indeterminateAnimator;
    public float fadedAlpha;
    public Paint maskPaint;
    public Bitmap waveMask;
    public Matrix maskMatrix;
    public boolean running, indeterminate;
    public ColorFilter colorFilter;
    public ValueAnimator.AnimatorUpdateListener animatorUpdateListener;

    /** Builds the wave mask: width + length wide, a sine of the given length and height on top. */
    public final void updateMask(int width, int length, int height) {
        int w = width + length, hgt = height + iconHeight;
        waveMask = Bitmap.createBitmap(w, Math.max(1, hgt), Bitmap.Config.ALPHA_8);
        Path path = new Path();
        path.moveTo(0, hgt);
        for (int x = 0; x <= w; x++) {
            path.lineTo(x, height / 2f * (1 - (float) Math.sin(2 * Math.PI * x / length)));
        }
        path.lineTo(w, hgt);
        path.close();
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        new Canvas(waveMask).drawPath(path, fill);
    }

    /** Sets the progress (0 to 1) of the water line. */
    public final void setProgress(float progress) {
        waterHeight = (int) (iconHeight * Math.max(0f, Math.min(1f, progress)));
        invalidateSelf();
    }

    /** Indeterminate: the water rises from empty to full over and over until turned off. */
    public final void setIndeterminate(boolean indeterminate) {
        this.indeterminate = indeterminate;
        if (indeterminate) {
            if (indeterminateAnimator == null) {
                indeterminateAnimator = ValueAnimator.ofFloat(0f, 1f);
                indeterminateAnimator.setDuration(5000);
                indeterminateAnimator.setRepeatCount(ValueAnimator.INFINITE);
                indeterminateAnimator.addUpdateListener(animatorUpdateListener);
            }
            indeterminateAnimator.start();
        } else {
            if (indeterminateAnimator != null) {
                indeterminateAnimator.cancel();
            }
            setProgress(getLevel() / 10000f);
        }
    }

    @Override
    protected boolean onLevelChange(int level) {
        if (!indeterminate) {
            setProgress(level / 10000f);
        }
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        icon.setBounds(bounds);
        icon.setColorFilter(colorFilter);
        icon.setAlpha((int) (255 * fadedAlpha));
        icon.draw(canvas);
        int sc = canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, null);
        icon.setAlpha(255);
        icon.draw(canvas);
        if (waveMask != null) {
            float line = bounds.bottom - (iconHeight > 0 ? waterHeight * bounds.height() / (float) iconHeight : 0);
            maskMatrix.setTranslate(bounds.left - waveOffset, line - waveHeight);
            canvas.drawBitmap(waveMask, maskMatrix, maskPaint);
            if (running) {
                waveOffset = (waveOffset + waveStep) % Math.max(1, waveLength);
                invalidateSelf();
            }
        }
        canvas.restoreToCount(sc);
    }

    @Override
    public int getIntrinsicWidth() {
        return iconWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return iconHeight;
    }

    @Override
    public void setAlpha(int alpha) {
        icon.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        running = true;
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
