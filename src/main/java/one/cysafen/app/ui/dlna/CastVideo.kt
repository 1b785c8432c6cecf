/*
 * Carries a video URL with id, name, size and bitrate as an ICast video for casting.
 */
package one.cysafen.app.ui.dlna

import com.android.cast.dlna.core.ICast

data class CastVideo(
    private val url: String,
    override val id: String,
    override val name: String,
    override val size: Long = 0,
    override val bitrate: Long = 0
) : ICast.ICastVideo {
    /**
     * Declared in the body, so the data class equals and hashCode ignore it; stays zero until set.
     */
    var duration: Long = 0

    override val durationMillSeconds: Long
        get() = duration

    override val uri: String
        get() = url

}
