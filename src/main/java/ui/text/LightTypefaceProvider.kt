/*
 * Supplies the light sans-serif typeface in normal style whenever it is invoked as a function.
 */
package ui.text

import android.graphics.Typeface

import kotlin.jvm.functions.Function0

object LightTypefaceProvider: Function0<Typeface> {
    override fun invoke(): Typeface {
        return Typeface.create("sans-serif-light", Typeface.NORMAL)
    }
}
