/*
 * Holds the default typeface, built by LightTypefaceProvider on first access.
 */
package ui.text

import android.graphics.Typeface

object FontDefaults {
    val DEFAULT_FONT: Typeface by lazy { LightTypefaceProvider() }
}
