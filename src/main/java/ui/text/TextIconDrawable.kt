/*
 * Draws a shape (oval, rounded rectangle or plain rectangle) filled with the builder's color, with
 * an optional border and one line of centred text. The init block sets up the fill, text and
 * border paints from the Builder, and draw uses them on each call. When the builder gives no text
 * size, draw sizes the text from the current bounds.
 */
package ui.text

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.RectShape
import android.graphics.drawable.shapes.RoundRectShape

import kotlin.math.ceil
import kotlin.math.min

class TextIconDrawable(builder: Builder) : ShapeDrawable(builder.shape) {
    private val rectShape: RectShape = builder.shape
    /**
     * -1 means no fixed size: getIntrinsicWidth and getIntrinsicHeight report -1, and draw uses
     * the bounds instead.
     */
    private val height = -1
    private val width = -1
    private val cornerRadius: Float = builder.cornerRadius
    private val text: String? = builder.text
    private val textSize: Int = builder.textSize
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokeWidth: Int = builder.strokeWidth
    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        val r = bounds

        // draw border
        if (strokeWidth > 0) {
            val rect = RectF(bounds)

            // Get half of the stroke size
            val offset =
                ceil((strokeWidth / 2.0f).toDouble()).toInt().toFloat()
            // Half the stroke width, rounded up (5 becomes 3). The stroke is centred on the path,
            // so insetting by this keeps the whole border inside the bounds.
            rect.inset(offset, offset)
            if (rectShape is OvalShape) {
                canvas.drawOval(rect, strokePaint)
            } else if (rectShape is RoundRectShape) {
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint)
            } else {
                canvas.drawRect(rect, strokePaint)
            }
        }

        // draw text
        val count = canvas.save()
        // Text coordinates become relative to the top-left corner of the bounds; restoreToCount
        // below undoes the translation.
        canvas.translate(r.left.toFloat(), r.top.toFloat())

        // get drawing size
        val width = if (this.width < 0) r.width() else this.width
        val height = if (this.height < 0) r.height() else this.height

        // get text size
        val fontSize = if (textSize < 0) min(
            width,
            height
        ) / 2 else textSize
        // A negative textSize means half the smaller side, e.g. bounds of 100 by 60 give 30.
        textPaint.textSize = fontSize.toFloat()

        // get text bounds for vertical centering
        val textBounds = Rect()
        // The glyph bounds centre the text vertically. exactCenterY is negative for text above the
        // baseline, so subtracting it moves the baseline down until the glyphs' centre sits at
        // mid-height.
        textPaint.getTextBounds(text, 0, text?.length ?: 0, textBounds)

        // draw text
        canvas.drawText(
            text ?: "",
            (width / 2).toFloat(),
            (height / 2).toFloat() - textBounds.exactCenterY(),
            textPaint
        )
        canvas.restoreToCount(count)
    }

    // Constructor
    init {
        // shape color
        val rShape = builder.color

        // text paint settings
        textPaint.color = -0x1
        // The text color set above is -1, which as an ARGB int is opaque white.
        textPaint.isAntiAlias = true
        textPaint.isFakeBoldText = false
        textPaint.style = Paint.Style.FILL
        textPaint.typeface = builder.typeface
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.strokeWidth = builder.strokeWidth.toFloat()

        // border paint settings
        val strokeColor = builder.strokeColor
        // A strokeColor of -1 means using the fill color with each channel scaled to 90% and full
        // alpha, e.g. (200, 100, 50) gives (180, 90, 45).
        strokePaint.color =
            if (strokeColor == -0x1) (Color.rgb(
                (Color.red(rShape) * 0.9f).toInt(),
                (Color.green(rShape) * 0.9f).toInt(),
                (Color.blue(rShape) * 0.9f).toInt()
            )) else {
                strokeColor
            }
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = strokeWidth.toFloat()
        strokePaint.isAntiAlias = true

        // drawable paint color
        paint.color = rShape
    }

    override fun getIntrinsicWidth(): Int {
        return width
    }

    override fun getIntrinsicHeight(): Int {
        return height
    }

    /**
     * Alpha and the color filter reach the text paint only; the fill and border keep their own.
     */
    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
    }

    override fun setColorFilter(cf: ColorFilter?) {
        textPaint.colorFilter = cf
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
