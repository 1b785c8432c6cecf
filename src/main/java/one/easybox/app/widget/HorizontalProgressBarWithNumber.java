/*
 * Replaces ProgressBar's own drawing with a line in two colours, split by the percentage text.
 * onMeasure sets the height to the taller of the bar stroke and the text. onDraw places the text
 * at the reached point, ending the reached line and starting the remaining line a small gap to
 * either side of it.
 */
package one.easybox.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar that draws its percentage in the line: reached part, "NN%", rest.
 */
public class HorizontalProgressBarWithNumber extends ProgressBar {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barHeight;
    private final float textGap;

    public HorizontalProgressBarWithNumber(Context context) {
        this(context, null);
    }

    public HorizontalProgressBarWithNumber(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        barHeight = dp(2);
        textGap = dp(4);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height ignores any progress drawable; with 10sp text and a 2dp bar, the text height
        // decides it.
        int height = (int) (Math.max(barHeight, paint.descent() - paint.ascent()) + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Integer division truncates, so progress 37 of max 150 shows 24%; a max of 0 shows 0%.
        String text = (getMax() > 0 ? getProgress() * 100 / getMax() : 0) + "%";
        float textWidth = paint.measureText(text);
        // Capping at width minus text width stops the label from running past the right edge, and
        // max(1, …) avoids division by zero. Example: width 300 and text width 30 give 150 at
        // 50/100, but 270 at 100/100.
        float reached = Math.min(width - textWidth, width * getProgress() / Math.max(1, getMax()));
        float x = getPaddingLeft();
        paint.setStrokeWidth(barHeight);
        paint.setColor(0xFFFF4081);
        // The reached line is skipped when it would be shorter than the gap, as at 0%, where the
        // text starts at the left edge.
        if (reached > textGap) canvas.drawLine(x, cy, x + reached - textGap, cy, paint);
        // Subtracting half of descent plus ascent centres the text vertically on cy.
        canvas.drawText(text, x + reached, cy - (paint.descent() + paint.ascent()) / 2, paint);
        float start = x + reached + textWidth + textGap;
        paint.setColor(0xFFD3D6DA);
        if (start < x + width) canvas.drawLine(start, cy, x + width, cy, paint);
    }
}
