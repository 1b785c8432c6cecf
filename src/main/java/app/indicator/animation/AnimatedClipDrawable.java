/*
 * Draws a wrapped drawable as a bar: the visible part is a rectangle whose width is the level's
 * share of the bounds, ending in a half-circle cap, and inside it two copies of the drawable slide
 * left in an endless loop. Bounds and level changes rebuild the clip path. A repeating animator
 * requests redraws through a listener, and draw turns its fraction into a horizontal shift. Most
 * other Drawable calls are passed straight to the wrapped drawable.
 */
package app.indicator.animation;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Wraps a drawable, clips it to a bar with a rounded end whose width follows the level,
 * and scrolls the wrapped drawable horizontally in an endless loop.
 */
public final class AnimatedClipDrawable extends Drawable {

    /**
     * The drawable to be clipped.
     */
    public final Drawable drawable;

    /**
     * Spans from the left edge to the level's width; draw uses its width as the distance one loop
     * scrolls.
     */
    public final Rect clipBounds;

    /**
     * Built only in updateClipPath, so it stays null until bounds or level first change, and one
     * of those must happen before draw.
     */
    public Path clipPath;

    public final ValueAnimator animator;

    /**
     * Starts animating at once, before any bounds are set; a null interpolator falls back to
     * linear so the scroll speed stays constant.
     */
    public AnimatedClipDrawable(Drawable drawable, int duration, Interpolator interpolator) {
        this.drawable = drawable;
        this.animator = ValueAnimator.ofFloat(0, 1);
        this.clipBounds = new Rect();
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(interpolator != null ? interpolator : new LinearInterpolator());
        // Listener id 0 invalidates this drawable only while it is visible, which makes draw run
        // again with a new fraction.
        animator.addUpdateListener(new ViewUpdateListener(this, 0));
        animator.start();
    }

    /**
     * Wrapped bounds are set first so both share one area, then the path is rebuilt from
     * getBounds.
     */
    @Override
    public void onBoundsChange(Rect bounds) {
        applyBounds(bounds);
        updateClipPath();
    }

    public void applyBounds(Rect bounds) {
        drawable.setBounds(bounds);
    }

    @Override
    public boolean onLevelChange(int level) {
        boolean ret = drawable.setLevel(level);
        updateClipPath();
        return ret;
    }

    /**
     * Level runs from 0 to 10000. Example: bounds 200 wide and 20 high at left 0 with level 5000
     * give clipLevel 100 and radius 10; the rectangle ends at 90 and a circle centred at 90 rounds
     * the end out to 100.
     */
    public void updateClipPath() {
        Rect bounds = getBounds();
        int width = bounds.width();
        int clipLevel = (int) ((float) width * getLevel() / 10000f);
        float radius = bounds.height() / 2f;
        clipBounds.set(bounds.left, bounds.top, bounds.left + clipLevel, bounds.bottom);
        clipPath = new Path();
        clipPath.addRect(bounds.left, bounds.top, bounds.left + clipLevel - radius, bounds.bottom, Path.Direction.CCW);
        clipPath.addCircle(bounds.left + clipLevel - radius, bounds.top + radius, radius, Path.Direction.CCW);

    }

    /**
     * Visibility goes to the wrapped drawable, then to super so isVisible reflects it; the
     * animator runs only while visible. The result is the wrapped drawable's change flag.
     */
    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = drawable.setVisible(visible, restart);
        super.setVisible(visible, restart);
        if (isVisible()) {
            animator.start();
        } else {
            animator.end();
        }
        return changed;
    }

    /**
     * Two copies fill the clipped width without a gap: with width 100 and fraction 0.25, delta is
     * 25, so one copy starts at -25 and the next at 75.
     */
    @Override
    public void draw(Canvas canvas) {
        final float offset = animator.getAnimatedFraction();
        final int width = clipBounds.width();
        int delta = (int) (width * offset);


        int save = canvas.save();

        canvas.clipPath(clipPath);

        canvas.save();
        canvas.translate(-delta, 0);
        drawable.draw(canvas);
        canvas.restore();

        canvas.save();
        canvas.translate(width - delta, 0);
        drawable.draw(canvas);
        canvas.restore();
        canvas.restoreToCount(save);
    }

    @Override
    public boolean getPadding(Rect padding) {
        return drawable.getPadding(padding);
    }

    @Override
    public boolean onStateChange(int[] state) {
        return drawable.setState(state);
    }

    @Override
    public Drawable getCurrent() {
        return drawable.getCurrent();
    }

    @Override
    public boolean isStateful() {
        return drawable.isStateful();
    }

    @Override
    public void jumpToCurrentState() {
        drawable.jumpToCurrentState();
    }

    @Override
    public int[] getState() {
        return drawable.getState();
    }

    @Override
    public void scheduleSelf(Runnable what, long when) {
        drawable.scheduleSelf(what, when);
    }

    @Override
    public void unscheduleSelf(Runnable what) {
        drawable.unscheduleSelf(what);
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        drawable.setColorFilter(cf);
    }

    @Override
    public int getChangingConfigurations() {
        return drawable.getChangingConfigurations();
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity();
    }

    @Override
    public Region getTransparentRegion() {
       return drawable.getTransparentRegion();
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public int getMinimumWidth() {
        return drawable.getMinimumWidth();
    }

    @Override
    public int getMinimumHeight() {
        return drawable.getMinimumHeight();
    }

    @Override
    public void inflate(Resources r, XmlPullParser parser, AttributeSet attrs) throws IOException, XmlPullParserException {
        drawable.inflate(r, parser, attrs);
    }

    @Override
    public void setChangingConfigurations(int configs) {
        drawable.setChangingConfigurations(configs);
    }

    /**
     * Returns the wrapped drawable's state, so drawables made from it lack this wrapper's clipping
     * and scrolling.
     */
    @Override
    public ConstantState getConstantState() {
        return drawable.getConstantState();
    }

    @Override
    public void setColorFilter(int color, PorterDuff.Mode mode) {
        drawable.setColorFilter(color, mode);
    }

    @Override
    public Drawable mutate() {
        // Mutates the wrapped drawable and returns this wrapper.
        drawable.mutate();
        return this;
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        drawable.setFilterBitmap(filter);
    }

}
