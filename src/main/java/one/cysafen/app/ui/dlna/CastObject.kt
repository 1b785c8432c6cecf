/*
 * Builds the ICast for a URL; every instance returned is a CastVideo.
 */
package one.cysafen.app.ui.dlna

import com.android.cast.dlna.core.ICast

object CastObject {
    fun newInstance(url: String, id: String, name: String): ICast {
        return CastVideo(url, id, name)
    }
}
