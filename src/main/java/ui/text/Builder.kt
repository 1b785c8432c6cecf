package ui.text

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.shapes.RectShape

/**
 * Settings of a [TextIconDrawable]. A textSize below 0 sizes the text from the bounds, and a
 * strokeColor of -1 lets the border take a darker fill colour.
 */
class Builder {
    var text: String? = ""
    var color: Int = Color.GRAY
    var textSize: Int = -1
    var typeface: Typeface = FontDefaults.DEFAULT_FONT
    var shape: RectShape = RectShape()
    var cornerRadius: Float = 0f
    var strokeWidth: Int = 0
    var strokeColor: Int = -0x1
}
