/*
 * Wraps an image URL, id, name and size as an ICast image, with uri returning the private URL.
 */
package one.cysafen.app.ui.dlna

import com.android.cast.dlna.core.ICast

data class CastImage(private val url: String,
                     override val id: String,
                     override val name: String,
                     override val size: Long = 0) : ICast.ICastImage {
    override val uri: String
        get() = url
}
